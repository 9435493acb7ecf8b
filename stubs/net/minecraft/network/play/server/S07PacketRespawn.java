// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S07PacketRespawn (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;

/**
 * Only stores the values; the game's class also reads, writes and hands itself to the client
 * handler.
 */
public class S07PacketRespawn implements Packet {
    private int dimensionID;
    private EnumDifficulty difficulty;
    private WorldType worldType;
    private WorldSettings.GameType gameType;

    public S07PacketRespawn(int dimensionID, EnumDifficulty difficulty, WorldType worldType, WorldSettings.GameType gameType) {
        this.dimensionID = dimensionID;
        this.difficulty = difficulty;
        this.worldType = worldType;
        this.gameType = gameType;
    }

    public int func_149082_c() {
        return dimensionID;
    }

    public EnumDifficulty func_149081_d() {
        return difficulty;
    }

    public WorldType func_149080_f() {
        return worldType;
    }

    public WorldSettings.GameType func_149083_e() {
        return gameType;
    }
}
