// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.entity.RenderManager (the game is not rebuilt here): the view angles and the drawing of entities.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class RenderManager {
    public float field_78735_i;
    public float field_78732_j;
    private final RenderPlayer field_178637_m = new RenderPlayer();

    /** Takes the view angles from the viewing entity; the back view turns them round. */
    public void func_180597_a(World world, FontRenderer font, Entity livingPlayer, Entity pointedEntity, GameSettings settings, float partialTicks) {
        field_78735_i = livingPlayer.field_70126_B + (livingPlayer.field_70177_z - livingPlayer.field_70126_B) * partialTicks;
        field_78732_j = livingPlayer.field_70127_C + (livingPlayer.field_70125_A - livingPlayer.field_70127_C) * partialTicks;
        if (settings.field_74320_O == 2) {
            field_78735_i += 180.0F;
        }
    }

    public boolean func_147936_a(Entity entity, float partialTicks, boolean hideDebugBox) {
        if (entity instanceof AbstractClientPlayer) {
            field_178637_m.func_76986_a((AbstractClientPlayer) entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, partialTicks);
        } else {
            Minecraft.func_71410_x().drawn.add("entity " + entity.func_145782_y());
        }
        return true;
    }
}
