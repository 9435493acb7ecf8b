// Stand-in for Minecraft 1.8.9's net.minecraft.client.network.NetHandlerPlayClient (the game is not rebuilt here): the client's side of the connection.
package net.minecraft.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.C03PacketPlayer;
import net.minecraft.network.play.server.S08PacketPlayerPosLook;

public class NetHandlerPlayClient {
    private final Minecraft field_147299_f;
    private final NetworkManager field_147302_e;

    public NetHandlerPlayClient(Minecraft mc, NetworkManager networkManager) {
        this.field_147299_f = mc;
        this.field_147302_e = networkManager;
    }

    public NetworkManager func_147298_b() {
        return field_147302_e;
    }

    public void func_147297_a(Packet<?> packet) {
        field_147302_e.func_179290_a(packet);
    }

    /** The server moves the own player, which confirms its place and look. */
    public void func_147258_a(S08PacketPlayerPosLook packet) {
        EntityPlayer player = field_147299_f.field_71439_g;
        player.func_70080_a(packet.func_148932_c(), packet.func_148928_d(), packet.func_148933_e(), packet.func_148931_f(), packet.func_148930_g());
        field_147302_e.func_179290_a(new C03PacketPlayer.C06PacketPlayerPosLook(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A, false));
    }
}
