// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S03PacketTimeUpdate (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S03PacketTimeUpdate implements Packet {
    private long totalWorldTime;
    private long worldTime;

    public S03PacketTimeUpdate(long totalWorldTime, long worldTime) {
        this.totalWorldTime = totalWorldTime;
        this.worldTime = worldTime;
    }

    public long func_149366_c() {
        return totalWorldTime;
    }

    public long func_149365_d() {
        return worldTime;
    }
}
