// Stand-in for Minecraft 1.8.9's net.minecraft.client.settings.KeyBinding (the game is not rebuilt here): a key binding, pressed or not.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding> field_74516_a = new ArrayList<>();

    private final int field_74512_d;
    private boolean field_74513_e;
    private int field_151474_i;

    public KeyBinding(String description, int keyCode, String category) {
        this.field_74512_d = keyCode;
        field_74516_a.add(this);
    }

    /** A press of the key: counted for each binding of it. */
    public static void func_74507_a(int keyCode) {
        for (KeyBinding binding : field_74516_a) {
            if (binding.field_74512_d == keyCode) {
                binding.field_151474_i++;
            }
        }
    }

    public static void func_74510_a(int keyCode, boolean pressed) {
        for (KeyBinding binding : field_74516_a) {
            if (binding.field_74512_d == keyCode) {
                binding.field_74513_e = pressed;
            }
        }
    }

    /** Whether the key is held. */
    public boolean func_151470_d() {
        return field_74513_e;
    }

    /** Takes one counted press, if there is one. */
    public boolean func_151468_f() {
        if (field_151474_i == 0) {
            return false;
        }
        field_151474_i--;
        return true;
    }
}
