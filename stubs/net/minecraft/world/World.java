// Stand-in for Minecraft 1.8.9's net.minecraft.world.World (the game is not rebuilt here): the blocks and entities of a world.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;

public class World {
    public final List<Entity> field_72996_f = new ArrayList<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();

    /** The entity with this id, or null. */
    public Entity func_73045_a(int id) {
        for (Entity entity : field_72996_f) {
            if (entity.func_145782_y() == id) {
                return entity;
            }
        }
        return null;
    }

    /** The block at a place; air where none was set. */
    public IBlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        blocks.put(pos, state);
        return true;
    }

    public void func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        field_72996_f.add(entity);
    }

    /** Updates every entity (a tick). */
    public void func_72939_s() {
        for (Entity entity : new ArrayList<>(field_72996_f)) {
            entity.func_70071_h_();
        }
    }
}
