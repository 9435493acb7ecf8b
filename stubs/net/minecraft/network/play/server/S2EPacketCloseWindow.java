// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S2EPacketCloseWindow (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S2EPacketCloseWindow implements Packet {
    private int windowId;

    public S2EPacketCloseWindow(int windowId) {
        this.windowId = windowId;
    }
}
