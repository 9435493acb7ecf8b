// Stand-in for Minecraft 1.8.9's net.minecraft.client.entity.AbstractClientPlayer (the game is not rebuilt here): a player seen by the client.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class AbstractClientPlayer extends EntityPlayer {
    public AbstractClientPlayer(World world, GameProfile profile) {
        super(world, profile);
    }

    /** Whether this is the player at this client. */
    public boolean func_175144_cb() {
        return false;
    }
}
