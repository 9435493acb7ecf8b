// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S05PacketSpawnPosition (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.util.BlockPos;

public class S05PacketSpawnPosition implements Packet {
    private BlockPos spawnBlockPos;

    public S05PacketSpawnPosition(BlockPos spawnBlockPos) {
        this.spawnBlockPos = spawnBlockPos;
    }

    public BlockPos func_179800_a() {
        return spawnBlockPos;
    }
}
