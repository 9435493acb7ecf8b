package rip.breeze.mixins.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;

import rip.breeze.MHStore;
import rip.breeze.classtransform.InjectionCallback;
import rip.breeze.classtransform.annotations.CTarget;
import rip.breeze.classtransform.annotations.CTransformer;
import rip.breeze.classtransform.annotations.Mapping;
import rip.breeze.classtransform.annotations.injection.CInject;
import rip.breeze.classtransform.annotations.injection.CRedirect;

@CTransformer(RenderManager.class)
public class MixinRenderManager {
    @CInject(method = "func_147936_a(Lnet/minecraft/entity/Entity;FZ)Z", target = @CTarget("HEAD"))
    public void renderEntityStaticPre(Entity p_147936_1_, float p_147936_2_, boolean p_147936_3_, InjectionCallback callback) {
        if (p_147936_1_ instanceof EntityPlayerSP && p_147936_1_ == Minecraft.func_71410_x().field_71439_g) {
            MHStore.applyRotation(MHStore.getRotations());
        }
    }

    @CInject(method = "func_147936_a(Lnet/minecraft/entity/Entity;FZ)Z", target = @CTarget("RETURN"))
    public void renderEntityStaticPost(Entity p_147936_1_, float p_147936_2_, boolean p_147936_3_, InjectionCallback callback) {
        if (p_147936_1_ instanceof EntityPlayerSP && p_147936_1_ == Minecraft.func_71410_x().field_71439_g) {
            MHStore.restoreRotation(MHStore.getRotations());
        }
    }

    @CRedirect(method = "func_180597_a(Lnet/minecraft/world/World;Lnet/minecraft/client/gui/FontRenderer;Lnet/minecraft/entity/Entity;Lnet/minecraft/entity/Entity;Lnet/minecraft/client/settings/GameSettings;F)V", target = @CTarget(value = "FIELD", target = "Lnet/minecraft/client/settings/GameSettings;field_74320_O:I"), mapping = {Mapping.FORGE, Mapping.FORGE_MOD, Mapping.VANILLA, Mapping.LOCAL})
    public int getThirdPersonView(GameSettings gameSettings) {
        return MHStore.getThirdPersonView(MHStore.getModule(MHStore.getModules(), MHStore.freeLookKey));
    }

    @CRedirect(method = "func_180597_a(Lnet/minecraft/world/World;Lnet/minecraft/client/gui/FontRenderer;Lnet/minecraft/entity/Entity;Lnet/minecraft/entity/Entity;Lnet/minecraft/client/settings/GameSettings;F)V", target = @CTarget(value = "FIELD", target = "Lnet/minecraft/entity/Entity;field_70177_z:F"), mapping = {Mapping.FORGE, Mapping.FORGE_MOD, Mapping.VANILLA, Mapping.LOCAL})
    public float getRotationYaw(Entity entity) {
        return MHStore.getFreeLookYaw(MHStore.getModule(MHStore.getModules(), MHStore.freeLookKey));
    }

    @CRedirect(method = "func_180597_a(Lnet/minecraft/world/World;Lnet/minecraft/client/gui/FontRenderer;Lnet/minecraft/entity/Entity;Lnet/minecraft/entity/Entity;Lnet/minecraft/client/settings/GameSettings;F)V", target = @CTarget(value = "FIELD", target = "Lnet/minecraft/entity/Entity;field_70125_A:F"), mapping = {Mapping.FORGE, Mapping.FORGE_MOD, Mapping.VANILLA, Mapping.LOCAL})
    public float getRotationPitch(Entity entity) {
        return MHStore.getPitch(MHStore.getModule(MHStore.getModules(), MHStore.freeLookKey));
    }

    @CRedirect(method = "func_180597_a(Lnet/minecraft/world/World;Lnet/minecraft/client/gui/FontRenderer;Lnet/minecraft/entity/Entity;Lnet/minecraft/entity/Entity;Lnet/minecraft/client/settings/GameSettings;F)V", target = @CTarget(value = "FIELD", target = "Lnet/minecraft/entity/Entity;field_70126_B:F"), mapping = {Mapping.FORGE, Mapping.FORGE_MOD, Mapping.VANILLA, Mapping.LOCAL})
    public float getPrevRotationYaw(Entity entity) {
        return MHStore.getFreeLookPrevYaw(MHStore.getModule(MHStore.getModules(), MHStore.freeLookKey));
    }

    @CRedirect(method = "func_180597_a(Lnet/minecraft/world/World;Lnet/minecraft/client/gui/FontRenderer;Lnet/minecraft/entity/Entity;Lnet/minecraft/entity/Entity;Lnet/minecraft/client/settings/GameSettings;F)V", target = @CTarget(value = "FIELD", target = "Lnet/minecraft/entity/Entity;field_70127_C:F"), mapping = {Mapping.FORGE, Mapping.FORGE_MOD, Mapping.VANILLA, Mapping.LOCAL})
    public float getPrevRotationPitch(Entity entity) {
        return MHStore.getFreeLookPrevPitch(MHStore.getModule(MHStore.getModules(), MHStore.freeLookKey));
    }
}
