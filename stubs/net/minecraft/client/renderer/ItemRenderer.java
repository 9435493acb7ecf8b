// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.ItemRenderer (the game is not rebuilt here): the held item in first person, recorded.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.item.ItemStack;

public class ItemRenderer {
    public Minecraft field_78455_a;

    public ItemRenderer(Minecraft mc) {
        this.field_78455_a = mc;
    }

    /** The held item: in use (eaten or aimed), swung, or blocking with a sword. */
    public void func_78440_a(float partialTicks) {
        AbstractClientPlayer player = field_78455_a.field_71439_g;
        float swingProgress = player.func_70678_g(partialTicks);
        ItemStack item = player.field_71071_by.func_70448_g();
        boolean sword = item != null && item.func_77977_a().endsWith("sword");
        int inUse = player.func_71052_bv();
        if (inUse > 0 && !sword) {
            func_178096_b(1.0F, 0.0F);
        } else if (inUse <= 0) {
            func_178096_b(1.0F, swingProgress);
        } else {
            func_178096_b(1.0F, 0.0F);
            field_78455_a.drawn.add("block");
        }
    }

    public void func_178096_b(float equipProgress, float swingProgress) {
        field_78455_a.drawn.add("item " + equipProgress + "," + swingProgress);
    }
}
