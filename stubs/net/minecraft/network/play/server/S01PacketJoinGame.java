// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S01PacketJoinGame (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;

/**
 * Holds the join values exactly as passed in; nothing is decoded from bytes or handled here, where
 * the game reads them and the client's handler applies them.
 */
public class S01PacketJoinGame implements Packet {
    private int entityId;
    private boolean hardcoreMode;
    private WorldSettings.GameType gameType;
    private int dimension;
    private EnumDifficulty difficulty;
    private int maxPlayers;
    private WorldType worldType;
    private boolean reducedDebugInfo;

    public S01PacketJoinGame(int entityId, boolean hardcoreMode, WorldSettings.GameType gameType, int dimension, EnumDifficulty difficulty, int maxPlayers, WorldType worldType, boolean reducedDebugInfo) {
        this.entityId = entityId;
        this.hardcoreMode = hardcoreMode;
        this.gameType = gameType;
        this.dimension = dimension;
        this.difficulty = difficulty;
        this.maxPlayers = maxPlayers;
        this.worldType = worldType;
        this.reducedDebugInfo = reducedDebugInfo;
    }

    public int func_149197_c() {
        return entityId;
    }

    public boolean func_149195_d() {
        return hardcoreMode;
    }

    public WorldSettings.GameType func_149198_e() {
        return gameType;
    }

    public int func_149194_f() {
        return dimension;
    }

    public EnumDifficulty func_149192_g() {
        return difficulty;
    }

    public int func_149193_h() {
        return maxPlayers;
    }

    public WorldType func_149196_i() {
        return worldType;
    }

    public boolean func_179744_h() {
        return reducedDebugInfo;
    }
}
