// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S3FPacketCustomPayload (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;

public class S3FPacketCustomPayload implements Packet {
    private String channel;
    private PacketBuffer data;

    public S3FPacketCustomPayload(String channel, PacketBuffer data) {
        this.channel = channel;
        this.data = data;
    }

    public String func_149169_c() {
        return channel;
    }

    public PacketBuffer func_180735_b() {
        return data;
    }
}
