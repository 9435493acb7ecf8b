// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S0DPacketCollectItem (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S0DPacketCollectItem implements Packet {
    private int collectedItemEntityId;
    private int entityId;

    public S0DPacketCollectItem(int collectedItemEntityId, int entityId) {
        this.collectedItemEntityId = collectedItemEntityId;
        this.entityId = entityId;
    }

    public int func_149354_c() {
        return collectedItemEntityId;
    }

    public int func_149353_d() {
        return entityId;
    }
}
