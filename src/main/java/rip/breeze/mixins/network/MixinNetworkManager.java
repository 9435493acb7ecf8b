package rip.breeze.mixins.network;

import io.netty.channel.ChannelHandlerContext;

import lombok.SneakyThrows;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;

import rip.breeze.MHStore;
import rip.breeze.classtransform.InjectionCallback;
import rip.breeze.classtransform.annotations.CTarget;
import rip.breeze.classtransform.annotations.CTransformer;
import rip.breeze.classtransform.annotations.injection.CInject;

@CTransformer(NetworkManager.class)
public class MixinNetworkManager
{
    //channelRead0 is netty's receive method: each packet from the server, before the game handles it
    @SneakyThrows
    @CInject(method = "channelRead0(Lio/netty/channel/ChannelHandlerContext;Lnet/minecraft/network/Packet;)V", target = @CTarget("HEAD"), cancellable = true)
    public void receivePacket(ChannelHandlerContext context, Packet<?> packet, InjectionCallback callback)
    {
        if(MHStore.post(MHStore.packetHandle.invoke(packet)))
        {
            callback.cancel();
        }
    }
}
