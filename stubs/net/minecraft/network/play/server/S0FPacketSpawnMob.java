// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S0FPacketSpawnMob (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

/**
 * Carries no entity metadata, unlike the game's packet, which is built from a living entity and
 * also sends its data-watcher entries.
 */
public class S0FPacketSpawnMob implements Packet {
    private int entityId;
    private int type;
    private int x;
    private int y;
    private int z;
    private int velocityX;
    private int velocityY;
    private int velocityZ;
    private byte yaw;
    private byte pitch;
    private byte headPitch;

    public S0FPacketSpawnMob(int entityId, int type, int x, int y, int z, int velocityX, int velocityY, int velocityZ, byte yaw, byte pitch, byte headPitch) {
        this.entityId = entityId;
        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        this.velocityZ = velocityZ;
        this.yaw = yaw;
        this.pitch = pitch;
        this.headPitch = headPitch;
    }

    public int func_149024_d() {
        return entityId;
    }

    public int func_149025_e() {
        return type;
    }

    public int func_149023_f() {
        return x;
    }

    public int func_149034_g() {
        return y;
    }

    public int func_149029_h() {
        return z;
    }

    public int func_149026_i() {
        return velocityX;
    }

    public int func_149033_j() {
        return velocityY;
    }

    public int func_149031_k() {
        return velocityZ;
    }

    public byte func_149028_l() {
        return yaw;
    }

    public byte func_149030_m() {
        return pitch;
    }

    public byte func_149032_n() {
        return headPitch;
    }
}
