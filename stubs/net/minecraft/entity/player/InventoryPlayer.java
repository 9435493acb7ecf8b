// Stand-in for Minecraft 1.8.9's net.minecraft.entity.player.InventoryPlayer (the game is not rebuilt here): the hotbar.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final ItemStack[] field_70462_a = new ItemStack[36];
    public int field_70461_c;

    public ItemStack func_70448_g() {
        return field_70462_a[field_70461_c];
    }
}
