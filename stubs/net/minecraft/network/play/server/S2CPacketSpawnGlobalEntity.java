// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S2CPacketSpawnGlobalEntity (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

/**
 * Takes packed values as given; the game's packet builds them from an entity.
 */
public class S2CPacketSpawnGlobalEntity implements Packet {
    private int entityId;
    private int x;
    private int y;
    private int z;
    private int type;

    public S2CPacketSpawnGlobalEntity(int entityId, int x, int y, int z, int type) {
        this.entityId = entityId;
        this.x = x;
        this.y = y;
        this.z = z;
        this.type = type;
    }

    public int func_149052_c() {
        return entityId;
    }

    public int func_149051_d() {
        return x;
    }

    public int func_149050_e() {
        return y;
    }

    public int func_149049_f() {
        return z;
    }

    public int func_149053_g() {
        return type;
    }
}
