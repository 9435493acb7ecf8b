package rip.breeze;

/** The rotation that the server last set, held for the Rotations module, and the own player's while it is drawn. */
final class RotationHolder {

    final Module module;
    float yaw;
    float pitch;
    float prevYaw;
    float prevPitch;
    float[] saved;

    RotationHolder(Module module) {
        this.module = module;
    }
}
