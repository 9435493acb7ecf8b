// Stand-in for Minecraft 1.8.9's net.minecraft.entity.player.EntityPlayer (the game is not rebuilt here): a player, its profile, inventory and item in use.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public int field_71072_f;

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        this.field_96093_i = profile.getId();
    }

    public int func_71052_bv() {
        return field_71072_f;
    }
}
