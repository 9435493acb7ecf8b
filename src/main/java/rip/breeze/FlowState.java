package rip.breeze;

/**
 * A flag the shaded code was compiled with; it starts unset.
 */
public final class FlowState {
    private static boolean flag;

    private FlowState() {
    }

    public static boolean get() {
        return flag;
    }

    public static void set(boolean value) {
        flag = value;
    }

    public static boolean isSet() {
        return flag;
    }
}
