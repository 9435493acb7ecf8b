// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.client.C03PacketPlayer (the game is not rebuilt here): the own player's place and look.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

/**
 * Holds a place and look, but the on-ground flag has no getter here and the packet is neither
 * encoded nor handled, unlike the game's.
 */
public class C03PacketPlayer implements Packet {
    protected double field_149479_a;
    protected double field_149477_b;
    protected double field_149478_c;
    protected float field_149476_e;
    protected float field_149473_f;
    protected boolean field_149474_g;

    public double func_149464_c() {
        return field_149479_a;
    }

    public double func_149467_d() {
        return field_149477_b;
    }

    public double func_149472_e() {
        return field_149478_c;
    }

    public float func_149462_g() {
        return field_149476_e;
    }

    public float func_149470_h() {
        return field_149473_f;
    }

    public static class C06PacketPlayerPosLook extends C03PacketPlayer {
        public C06PacketPlayerPosLook(double x, double y, double z, float yaw, float pitch, boolean onGround) {
            field_149479_a = x;
            field_149477_b = y;
            field_149478_c = z;
            field_149476_e = yaw;
            field_149473_f = pitch;
            field_149474_g = onGround;
        }
    }
}
