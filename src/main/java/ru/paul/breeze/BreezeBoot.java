package ru.paul.breeze;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;

import rip.breeze.MHStore;

/**
 * The mod's start, and what the game hooks ask of it.
 */
public final class BreezeBoot {

    private BreezeBoot() {
    }

    /** Whether the client has started. */
    public static boolean hasWorld() {
        return MHStore.isStarted();
    }

    /** The dark backdrop behind the click GUI while it is open. */
    public static void renderHudBg() {
        if (MHStore.isValid(MHStore.acquireTimer())) {
            Minecraft mc = Minecraft.func_71410_x();
            Gui.func_73734_a(0, 0, mc.field_71443_c, mc.field_71440_d, 0x80000000);
        }
    }
}
