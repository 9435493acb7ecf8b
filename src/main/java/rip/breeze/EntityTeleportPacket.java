package rip.breeze;

import net.minecraft.network.play.server.S18PacketEntityTeleport;

import org.mozilla.javascript.annotations.JSFunction;

import rip.breeze.client.Breeze;

/**
 * Wrapper for the S18PacketEntityTeleport class
 * Represents a packet that is sent when an entity teleports to a new position
 */
@ScriptObject(
        name = "S18PacketEntityTeleport",
        superName = "Packet",
        group = "net/minecraft/network/server",
        description = "Represents a packet that is sent when an entity teleports to a new position"
)
public class EntityTeleportPacket extends PacketWrapper<S18PacketEntityTeleport> {

    /**
     * The getters read straight from the wrapped packet, so they reflect any later change to it.
     */
    public EntityTeleportPacket(S18PacketEntityTeleport packet) {
        super(packet);
    }

    /**
     * The entity is looked up by id through Breeze.minecraft.field_71441_e when this is called,
     * not when the packet arrived. The cast assumes WrapperFactory returns an EntityWrapper for
     * that lookup.
     */
    @JSFunction(
            value = "getEntity",
            description = "Gets the entity that teleported",
            returns = "The teleported entity"
    )
    public EntityWrapper getEntity() {
        return (EntityWrapper) WrapperFactory.wrap(
                Breeze.minecraft.field_71441_e.func_73045_a(packet.func_149451_c())
        );
    }

    /**
     * Coordinates are stored scaled by 32, so dividing gives blocks. For example, 3200 becomes
     * 100.0 and 16 becomes 0.5.
     */
    @JSFunction(
            value = "getX",
            description = "Gets the X coordinate the entity teleported to",
            returns = "The X coordinate"
    )
    public double getX() {
        return getPacket().func_149449_d() / 32.0;
    }

    @JSFunction(
            value = "getY",
            description = "Gets the Y coordinate the entity teleported to",
            returns = "The Y coordinate"
    )
    public double getY() {
        return getPacket().func_149448_e() / 32.0;
    }

    @JSFunction(
            value = "getZ",
            description = "Gets the Z coordinate the entity teleported to",
            returns = "The Z coordinate"
    )
    public double getZ() {
        return getPacket().func_149446_f() / 32.0;
    }

    /**
     * Angles are stored in 256 steps per full turn, each step being 1.40625 degrees. For example,
     * 64 gives 90.0. The product is taken as an int before the float division.
     */
    @JSFunction(
            value = "getYaw",
            description = "Gets the yaw rotation of the entity in degrees",
            returns = "The yaw angle"
    )
    public double getYaw() {
        return (getPacket().func_149450_g() * 360) / 256.0F;
    }

    /**
     * Same 256-step scaling as getYaw. For example, 32 gives 45.0.
     */
    @JSFunction(
            value = "getPitch",
            description = "Gets the pitch rotation of the entity in degrees",
            returns = "The pitch angle"
    )
    public double getPitch() {
        return (getPacket().func_149447_h() * 360) / 256.0F;
    }

    @JSFunction(
            value = "getOnGround",
            description = "Checks if the entity is on ground after teleporting",
            returns = "true if on ground, false otherwise"
    )
    public boolean getOnGround() {
        return getPacket().func_179697_g();
    }
}
