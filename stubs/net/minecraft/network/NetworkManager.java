// Stand-in for Minecraft 1.8.9's net.minecraft.network.NetworkManager (the game is not rebuilt here): the connection; what is sent is kept in
// {@code sent}, what the channel receives goes to the game's handler.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import net.minecraft.client.network.NetHandlerPlayClient;

public class NetworkManager extends SimpleChannelInboundHandler<Packet> {
    public final List<Packet<?>> sent = new ArrayList<>();
    private NetHandlerPlayClient field_150744_m;

    public void func_179290_a(Packet<?> packet) {
        sent.add(packet);
    }

    public void func_150719_a(NetHandlerPlayClient handler) {
        field_150744_m = handler;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void channelRead0(ChannelHandlerContext context, Packet packet) {
        packet.func_148833_a(field_150744_m);
    }
}
