package rip.breeze.mixins.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.layers.LayerArmorBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

import rip.breeze.MHStore;
import rip.breeze.classtransform.InjectionCallback;
import rip.breeze.classtransform.annotations.CTarget;
import rip.breeze.classtransform.annotations.CTransformer;
import rip.breeze.classtransform.annotations.injection.CInject;

@CTransformer(LayerArmorBase.class)
public class MixinLayerArmorBase {

    @CInject(method = "func_177141_a(Lnet/minecraft/entity/EntityLivingBase;FFFFFFF)V", target = @CTarget("HEAD"), cancellable = true)
    public void renderArmorLayer(EntityLivingBase livingEntity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale, InjectionCallback callback) {
        if (livingEntity instanceof EntityPlayer) {
            Object module = MHStore.getModule(MHStore.getModules(), MHStore.noArmorKey);
            if (MHStore.isOn(module) && MHStore.hidesArmor(module)) {
                callback.cancel();
            }
        }
    }
}
