// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.FontRenderer (the game is not rebuilt here): drawing of text, recorded.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class FontRenderer {
    public int func_175063_a(String text, float x, float y, int color) {
        Minecraft.func_71410_x().drawn.add("text " + text + " at " + (int) x + "," + (int) y);
        return (int) x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        return text.length() * 6;
    }
}
