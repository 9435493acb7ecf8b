// Stand-in for Minecraft 1.8.9's net.minecraft.util.Timer (the game is not rebuilt here): the tick clock, on a fixed
// step (each frame is half a tick) so that a run gives the same results each time.
package net.minecraft.util;

public class Timer {
    /** The part of the next tick that has passed when a frame is drawn. */
    public float field_74281_c;
    /** The ticks to run in this frame. */
    public int field_74280_b;

    /** Counts the ticks and the partial tick that a frame adds. */
    public void func_74275_a() {
        float passed = field_74281_c + 0.5F;
        field_74280_b = (int) passed;
        field_74281_c = passed - (int) passed;
    }
}
