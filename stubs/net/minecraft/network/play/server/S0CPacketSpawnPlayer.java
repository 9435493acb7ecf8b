// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S0CPacketSpawnPlayer (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import java.util.UUID;
import net.minecraft.network.Packet;

/**
 * Carries no entity metadata, unlike the game's packet, which also sends the player's data-watcher
 * entries.
 */
public class S0CPacketSpawnPlayer implements Packet {
    private int entityId;
    private UUID playerId;
    private int x;
    private int y;
    private int z;
    private byte yaw;
    private byte pitch;
    private int currentItem;

    public S0CPacketSpawnPlayer(int entityId, UUID playerId, int x, int y, int z, byte yaw, byte pitch, int currentItem) {
        this.entityId = entityId;
        this.playerId = playerId;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.currentItem = currentItem;
    }

    public int func_148943_d() {
        return entityId;
    }

    public UUID func_179819_c() {
        return playerId;
    }

    public int func_148942_f() {
        return x;
    }

    public int func_148949_g() {
        return y;
    }

    public int func_148946_h() {
        return z;
    }

    public byte func_148941_i() {
        return yaw;
    }

    public byte func_148945_j() {
        return pitch;
    }

    public int func_148947_k() {
        return currentItem;
    }
}
