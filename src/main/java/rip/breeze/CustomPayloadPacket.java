package rip.breeze;

import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.server.S3FPacketCustomPayload;

import org.mozilla.javascript.annotations.JSFunction;

@ScriptObject(
        name = "S3FPacketCustomPayload",
        superName = "Packet",
        group = "net/minecraft/network/server",
        description = "Represents a custom payload packet sent from the server"
)
public class CustomPayloadPacket extends PacketWrapper<S3FPacketCustomPayload> {

    /**
     * Read-only wrapper for the server's payload packet.
     */
    public CustomPayloadPacket(S3FPacketCustomPayload packet) {
        super(packet);
    }

    @JSFunction(
            value = "getChannelName",
            description = "Gets the channel name for this custom payload",
            returns = "The channel name"
    )
    public String getChannelName() {
        return getPacket().func_149169_c();
    }

    /**
     * Copies the readable bytes of the packet's buffer object at call time, leaving the buffer as it was.
     */
    @JSFunction(
            value = "getBufferData",
            description = "Gets the custom payload data as a byte array",
            returns = "The payload data bytes"
    )
    public byte[] getBufferData() {
        PacketBuffer buffer = getPacket().func_180735_b();
        byte[] data = new byte[buffer.readableBytes()];
        buffer.getBytes(buffer.readerIndex(), data);
        return data;
    }
}
