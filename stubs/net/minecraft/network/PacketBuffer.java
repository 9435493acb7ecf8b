// Stand-in for Minecraft 1.8.9's net.minecraft.network.PacketBuffer (the game is not rebuilt here): a byte buffer with
// the game's length-prefixed strings and byte arrays (the length as a VarInt, 7 bits a byte).
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class PacketBuffer {
    private final ByteBuf buffer;

    public PacketBuffer(ByteBuf buffer) {
        this.buffer = buffer;
    }

    public PacketBuffer func_180714_a(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        buffer.writeBytes(bytes);
        return this;
    }

    public byte[] func_179251_a() {
        byte[] bytes = new byte[readVarInt()];
        buffer.readBytes(bytes);
        return bytes;
    }

    public int readableBytes() {
        return buffer.readableBytes();
    }

    public int readerIndex() {
        return buffer.readerIndex();
    }

    public ByteBuf getBytes(int index, byte[] destination) {
        return buffer.getBytes(index, destination);
    }

    private void writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            buffer.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        buffer.writeByte(value);
    }

    private int readVarInt() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = buffer.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }
}
