// Stand-in for Minecraft 1.8.9's net.minecraft.client.multiplayer.PlayerControllerMP (the game is not rebuilt here): the own player's block breaking.
package net.minecraft.client.multiplayer;

public class PlayerControllerMP {
    public boolean field_78778_j;

    public boolean func_181040_m() {
        return field_78778_j;
    }

    /** Stops breaking the block. */
    public void func_78767_c() {
        field_78778_j = false;
    }
}
