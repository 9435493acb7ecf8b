// Stand-in for Minecraft 1.8.9's net.minecraft.client.entity.EntityPlayerSP (the game is not rebuilt here): the own player.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.World;

public class EntityPlayerSP extends AbstractClientPlayer {
    public float field_70702_br;
    public float field_70701_bs;

    public EntityPlayerSP(World world, GameProfile profile) {
        super(world, profile);
    }

    @Override
    public boolean func_175144_cb() {
        return true;
    }

    /** A tick: walks by the input along the yaw, then moves. */
    @Override
    public void func_70071_h_() {
        func_70060_a(field_70702_br, field_70701_bs, 0.1F);
        super.func_70071_h_();
    }
}
