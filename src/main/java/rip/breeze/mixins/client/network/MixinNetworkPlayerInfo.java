package rip.breeze.mixins.client.network;

import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.util.ResourceLocation;

import rip.breeze.MHStore;
import rip.breeze.classtransform.InjectionCallback;
import rip.breeze.classtransform.annotations.CTarget;
import rip.breeze.classtransform.annotations.CTransformer;
import rip.breeze.classtransform.annotations.injection.CInject;

@CTransformer(NetworkPlayerInfo.class)
public class MixinNetworkPlayerInfo
{
    @CInject(method = "func_178861_h()Lnet/minecraft/util/ResourceLocation;", target = @CTarget("HEAD"), cancellable = true)
    private void getLocationCape(InjectionCallback callback) {
        ResourceLocation cape = (ResourceLocation) MHStore.findByUuid(MHStore.getCapes(), ((NetworkPlayerInfo) (Object) this).func_178845_a().getId());
        if(cape != null)
        {
            callback.setReturnValue(cape);
        }
    }
}
