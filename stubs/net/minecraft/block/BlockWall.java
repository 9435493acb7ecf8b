// Stand-in for Minecraft 1.8.9's net.minecraft.block.BlockWall (the game is not rebuilt here): a block that an entity stands on from above.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockWall extends Block {
    public BlockWall(Material material) {
        super(material);
    }
}
