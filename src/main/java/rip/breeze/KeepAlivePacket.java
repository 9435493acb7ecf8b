/*
 * Exposes the id of a server keep-alive packet to scripts as an int, read from the wrapped packet
 * on each call with nothing stored in the wrapper.
 */
package rip.breeze;

import net.minecraft.network.play.server.S00PacketKeepAlive;

import org.mozilla.javascript.annotations.JSFunction;

@ScriptObject(name = "S00PacketKeepAlive", superName = "Packet", group = "net/minecraft/network/server", description = "Represents a keep-alive packet sent from the server to verify client connectivity")
public class KeepAlivePacket extends PacketWrapper<S00PacketKeepAlive>
{
    public KeepAlivePacket(S00PacketKeepAlive packet)
    {
        super(packet);
    }

    @JSFunction(value = "getId", description = "Gets the keep-alive ID number", returns = "The keep-alive ID")
    public int getId()
    {
        return getPacket().func_149134_c();
    }
}
