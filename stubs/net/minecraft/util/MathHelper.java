// Stand-in for Minecraft 1.8.9's net.minecraft.util.MathHelper (the game is not rebuilt here): number helpers.
package net.minecraft.util;

public class MathHelper {
    /** The floor of a double. */
    public static int func_76128_c(double value) {
        int i = (int) value;
        return value < i ? i - 1 : i;
    }
}
