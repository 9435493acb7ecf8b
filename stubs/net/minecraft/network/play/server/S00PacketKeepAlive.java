// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S00PacketKeepAlive (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S00PacketKeepAlive implements Packet {
    private int id;

    public S00PacketKeepAlive(int id) {
        this.id = id;
    }

    public int func_149134_c() {
        return id;
    }
}
