/*
 * Exposes a received chat packet to scripts under the name S02PacketChat. It turns the packet's
 * message object into plain text and passes its flag and type number through unchanged. Each
 * getter reads the wrapped packet afresh, so nothing is cached between calls.
 */
package rip.breeze;

import net.minecraft.network.play.server.S02PacketChat;

import org.mozilla.javascript.annotations.JSFunction;

@ScriptObject(name = "S02PacketChat", superName = "Packet", group = "net/minecraft/network/server", description = "Represents a chat message packet sent from the server")
public class ChatPacket extends PacketWrapper<S02PacketChat>
{

    public ChatPacket(S02PacketChat packet)
    {
        super(packet);
    }

    @JSFunction(value = "getChat", description = "Gets the chat message content without formatting", returns = "The unformatted chat message text")
    public String getChat()
    {
        // The text comes from two calls: the packet first yields its message object, and that
        // object's func_150260_c result is returned as the string.
        return getPacket().func_148915_c().func_150260_c();
    }

    @JSFunction(value = "isChat", description = "Checks if this packet represents a chat message", returns = "True if this is a chat message, false otherwise")
    public boolean isChat()
    {
        return getPacket().func_148916_d();
    }

    @JSFunction(value = "getType", description = "Gets the type of this chat message", returns = "The chat message type ID")
    public int getType()
    {
        // The type comes back as the int the packet reports, with no mapping to names.
        return getPacket().func_179841_c();
    }
}
