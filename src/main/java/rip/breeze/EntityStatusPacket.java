package rip.breeze;

import net.minecraft.network.play.server.S19PacketEntityStatus;

import org.mozilla.javascript.annotations.JSFunction;

import rip.breeze.client.Breeze;

/**
 * Wrapper for the S19PacketEntityStatus class
 * Represents a packet that contains status information about an entity.
 */
@ScriptObject(
        name = "S1APacketEntityStatus",
        superName = "Packet",
        group = "net/minecraft/network/server",
        description = "Represents a packet that contains status information about an entity"
)
public class EntityStatusPacket extends PacketWrapper<S19PacketEntityStatus> {

    /**
     * The script name is S1APacketEntityStatus although the wrapped class is
     * S19PacketEntityStatus. Scripts refer to it by the script name.
     */
    public EntityStatusPacket(S19PacketEntityStatus packet) {
        super(packet);
    }

    /**
     * The entity is resolved by the packet against Breeze.minecraft.field_71441_e at call time.
     * The cast assumes WrapperFactory returns an EntityWrapper.
     */
    @JSFunction(
            value = "getEntity",
            description = "Gets the entity this status packet is about",
            returns = "The entity instance"
    )
    public EntityWrapper getEntity() {
        return (EntityWrapper) WrapperFactory.wrap(packet.func_149161_a(Breeze.minecraft.field_71441_e));
    }

    /**
     * The raw status code is passed through, and its meaning is not interpreted here.
     */
    @JSFunction(
            value = "getOpCode",
            description = "Gets the operation code that indicates what status change occurred",
            returns = "The status operation code"
    )
    public int getOpCode() {
        return packet.func_149160_c();
    }
}
