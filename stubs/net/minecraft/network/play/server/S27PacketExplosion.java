// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S27PacketExplosion (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import java.util.List;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.Packet;
import net.minecraft.util.BlockPos;

/**
 * Takes the knockback as three floats, where the game's constructor takes a Vec3.
 */
public class S27PacketExplosion implements Packet<NetHandlerPlayClient> {
    private double posX;
    private double posY;
    private double posZ;
    private float strength;
    private List<BlockPos> affectedBlockPositions;
    private float field_149152_f;
    private float field_149153_g;
    private float field_149159_h;

    public S27PacketExplosion(double posX, double posY, double posZ, float strength, List<BlockPos> affectedBlockPositions, float field_149152_f, float field_149153_g, float field_149159_h) {
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
        this.strength = strength;
        // Keeps the caller's list itself, while the game's constructor copies it.
        this.affectedBlockPositions = affectedBlockPositions;
        this.field_149152_f = field_149152_f;
        this.field_149153_g = field_149153_g;
        this.field_149159_h = field_149159_h;
    }

    public double func_149148_f() {
        return posX;
    }

    public double func_149143_g() {
        return posY;
    }

    public double func_149145_h() {
        return posZ;
    }

    public float func_149146_i() {
        return strength;
    }

    public List<BlockPos> func_149150_j() {
        return affectedBlockPositions;
    }

    public float func_149149_c() {
        return field_149152_f;
    }

    public float func_149144_d() {
        return field_149153_g;
    }

    public float func_149147_e() {
        return field_149159_h;
    }

    @Override
    public void func_148833_a(NetHandlerPlayClient handler) {
        handler.func_147283_a(this);
    }
}
