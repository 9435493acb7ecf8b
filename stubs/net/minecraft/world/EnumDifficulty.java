// Stand-in for Minecraft 1.8.9's net.minecraft.world.EnumDifficulty (the game is not rebuilt here).
package net.minecraft.world;

public enum EnumDifficulty {
    PEACEFUL, EASY, NORMAL, HARD;

    public int func_151525_a() {
        return ordinal();
    }
}
