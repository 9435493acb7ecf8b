// Stand-in for Minecraft 1.8.9's net.minecraft.util.Timer (the game is not rebuilt here): the tick clock.
package net.minecraft.util;

public class Timer {
    /** The part of the next tick that has passed when a frame is drawn. */
    public float field_74281_c;
    /** The ticks to run in this frame. */
    public int field_74280_b;
    private long lastTime = -1;

    /** Counts the ticks (20 a second) and the partial tick since the last call. */
    public void func_74275_a() {
        long now = System.nanoTime();
        float passed = lastTime < 0 ? 1.0F : (now - lastTime) / 50000000.0F;
        lastTime = now;
        passed += field_74281_c;
        field_74280_b = Math.min((int) passed, 10);
        field_74281_c = passed - (int) passed;
    }
}
