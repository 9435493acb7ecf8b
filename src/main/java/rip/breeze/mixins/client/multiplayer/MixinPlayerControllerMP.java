package rip.breeze.mixins.client.multiplayer;

import net.minecraft.client.multiplayer.PlayerControllerMP;

import rip.breeze.MHStore;
import rip.breeze.classtransform.InjectionCallback;
import rip.breeze.classtransform.annotations.CShadow;
import rip.breeze.classtransform.annotations.CTarget;
import rip.breeze.classtransform.annotations.CTransformer;
import rip.breeze.classtransform.annotations.injection.CInject;

@CTransformer(PlayerControllerMP.class)
public class MixinPlayerControllerMP
{
    @CShadow
    public boolean field_78778_j;

    @CInject(method = "func_78767_c()V", target = @CTarget("HEAD"), cancellable = true)
    public void resetBlockRemoving(InjectionCallback callback)
    {
        if(!this.field_78778_j)
        {
            return;
        }

        if(MHStore.keepsBreaking(MHStore.getModule(MHStore.getModules(), MHStore.blockHitKey)))
        {
            callback.cancel();
        }
    }
}
