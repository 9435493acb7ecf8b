// Stand-in for Minecraft 1.8.9's net.minecraft.entity.Entity (the game is not rebuilt here): an entity with an id, a place, motion and rotation.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Keeps an entity's id, place, motion and rotation and moves it without the game's bounding box or
 * collisions.
 */
public class Entity {
    private static int nextEntityID;

    private final int field_145783_c;
    protected UUID field_96093_i;
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;

    public Entity(int id) {
        this.field_145783_c = id;
        // The UUID follows from the id, where the game makes a random one.
        this.field_96093_i = new UUID(0L, id);
    }

    public Entity(World world) {
        this(++nextEntityID);
        this.field_70170_p = world;
    }

    public int func_145782_y() {
        return field_145783_c;
    }

    public UUID func_110124_au() {
        return field_96093_i;
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        field_70126_B = field_70177_z = yaw;
        field_70127_C = field_70125_A = pitch;
    }

    /** A tick: keeps the last rotation, falls and moves. */
    public void func_70071_h_() {
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        // Unlike the game's Entity tick, this one pulls the entity down and moves it.
        field_70181_x -= 0.08D;
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
    }

    /** Moves by the given amounts and lands on the block underfoot. */
    public void func_70091_d(double x, double y, double z) {
        field_70165_t += x;
        field_70163_u += y;
        field_70161_v += z;
        BlockPos pos = new BlockPos(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u - 0.20000000298023224D), MathHelper.func_76128_c(field_70161_v));
        Block block = field_70170_p.func_180495_p(pos).func_177230_c();
        block.func_176216_a(field_70170_p, this);
    }

    /** Adds motion along the entity's yaw. */
    public void func_70060_a(float strafe, float forward, float friction) {
        double yaw = field_70177_z * Math.PI / 180.0D;
        // Unlike the game, input longer than 1 is not cut to length 1 before the friction is
        // applied.
        field_70159_w += (strafe * Math.cos(yaw) - forward * Math.sin(yaw)) * friction;
        field_70179_y += (forward * Math.cos(yaw) + strafe * Math.sin(yaw)) * friction;
    }

    protected final Vec3 func_174806_f(float pitch, float yaw) {
        double cosYaw = Math.cos(-yaw * 0.017453292F - Math.PI);
        double sinYaw = Math.sin(-yaw * 0.017453292F - Math.PI);
        double cosPitch = -Math.cos(-pitch * 0.017453292F);
        return new Vec3(sinYaw * cosPitch, Math.sin(-pitch * 0.017453292F), cosYaw * cosPitch);
    }

    public Vec3 func_70676_i(float partialTicks) {
        return func_174806_f(field_70125_A, field_70177_z);
    }

    /** The end of the look ray within the distance. */
    public MovingObjectPosition func_174822_a(double distance, float partialTicks) {
        Vec3 look = func_70676_i(partialTicks);
        return new MovingObjectPosition(new Vec3(field_70165_t + look.field_72450_a * distance, field_70163_u + look.field_72448_b * distance, field_70161_v + look.field_72449_c * distance));
    }
}
