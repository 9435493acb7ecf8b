// Stand-in for Minecraft 1.8.9's net.minecraft.block.material.Material (the game is not rebuilt here): what a block is made of.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material();
    public static final Material field_151576_e = new Material();
    public static final Material field_151575_d = new Material();
}
