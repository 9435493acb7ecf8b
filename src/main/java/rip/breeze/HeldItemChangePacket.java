/*
 * Wraps a server held-slot packet so scripts can read the selected hotbar index. The index is
 * returned straight from the packet, with no check against the 0-8 range its description gives.
 */
package rip.breeze;

import net.minecraft.network.play.server.S09PacketHeldItemChange;

import org.mozilla.javascript.annotations.JSFunction;

@ScriptObject(name = "S09PacketHeldItemChange", superName = "Packet", group = "net/minecraft/network/server", description = "Represents a packet sent from the server when the held item hotbar slot changes")
public class HeldItemChangePacket extends PacketWrapper<S09PacketHeldItemChange>
{

    public HeldItemChangePacket(S09PacketHeldItemChange packet)
    {
        super(packet);
    }

    @JSFunction(value = "getHeldItemHotbarIndex", description = "Gets the new selected hotbar slot index", returns = "The hotbar slot index (0-8)")
    public int getHeldItemHotbarIndex()
    {
        return getPacket().func_149385_c();
    }
}
