// Stand-in for Minecraft 1.8.9's net.minecraft.client.Minecraft (the game is not rebuilt here).
package net.minecraft.client;

import net.minecraft.client.multiplayer.WorldClient;

public class Minecraft {
    public WorldClient field_71441_e;
}
