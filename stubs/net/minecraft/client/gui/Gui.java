// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.Gui (the game is not rebuilt here): drawing of rectangles, recorded.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        Minecraft.func_71410_x().drawn.add(String.format("rect %d,%d,%d,%d #%08x", left, top, right, bottom, color));
    }
}
