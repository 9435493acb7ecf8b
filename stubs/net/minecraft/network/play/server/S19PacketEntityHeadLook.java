// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S19PacketEntityHeadLook (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;
import net.minecraft.world.World;

public class S19PacketEntityHeadLook implements Packet {
    private int entityId;
    private byte yaw;

    public S19PacketEntityHeadLook(int entityId, byte yaw) {
        this.entityId = entityId;
        this.yaw = yaw;
    }

    public byte func_149380_c() {
        return yaw;
    }

    public Entity func_149381_a(World world) {
        return world.func_73045_a(entityId);
    }
}
