// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.entity.RenderPlayer (the game is not rebuilt here): a player model and its armour, recorded.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.layers.LayerArmorBase;

public class RenderPlayer {
    private final LayerArmorBase layer = new LayerArmorBase();

    /** The own player is drawn only out of first person. */
    public void func_76986_a(AbstractClientPlayer entity, double x, double y, double z, float entityYaw, float partialTicks) {
        Minecraft mc = Minecraft.func_71410_x();
        if (!entity.func_175144_cb() || mc.field_71474_y.field_74320_O != 0) {
            mc.drawn.add("player " + entity.func_145782_y() + " look " + entity.field_70177_z + "," + entity.field_70125_A);
            layer.func_177141_a(entity, 0.0F, 0.0F, partialTicks, 0.0F, 0.0F, 0.0F, 0.0625F);
        }
    }
}
