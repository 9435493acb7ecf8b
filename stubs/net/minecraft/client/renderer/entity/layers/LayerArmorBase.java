// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.entity.layers.LayerArmorBase (the game is not rebuilt here): the armour on a model, recorded.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;

public class LayerArmorBase {
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        Minecraft.func_71410_x().drawn.add("armor " + entity.func_145782_y());
    }
}
