// Stand-in for Minecraft 1.8.9's net.minecraft.world.WorldSettings (the game is not rebuilt here): its game types.
package net.minecraft.world;

public class WorldSettings {
    public enum GameType {
        NOT_SET(-1), SURVIVAL(0), CREATIVE(1), ADVENTURE(2), SPECTATOR(3);

        private final int id;

        GameType(int id) {
            this.id = id;
        }

        public int func_77148_a() {
            return id;
        }
    }
}
