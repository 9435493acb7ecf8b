// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S2APacketParticles (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

/**
 * Has no particle type or count, both of which the game's packet carries with their getters.
 */
public class S2APacketParticles implements Packet {
    private boolean longDistance;
    private float xCoord;
    private float yCoord;
    private float zCoord;
    private float xOffset;
    private float yOffset;
    private float zOffset;
    private float particleSpeed;
    private int[] particleArguments;

    public S2APacketParticles(boolean longDistance, float xCoord, float yCoord, float zCoord, float xOffset, float yOffset, float zOffset, float particleSpeed, int[] particleArguments) {
        this.longDistance = longDistance;
        this.xCoord = xCoord;
        this.yCoord = yCoord;
        this.zCoord = zCoord;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.zOffset = zOffset;
        this.particleSpeed = particleSpeed;
        this.particleArguments = particleArguments;
    }

    public boolean func_179750_b() {
        return longDistance;
    }

    public float func_149227_j() {
        return particleSpeed;
    }

    public int[] func_179748_k() {
        return particleArguments;
    }

    public double func_149220_d() {
        return xCoord;
    }

    public double func_149226_e() {
        return yCoord;
    }

    public double func_149225_f() {
        return zCoord;
    }

    public float func_149221_g() {
        return xOffset;
    }

    public float func_149224_h() {
        return yOffset;
    }

    public float func_149223_i() {
        return zOffset;
    }
}
