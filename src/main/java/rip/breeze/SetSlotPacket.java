package rip.breeze;

import net.minecraft.network.play.server.S2FPacketSetSlot;

import org.mozilla.javascript.annotations.JSFunction;

/**
 * Wrapper for S2FPacketSetSlot class
 *
 * This packet is sent by the server to update the contents of an inventory slot
 */
@ScriptObject(
        name = "S2FPacketSetSlot",
        superName = "Packet",
        group = "net/minecraft/network/server",
        description = "Represents a packet that is sent when an item slot changes in a container"
)
public class SetSlotPacket extends PacketWrapper<S2FPacketSetSlot> {

    /**
     * Wraps the packet as given. The slot fields are read on each call.
     */
    public SetSlotPacket(S2FPacketSetSlot packet) {
        super(packet);
    }

    @JSFunction(
            value = "getWindowId",
            description = "Gets the ID of the window containing the slot",
            returns = "The window ID"
    )
    public int getWindowId() {
        return getPacket().func_149175_c();
    }

    /**
     * The slot number is relative to the window given by getWindowId.
     */
    @JSFunction(
            value = "getSlot",
            description = "Gets the slot number that was changed",
            returns = "The slot number"
    )
    public int getSlot() {
        return getPacket().func_149173_d();
    }

    /**
     * Always returns a new ItemStackWrapper, even when the packet's stack is null. Each call makes
     * a separate wrapper.
     */
    @JSFunction(
            value = "getItemStack",
            description = "Gets the new ItemStack in the slot",
            returns = "The ItemStack object"
    )
    public ItemStackWrapper getItemStack() {
        return new ItemStackWrapper(getPacket().func_149174_e());
    }
}
