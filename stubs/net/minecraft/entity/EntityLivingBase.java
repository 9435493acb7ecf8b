// Stand-in for Minecraft 1.8.9's net.minecraft.entity.EntityLivingBase (the game is not rebuilt here): a living entity that swings its arm.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public boolean field_82175_bq;
    public float field_70733_aJ;

    public EntityLivingBase(World world) {
        super(world);
    }

    /** Starts a swing of the arm. */
    public void func_71038_i() {
        field_82175_bq = true;
        field_70733_aJ = 0.5F;
    }

    public float func_70678_g(float partialTicks) {
        return field_82175_bq ? field_70733_aJ : 0.0F;
    }
}
