// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S09PacketHeldItemChange (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S09PacketHeldItemChange implements Packet {
    private int heldItemHotbarIndex;

    public S09PacketHeldItemChange(int heldItemHotbarIndex) {
        this.heldItemHotbarIndex = heldItemHotbarIndex;
    }

    public int func_149385_c() {
        return heldItemHotbarIndex;
    }
}
