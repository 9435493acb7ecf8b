/*
 * Builds or wraps client plugin-message packets for scripts. The script-facing constructor encodes
 * a string payload into a fresh, growable Netty buffer, in one of two ways chosen by a flag.
 */
package rip.breeze;

import io.netty.buffer.Unpooled;

import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.client.C17PacketCustomPayload;

import org.mozilla.javascript.annotations.JSConstructor;

/**
 * Wraps the Minecraft C17PacketCustomPayload client packet
 */
@ScriptObject(name = "C17PacketCustomPayload", superName = "Packet", group = "net/minecraft/network/client", description = "Packet for sending custom plugin messages to the server")
public class ClientCustomPayloadPacket extends PacketWrapper<C17PacketCustomPayload>
{

    public ClientCustomPayloadPacket(C17PacketCustomPayload packet)
    {
        super(packet);
    }

    @JSConstructor(description = "Creates a new custom payload packet", params = {"The plugin message channel", "The payload data as a string", "Whether to include string length"})
    public ClientCustomPayloadPacket(String channel, String data, boolean includeLength)
    {
        // With includeLength true, the string goes through the buffer's func_180714_a call, and
        // that call's returned buffer becomes the payload. With false, the bytes from
        // data.getBytes() are written with nothing in front of them; getBytes uses the platform
        // default charset.
        super(new C17PacketCustomPayload(channel, includeLength ? new PacketBuffer(Unpooled.buffer()).func_180714_a(data) : new PacketBuffer(Unpooled.buffer().writeBytes(data.getBytes()))));
    }
}
