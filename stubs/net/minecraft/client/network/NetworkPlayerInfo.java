// Stand-in for Minecraft 1.8.9's net.minecraft.client.network.NetworkPlayerInfo (the game is not rebuilt here): a player in the tab list; no cape is loaded here.
package net.minecraft.client.network;

import com.mojang.authlib.GameProfile;

import net.minecraft.util.ResourceLocation;

public class NetworkPlayerInfo {
    private final GameProfile field_178867_a;
    private ResourceLocation field_178862_f;

    public NetworkPlayerInfo(GameProfile profile) {
        this.field_178867_a = profile;
    }

    public GameProfile func_178845_a() {
        return field_178867_a;
    }

    public ResourceLocation func_178861_h() {
        return field_178862_f;
    }
}
