package rip.breeze;

import net.minecraft.network.play.server.S19PacketEntityHeadLook;

import org.mozilla.javascript.annotations.JSFunction;

import rip.breeze.client.Breeze;

/**
 * Wrapper for the S19PacketEntityHeadLook class
 * Represents a packet sent when an entity's head rotation changes
 */
@ScriptObject(
        name = "S19PacketEntityHeadLook",
        superName = "Packet",
        group = "net/minecraft/network/server",
        description = "Represents a packet sent when an entity's head rotation changes"
)
public class EntityHeadLookPacket extends PacketWrapper<S19PacketEntityHeadLook> {

    /**
     * Wraps the packet without copying, so the getters always read its current state.
     */
    public EntityHeadLookPacket(S19PacketEntityHeadLook packet) {
        super(packet);
    }

    /**
     * The entity is resolved through Breeze.minecraft.field_71441_e when this is called. The cast
     * assumes WrapperFactory yields an EntityWrapper.
     */
    @JSFunction(
            value = "getEntity",
            description = "Gets the entity whose head rotation changed",
            returns = "The entity instance"
    )
    public EntityWrapper getEntity() {
        return (EntityWrapper) WrapperFactory.wrap(
                packet.func_149381_a(Breeze.minecraft.field_71441_e)
        );
    }

    /**
     * Head yaw uses 256 steps per turn. For example, 128 gives 180.0 and 192 gives 270.0. It
     * returns float, while the teleport getters return double.
     */
    @JSFunction(
            value = "getHeadYaw",
            description = "Gets the new head yaw rotation in degrees",
            returns = "The head yaw angle"
    )
    public float getHeadYaw() {
        return (packet.func_149380_c() * 360) / 256.0F;
    }
}
