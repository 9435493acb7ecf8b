// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S08PacketPlayerPosLook (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.Packet;

/**
 * Carries no set of relative-coordinate flags, which the game's packet holds to mark fields as
 * relative.
 */
public class S08PacketPlayerPosLook implements Packet<NetHandlerPlayClient> {
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;

    public S08PacketPlayerPosLook(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public double func_148932_c() {
        return x;
    }

    public double func_148928_d() {
        return y;
    }

    public double func_148933_e() {
        return z;
    }

    public float func_148931_f() {
        return yaw;
    }

    public float func_148930_g() {
        return pitch;
    }

    @Override
    public void func_148833_a(NetHandlerPlayClient handler) {
        handler.func_147258_a(this);
    }
}
