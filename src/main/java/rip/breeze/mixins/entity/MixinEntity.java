package rip.breeze.mixins.entity;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockWall;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import rip.breeze.MHStore;
import rip.breeze.classtransform.InjectionCallback;
import rip.breeze.classtransform.annotations.CShadow;
import rip.breeze.classtransform.annotations.CTarget;
import rip.breeze.classtransform.annotations.CTransformer;
import rip.breeze.classtransform.annotations.injection.CInject;
import rip.breeze.classtransform.annotations.injection.CRedirect;

@CTransformer(Entity.class)
public abstract class MixinEntity {

    @CShadow
    public double field_70165_t;

    @CShadow
    public double field_70163_u;

    @CShadow
    public double field_70161_v;

    @CShadow
    public World field_70170_p;

    @CShadow
    public abstract Vec3 func_174806_f(float pitchIn, float yawIn);

    @CInject(method = "func_70091_d(DDD)V", target = @CTarget(value = "INVOKE", shift = CTarget.Shift.BEFORE, target = "Lnet/minecraft/block/Block;func_176216_a(Lnet/minecraft/world/World;Lnet/minecraft/entity/Entity;)V"))
    public void moveEntity(double x, double y, double z, InjectionCallback callback) {
        try {
            if ((Object) this instanceof EntityPlayerSP && this == (Object) Minecraft.func_71410_x().field_71439_g) {
                BlockPos pos = new BlockPos(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u - 0.20000000298023224), MathHelper.func_76128_c(field_70161_v));

                // Over air, a fence, wall or gate below counts as the block underfoot
                if (field_70170_p.func_180495_p(pos).func_177230_c().func_149688_o() == Material.field_151579_a) {
                    Block block = field_70170_p.func_180495_p(pos.func_177977_b()).func_177230_c();

                    if (block instanceof BlockFence || block instanceof BlockWall || block instanceof BlockFenceGate) {
                        pos = pos.func_177977_b();
                    }
                }

                Object event = MHStore.stepHandle.invoke(pos);
                MHStore.post(event);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @CRedirect(method = "func_70060_a(FFF)V", target = @CTarget(value = "FIELD", target = "Lnet/minecraft/entity/Entity;field_70177_z:F"))
    public float getRotationYaw(Entity entity) {
        if (entity == Minecraft.func_71410_x().field_71439_g) {
            Object rotations = MHStore.getRotations();
            if (MHStore.holdsRotation(rotations)) {
                return MHStore.movesWithRotation(rotations) ? MHStore.getYaw(rotations) : entity.field_70177_z;
            }
        }

        return entity.field_70177_z;
    }

    @CRedirect(method = "func_174822_a(DF)Lnet/minecraft/util/MovingObjectPosition;", target = @CTarget(value = "INVOKE", target = "Lnet/minecraft/entity/Entity;func_70676_i(F)Lnet/minecraft/util/Vec3;"))
    public Vec3 getLook(Entity entity, float partialTicks) {
        if (entity == Minecraft.func_71410_x().field_71439_g) {
            Object rotations = MHStore.getRotations();
            return MHStore.holdsRotation(rotations) ? func_174806_f(MHStore.getLookPitch(rotations), MHStore.getYaw(rotations)) : entity.func_70676_i(partialTicks);
        }

        return entity.func_70676_i(partialTicks);
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
