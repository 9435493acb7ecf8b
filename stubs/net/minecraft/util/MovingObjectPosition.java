// Stand-in for Minecraft 1.8.9's net.minecraft.util.MovingObjectPosition (the game is not rebuilt here): what a look ray hits.
package net.minecraft.util;

public class MovingObjectPosition {
    public final Vec3 field_72307_f;

    public MovingObjectPosition(Vec3 hitVec) {
        this.field_72307_f = hitVec;
    }
}
