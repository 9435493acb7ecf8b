// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S06PacketUpdateHealth (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S06PacketUpdateHealth implements Packet {
    private float health;
    private int foodLevel;
    private float saturationLevel;

    public S06PacketUpdateHealth(float health, int foodLevel, float saturationLevel) {
        this.health = health;
        this.foodLevel = foodLevel;
        this.saturationLevel = saturationLevel;
    }

    public float func_149332_c() {
        return health;
    }

    public int func_149330_d() {
        return foodLevel;
    }

    public float func_149331_e() {
        return saturationLevel;
    }
}
