// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.GlStateManager (the game is not rebuilt here): the drawing state; a move is recorded.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class GlStateManager {
    public static void func_179137_b(double x, double y, double z) {
        Minecraft.func_71410_x().drawn.add("translate " + x + "," + y + "," + z);
    }
}
