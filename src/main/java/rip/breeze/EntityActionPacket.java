package rip.breeze;

import net.minecraft.network.play.client.C0BPacketEntityAction;

import org.mozilla.javascript.annotations.JSConstructor;
import org.mozilla.javascript.annotations.JSFunction;

import rip.breeze.client.PacketFieldAccessor;

@ScriptObject(
        name = "C0BPacketEntityAction",
        superName = "Packet",
        description = "A packet sent by the client to inform the server about entity actions such as sprinting or sneaking.",
        group = "net/minecraft/network/client"
)
public class EntityActionPacket extends PacketWrapper<C0BPacketEntityAction> {
    /**
     * Script-side constructor. The action string must exactly match an Action constant name, since
     * case matters.
     */
    @JSConstructor(
            description = "Creates a new C0BPacketEntityAction for the given entity and action",
            params = {"The entity performing the action", "The action being performed"}
    )
    public EntityActionPacket(EntityWrapper entity, @ForceParamType("EntityAction") String action) {
        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
        // null. A null entity fails on getHandle().
        super(new C0BPacketEntityAction(entity.getHandle(), C0BPacketEntityAction.Action.valueOf(action)));
    }

    public EntityActionPacket(C0BPacketEntityAction packet) {
        super(packet);
    }

    /**
     * Returns the constant's name(), so the result can be passed straight back to setAction or to
     * the constructor.
     */
    @JSFunction(
            value = "getAction",
            description = "Gets the action being performed",
            returns = "The action as a string",
            forceType = "EntityAction"
    )
    public String getAction() {
        return this.packet.func_180764_b().name();
    }

    @JSFunction(
            value = "getAuxData",
            description = "Gets the auxiliary data associated with this action",
            returns = "The auxiliary data value"
    )
    public int getAuxData() {
        return this.packet.func_149512_e();
    }

    /**
     * Parses the name the same way as the constructor, so an invalid name throws before the packet
     * is changed.
     */
    @JSFunction(
            value = "setAction",
            description = "Sets the action to be performed",
            params = "The new action"
    )
    public void setAction(@ForceParamType("EntityAction") String action) {
        PacketFieldAccessor.setEntityAction(this.packet,
                C0BPacketEntityAction.Action.valueOf(action));
    }

    /**
     * Written into the packet in place through PacketFieldAccessor, with no range check.
     */
    @JSFunction(
            value = "setAuxData",
            description = "Sets the auxiliary data associated with this action",
            params = "The new auxiliary data value"
    )
    public void setAuxData(int auxData) {
        PacketFieldAccessor.setAuxData(this.packet, auxData);
    }
}
