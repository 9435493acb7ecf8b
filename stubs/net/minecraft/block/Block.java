// Stand-in for Minecraft 1.8.9's net.minecraft.block.Block (the game is not rebuilt here): a kind of block.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class Block {
    private final Material material;

    public Block(Material material) {
        this.material = material;
    }

    public Material func_149688_o() {
        return material;
    }

    public IBlockState func_176223_P() {
        return () -> this;
    }

    /** An entity lands on the block: it stops falling. */
    public void func_176216_a(World world, Entity entity) {
        entity.field_70181_x = 0.0D;
    }
}
