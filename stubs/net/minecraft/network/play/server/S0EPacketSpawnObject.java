// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S0EPacketSpawnObject (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

/**
 * Takes packed values as given and has no extra object-data field; the game's packet builds them
 * from an entity, scaling position by 32, and carries that data value.
 */
public class S0EPacketSpawnObject implements Packet {
    private int entityId;
    private int type;
    private int x;
    private int y;
    private int z;
    private int speedX;
    private int speedY;
    private int speedZ;
    private int pitch;
    private int yaw;

    public S0EPacketSpawnObject(int entityId, int type, int x, int y, int z, int speedX, int speedY, int speedZ, int pitch, int yaw) {
        this.entityId = entityId;
        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
        this.speedX = speedX;
        this.speedY = speedY;
        this.speedZ = speedZ;
        this.pitch = pitch;
        this.yaw = yaw;
    }

    public int func_149001_c() {
        return entityId;
    }

    public int func_148993_l() {
        return type;
    }

    public int func_148997_d() {
        return x;
    }

    public int func_148998_e() {
        return y;
    }

    public int func_148994_f() {
        return z;
    }

    public int func_149010_g() {
        return speedX;
    }

    public int func_149004_h() {
        return speedY;
    }

    public int func_148999_i() {
        return speedZ;
    }

    public int func_149008_j() {
        return pitch;
    }

    public int func_149006_k() {
        return yaw;
    }

    public void func_148996_a(int value) {
        this.x = value;
    }

    public void func_148995_b(int value) {
        this.y = value;
    }

    public void func_149005_c(int value) {
        this.z = value;
    }

    public void func_149003_d(int value) {
        this.speedX = value;
    }

    public void func_149000_e(int value) {
        this.speedY = value;
    }

    public void func_149007_f(int value) {
        this.speedZ = value;
    }
}
