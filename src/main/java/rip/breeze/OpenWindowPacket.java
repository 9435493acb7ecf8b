package rip.breeze;

import net.minecraft.network.play.server.S2DPacketOpenWindow;

import org.mozilla.javascript.annotations.JSFunction;

/**
 * Read-only view of the window-open packet, with no setters for scripts.
 */
@ScriptObject(
        name = "S2DPacketOpenWindow",
        superName = "Packet",
        group = "net/minecraft/network/server",
        description = "Represents a packet that is sent when opening a new window/GUI"
)
public class OpenWindowPacket extends PacketWrapper<S2DPacketOpenWindow> {

    /**
     * Keeps the packet as given, and every getter reads from it on each call.
     */
    public OpenWindowPacket(S2DPacketOpenWindow packet) {
        super(packet);
    }

    @JSFunction(
            value = "getWindowId",
            description = "Gets the ID of the window being opened",
            returns = "The window ID"
    )
    public int getWindowId() {
        return getPacket().func_148901_c();
    }

    @JSFunction(
            value = "getGuiId",
            description = "Gets the identifier string for the GUI type",
            returns = "The GUI type ID string"
    )
    public String getGuiId() {
        return getPacket().func_148902_e();
    }

    /**
     * Converts the packet's title object to a String at call time, through its func_150260_c
     * method.
     */
    @JSFunction(
            value = "getWindowTitle",
            description = "Gets the title of the window without formatting codes",
            returns = "The window title text"
    )
    public String getWindowTitle() {
        return getPacket().func_179840_c().func_150260_c();
    }

    @JSFunction(
            value = "getSlotCount",
            description = "Gets the number of slots in the window",
            returns = "The slot count"
    )
    public int getSlotCount() {
        return getPacket().func_148898_f();
    }

    /**
     * Returns the stored value as-is. This method gives no separate signal for a window that has
     * no entity.
     */
    @JSFunction(
            value = "getEntityId",
            description = "Gets the ID of the entity associated with this window, if any",
            returns = "The entity ID"
    )
    public int getEntityId() {
        return getPacket().func_148897_h();
    }

    /**
     * Comes from the packet itself and is not derived from getSlotCount, so the two values are
     * read independently.
     */
    @JSFunction(
            value = "hasSlots",
            description = "Checks if this window contains inventory slots",
            returns = "true if the window has slots, false otherwise"
    )
    public boolean hasSlots() {
        return getPacket().func_148900_g();
    }
}
