// Stand-in for Minecraft 1.8.9's net.minecraft.block.BlockFence (the game is not rebuilt here): a block that an entity stands on from above.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFence extends Block {
    public BlockFence(Material material) {
        super(material);
    }
}
