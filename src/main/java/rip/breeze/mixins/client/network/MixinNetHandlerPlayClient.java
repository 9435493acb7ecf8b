package rip.breeze.mixins.client.network;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.C03PacketPlayer;

import rip.breeze.MHStore;
import rip.breeze.classtransform.annotations.CTarget;
import rip.breeze.classtransform.annotations.CTransformer;
import rip.breeze.classtransform.annotations.injection.CRedirect;

@CTransformer(NetHandlerPlayClient.class)
public class MixinNetHandlerPlayClient
{
    //func_70080_a is the entity player#setPositionAndRotation method
    @CRedirect(method = "func_147258_a(Lnet/minecraft/network/play/server/S08PacketPlayerPosLook;)V", target = @CTarget(value = "INVOKE", optional = true, target = "Lnet/minecraft/entity/player/EntityPlayer;func_70080_a(DDDFF)V"))
    public void setPositionAndRotation(EntityPlayer player, double x, double y, double z, float yaw, float pitch) {
        MHStore.setRotation(MHStore.getRotations(), yaw, pitch);
        player.func_70080_a(x, y, z, MHStore.holdsRotation(MHStore.getRotations()) ? player.field_70177_z: yaw,
                MHStore.holdsRotation(MHStore.getRotations()) ? player.field_70125_A : pitch);
    }

    //func_179290_a is the network manager#sendPacket method
    @CRedirect(method = "func_147258_a(Lnet/minecraft/network/play/server/S08PacketPlayerPosLook;)V", target = @CTarget(value = "INVOKE", target = "Lnet/minecraft/network/NetworkManager;func_179290_a(Lnet/minecraft/network/Packet;)V"))
    public void sendPacket(NetworkManager instance, Packet<?> packetIn) {
       if(MHStore.holdsRotation(MHStore.getRotations()))
       {
           C03PacketPlayer.C06PacketPlayerPosLook posLook = (C03PacketPlayer.C06PacketPlayerPosLook) packetIn;
           instance.func_179290_a(new C03PacketPlayer.C06PacketPlayerPosLook(posLook.func_149464_c(), posLook.func_149467_d(), posLook.func_149472_e(),
                   MHStore.getYaw(MHStore.getRotations()), MHStore.getPitch(MHStore.getRotations()), false));
       } else {
           instance.func_179290_a(packetIn);
       }
    }

    //field_70177_z is the entity player's rotationYaw
    @CRedirect(method = "func_147258_a(Lnet/minecraft/network/play/server/S08PacketPlayerPosLook;)V", target = @CTarget(value = "FIELD", target = "Lnet/minecraft/entity/player/EntityPlayer;field_70177_z:F"))
    public float getRotationYaw(EntityPlayer player) {
        if(MHStore.holdsRotation(MHStore.getRotations()))
        {
            return MHStore.getYaw(MHStore.getRotations());
        }

        return player.field_70177_z;
    }

    //field_70125_A is the entity player's rotationPitch
    @CRedirect(method = "func_147258_a(Lnet/minecraft/network/play/server/S08PacketPlayerPosLook;)V", target = @CTarget(value = "FIELD", target = "Lnet/minecraft/entity/player/EntityPlayer;field_70125_A:F"))
    public float getRotationPitch(EntityPlayer player) {
        if(MHStore.holdsRotation(MHStore.getRotations()))
        {
            return MHStore.getPitch(MHStore.getRotations());
        }

        return player.field_70125_A;
    }
}
