package rip.breeze;

import net.minecraft.network.play.server.S2APacketParticles;

import org.mozilla.javascript.annotations.JSFunction;

/**
 * Wrapper for the S2APacketParticles class
 * Represents a packet that is sent when particles need to be spawned
 */
@ScriptObject(
        name = "S2APacketParticles",
        superName = "Packet",
        group = "net/minecraft/network/server",
        description = "Represents a packet that is sent when particles need to be spawned"
)
public class ParticlesPacket extends PacketWrapper<S2APacketParticles> {

    /**
     * Exposes only readers, so scripts cannot change particle packets through this wrapper.
     */
    public ParticlesPacket(S2APacketParticles packet) {
        super(packet);
    }

    @JSFunction(
            value = "isLongDistance",
            description = "Checks if the particle effect is rendered from a long distance",
            returns = "true if long distance, false otherwise"
    )
    public boolean isLongDistance() {
        return getPacket().func_179750_b();
    }

    /**
     * Coordinates and offsets are returned as stored, with no scaling here.
     */
    @JSFunction(
            value = "getXCoordinate",
            description = "Gets the X coordinate where the particles spawn",
            returns = "The X coordinate"
    )
    public double getXCoordinate() {
        return getPacket().func_149220_d();
    }

    @JSFunction(
            value = "getYCoordinate",
            description = "Gets the Y coordinate where the particles spawn",
            returns = "The Y coordinate"
    )
    public double getYCoordinate() {
        return getPacket().func_149226_e();
    }

    @JSFunction(
            value = "getZCoordinate",
            description = "Gets the Z coordinate where the particles spawn",
            returns = "The Z coordinate"
    )
    public double getZCoordinate() {
        return getPacket().func_149225_f();
    }

    @JSFunction(
            value = "getXOffset",
            description = "Gets the X offset for particle randomization",
            returns = "The X offset"
    )
    public double getXOffset() {
        return getPacket().func_149221_g();
    }

    @JSFunction(
            value = "getYOffset",
            description = "Gets the Y offset for particle randomization",
            returns = "The Y offset"
    )
    public double getYOffset() {
        return getPacket().func_149224_h();
    }

    @JSFunction(
            value = "getZOffset",
            description = "Gets the Z offset for particle randomization",
            returns = "The Z offset"
    )
    public double getZOffset() {
        return getPacket().func_149223_i();
    }

    /**
     * Speed is a float, unlike the double coordinates and offsets.
     */
    @JSFunction(
            value = "getParticleSpeed",
            description = "Gets the speed of the particles",
            returns = "The particle speed"
    )
    public float getParticleSpeed() {
        return getPacket().func_149227_j();
    }

    /**
     * Returns the array the packet's getter gives, with no copy made in this method. Its length
     * depends on the particle type.
     */
    @JSFunction(
            value = "getParticleArgs",
            description = "Gets additional arguments for particle effects",
            returns = "Array of particle arguments"
    )
    public int[] getParticleArgs() {
        return getPacket().func_179748_k();
    }
}
