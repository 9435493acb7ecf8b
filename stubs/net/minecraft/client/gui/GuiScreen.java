// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.GuiScreen (the game is not rebuilt here): a screen over the game, with its input.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    private int field_146298_h;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146294_l = width;
        field_146295_m = height;
    }

    /** Draws the background; the screen has no buttons. */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
    }

    /** Escape closes the screen. */
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            field_146297_k.func_147108_a(null);
        }
    }

    public void func_146269_k() {
        while (Mouse.next()) {
            func_146274_d();
        }
        while (Keyboard.next()) {
            if (Keyboard.getEventKeyState()) {
                func_73869_a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
            }
        }
    }

    /** A button press or release; with touch input, only the first press counts. */
    public void func_146274_d() {
        if (Mouse.getEventButtonState()) {
            if (field_146297_k.field_71474_y.field_85185_A && field_146298_h++ > 0) {
                return;
            }
            field_146297_k.drawn.add("click " + Mouse.getEventButton());
        } else if (Mouse.getEventButton() != -1 && field_146297_k.field_71474_y.field_85185_A) {
            field_146298_h--;
        }
    }

    /** Darkens the game behind the screen, or fills the menu's background. */
    public void func_146276_q_() {
        func_73734_a(0, 0, field_146294_l, field_146295_m, field_146297_k.field_71441_e != null ? 0xC0101010 : 0xFF000000);
    }
}
