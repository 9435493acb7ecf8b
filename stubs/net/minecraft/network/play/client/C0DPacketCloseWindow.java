// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.client.C0DPacketCloseWindow (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

public class C0DPacketCloseWindow implements Packet {
    private int field_149556_a;

    public C0DPacketCloseWindow(int field_149556_a) {
        this.field_149556_a = field_149556_a;
    }
}
