package rip.breeze;

import net.minecraft.network.play.client.C0EPacketClickWindow;

import org.mozilla.javascript.annotations.JSConstructor;
import org.mozilla.javascript.annotations.JSFunction;

import rip.breeze.client.PacketFieldAccessor;

@ScriptObject(
        name = "C0EPacketClickWindow",
        superName = "Packet",
        description = "Sent when clicking in a window/inventory slot",
        group = "net/minecraft/network/client"
)
public class ClickWindowPacket extends PacketWrapper<C0EPacketClickWindow> {
    /**
     * Wraps an existing packet, and the script constructor below builds a new one.
     */
    public ClickWindowPacket(C0EPacketClickWindow packet) {
        super(packet);
    }

    /**
     * Button and mode are passed through unchecked. The documented codes are not validated here.
     */
    @JSConstructor(
            description = "Creates a new click window packet",
            params = {
                    "The ID of the window being clicked",
                    "The ID of the slot being clicked",
                    "The button used (0=left, 1=right)",
                    "The click mode (0=normal click, 1=shift click, 2=key drop, 3=middle click, 4=drop w/ctrl key, 5=paint w/drag, 6=double click)",
                    "The ItemStack in the clicked slot",
                    "The transaction ID"
            }
    )
    public ClickWindowPacket(int windowId, int slotId, int button, int mode, ItemStackWrapper clickedItem, int actionNumber) {
        // actionNumber is narrowed to short, so values outside -32768 to 32767 wrap around. For
        // example, 40000 becomes -25536. A null clickedItem fails on getHandle().
        super(new C0EPacketClickWindow(windowId, slotId, button, mode, clickedItem.getHandle(), (short)actionNumber));
    }

    @JSFunction(
            value = "getWindowId",
            description = "Gets the ID of the window being clicked",
            returns = "Window ID"
    )
    public int getWindowId() {
        return packet.func_149548_c();
    }

    @JSFunction(
            value = "getSlotId",
            description = "Gets the ID of the clicked slot",
            returns = "Slot ID"
    )
    public int getSlotId() {
        return packet.func_149544_d();
    }

    @JSFunction(
            value = "getButton",
            description = "Gets the mouse button used (0=left, 1=right)",
            returns = "Button used"
    )
    public int getButton() {
        return packet.func_149543_e();
    }

    @JSFunction(
            value = "getMode",
            description = "Gets the click mode (0=click, 1=shift-click, etc)",
            returns = "Click mode"
    )
    public int getMode() {
        return packet.func_149542_h();
    }

    /**
     * Always wraps in a new ItemStackWrapper, including when the packet holds no stack.
     */
    @JSFunction(
            value = "getItemStack",
            description = "Gets the ItemStack in the clicked slot",
            returns = "ItemStack in slot"
    )
    public ItemStackWrapper getItemStack() {
        return new ItemStackWrapper(packet.func_149546_g());
    }

    /**
     * The setters mutate the wrapped packet through PacketFieldAccessor. Values are not
     * range-checked, and there is no setter for the action number.
     */
    @JSFunction(
            value = "setWindowId",
            description = "Sets the window ID",
            params = "The new window ID"
    )
    public void setWindowId(int windowId) {
        PacketFieldAccessor.setWindowId(this.packet, windowId);
    }

    @JSFunction(
            value = "setSlotId",
            description = "Sets the slot ID",
            params = "The new slot ID"
    )
    public void setSlotId(int slotId) {
        PacketFieldAccessor.setSlotId(this.packet, slotId);
    }

    @JSFunction(
            value = "setButton",
            description = "Sets the button used",
            params = "The new button (0=left, 1=right)"
    )
    public void setButton(int button) {
        PacketFieldAccessor.setButton(this.packet, button);
    }

    @JSFunction(
            value = "setMode",
            description = "Sets the click mode",
            params = "The new mode (0=click, 1=shift-click, etc)"
    )
    public void setMode(int mode) {
        PacketFieldAccessor.setMode(this.packet, mode);
    }

    /**
     * A null itemStack throws on getHandle(), so an empty slot cannot be set through this method.
     */
    @JSFunction(
            value = "setItemStack",
            description = "Sets the ItemStack",
            params = "The new ItemStack for this slot"
    )
    public void setItemStack(ItemStackWrapper itemStack) {
        PacketFieldAccessor.setItemStack(this.packet, itemStack.getHandle());
    }
}
