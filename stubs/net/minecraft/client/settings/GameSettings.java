// Stand-in for Minecraft 1.8.9's net.minecraft.client.settings.GameSettings (the game is not rebuilt here): the key bindings and view settings.
package net.minecraft.client.settings;

public class GameSettings {
    public final KeyBinding field_74312_F = new KeyBinding("key.attack", -100, "key.categories.gameplay");
    public final KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");
    public int field_74320_O;
    public boolean field_85185_A;
    public int field_74350_i = 120;
}
