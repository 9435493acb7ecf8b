package rip.breeze.mixins.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.ItemRenderer;

import rip.breeze.MHStore;
import rip.breeze.classtransform.annotations.CShadow;
import rip.breeze.classtransform.annotations.CTarget;
import rip.breeze.classtransform.annotations.CTransformer;
import rip.breeze.classtransform.annotations.injection.CRedirect;

@CTransformer(ItemRenderer.class)
public abstract class MixinItemRenderer {

    @CShadow
    public Minecraft field_78455_a;

    @CShadow
    public abstract void func_178096_b(float p_178096_1_, float p_178096_2_);

    @CRedirect(method = "func_78440_a(F)V", target = @CTarget(value = "INVOKE", target = "Lnet/minecraft/client/entity/AbstractClientPlayer;func_71052_bv()I"))
    public int getItemInUseCount(AbstractClientPlayer player) {
        return MHStore.animatesBlockHit(MHStore.getModule(MHStore.getModules(), MHStore.animationsKey)) ? 1 : player.func_71052_bv();
    }

    @CRedirect(method = "func_78440_a(F)V", target = @CTarget(value = "INVOKE", target = "Lnet/minecraft/client/renderer/ItemRenderer;func_178096_b(FF)V", ordinal = 2))
    public void transformFirstPersonItem1(ItemRenderer renderer, float equipProgress, float swingProgress) {
        boolean inUse = MHStore.animatesBlockHit(MHStore.getModule(MHStore.getModules(), MHStore.animationsKey));
        float partialTicks = MHStore.getPartialTicks();

        if (inUse) {
            GlStateManager.func_179137_b(0.0, 0.15, 0.0);
            swingProgress = Minecraft.func_71410_x().field_71439_g.func_70678_g(partialTicks);
        }

        func_178096_b(equipProgress, swingProgress);
    }
}
