// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.client.C17PacketCustomPayload (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;

public class C17PacketCustomPayload implements Packet {
    private String channel;
    private PacketBuffer data;

    public C17PacketCustomPayload(String channel, PacketBuffer data) {
        this.channel = channel;
        this.data = data;
    }

    public String func_149559_c() {
        return channel;
    }

    public PacketBuffer func_180760_b() {
        return data;
    }
}
