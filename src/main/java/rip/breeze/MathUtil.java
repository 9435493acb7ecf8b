/*
 * Clamps value into min..max; if min exceeds max, min is returned.
 */
package rip.breeze;

public final class MathUtil {

    private MathUtil() {
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
