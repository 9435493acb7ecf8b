// Stand-in for Minecraft 1.8.9's net.minecraft.block.state.IBlockState (the game is not rebuilt here): a block in a place.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
    Block func_177230_c();
}
