package rip.breeze;

/**
 * Flag helper read by the shaded parsers' loops; no flags are set, so the loops take their normal flow.
 */
public final class ControlFlags {
    private ControlFlags() {
    }

    public static String[] current() {
        return null;
    }
}
