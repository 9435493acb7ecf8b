// Stand-in for Minecraft 1.8.9's net.minecraft.block.BlockFenceGate (the game is not rebuilt here): a block that an entity stands on from above.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFenceGate extends Block {
    public BlockFenceGate(Material material) {
        super(material);
    }
}
