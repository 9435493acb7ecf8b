// Stand-in for Minecraft 1.8.9's net.minecraft.client.network.NetHandlerPlayClient (the game is not rebuilt here): the client's side of the connection.
package net.minecraft.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.C03PacketPlayer;
import net.minecraft.network.play.server.S02PacketChat;
import net.minecraft.network.play.server.S08PacketPlayerPosLook;
import net.minecraft.network.play.server.S18PacketEntityTeleport;
import net.minecraft.network.play.server.S27PacketExplosion;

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

    /** A chat message: its line is shown in the chat. */
    public void func_147251_a(S02PacketChat packet) {
        field_147299_f.chat.add(packet.func_148915_c().func_150260_c());
    }

    /** An entity moves to the place and look given in 1/32 blocks and 1/256 turns. */
    public void func_147275_a(S18PacketEntityTeleport packet) {
        Entity entity = field_147299_f.field_71441_e.func_73045_a(packet.func_149451_c());
        if (entity != null) {
            entity.func_70080_a(packet.func_149449_d() / 32.0D, packet.func_149448_e() / 32.0D, packet.func_149446_f() / 32.0D,
                    packet.func_149450_g() * 360 / 256.0F, packet.func_149447_h() * 360 / 256.0F);
        }
    }

    /** An explosion pushes the own player by the packet's motion. */
    public void func_147283_a(S27PacketExplosion packet) {
        EntityPlayer player = field_147299_f.field_71439_g;
        player.field_70159_w += packet.func_149149_c();
        player.field_70181_x += packet.func_149144_d();
        player.field_70179_y += packet.func_149147_e();
    }
}
