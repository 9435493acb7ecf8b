// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S19PacketEntityStatus (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;
import net.minecraft.world.World;

public class S19PacketEntityStatus implements Packet {
    private int entityId;
    private byte logicOpcode;

    public S19PacketEntityStatus(int entityId, byte logicOpcode) {
        this.entityId = entityId;
        this.logicOpcode = logicOpcode;
    }

    public byte func_149160_c() {
        return logicOpcode;
    }

    public Entity func_149161_a(World world) {
        return world.func_73045_a(entityId);
    }
}
