// Stand-in for Minecraft 1.8.9's net.minecraft.init.Blocks (the game is not rebuilt here): the blocks.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = new Block(Material.field_151579_a);
    public static final Block field_150348_b = new Block(Material.field_151576_e);
    public static final BlockFence field_180407_aO = new BlockFence(Material.field_151575_d);
}
