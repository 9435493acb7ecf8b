// Stand-in for Minecraft 1.8.9's net.minecraft.world.WorldType (the game is not rebuilt here).
package net.minecraft.world;

public class WorldType {
    public static final WorldType DEFAULT = new WorldType(0);
    public static final WorldType FLAT = new WorldType(1);

    private final int id;

    private WorldType(int id) {
        this.id = id;
    }

    public int func_82747_f() {
        return id;
    }
}
