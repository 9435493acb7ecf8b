package rip.breeze;

import net.minecraft.network.play.client.C0DPacketCloseWindow;

import org.mozilla.javascript.annotations.JSConstructor;
import org.mozilla.javascript.annotations.JSFunction;

import rip.breeze.client.PacketFieldAccessor;

@ScriptObject(
        name = "C0DPacketCloseWindow",
        superName = "Packet",
        description = "A packet sent by the client to close a window (container/inventory).",
        group = "net/minecraft/network/client"
)
public class ClientCloseWindowPacket extends PacketWrapper<C0DPacketCloseWindow> {
    /**
     * Wraps an existing packet. The int constructor below builds a new one for scripts.
     */
    public ClientCloseWindowPacket(C0DPacketCloseWindow packet) {
        super(packet);
    }

    @JSConstructor(
            description = "Creates a new C0DPacketCloseWindow packet",
            params = "The ID of the window to close"
    )
    public ClientCloseWindowPacket(int windowId) {
        super(new C0DPacketCloseWindow(windowId));
    }

    /**
     * The id is read through PacketFieldAccessor rather than from a packet getter, so it pairs
     * with setWindowId.
     */
    @JSFunction(
            value = "getWindowId",
            description = "Gets the ID of the window being closed",
            returns = "The window ID"
    )
    public int getWindowId() {
        return PacketFieldAccessor.getWindowId(this.packet);
    }

    /**
     * Changes the packet in place, so a packet already built can be redirected to another window
     * before it is sent.
     */
    @JSFunction(
            value = "setWindowId",
            description = "Sets the ID of the window being closed",
            params = "The new window ID"
    )
    public void setWindowId(int windowId) {
        PacketFieldAccessor.setWindowId(this.packet, windowId);
    }
}
