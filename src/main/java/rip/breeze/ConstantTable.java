package rip.breeze;

/**
 * Flag helper read by the shaded parsers' loops; no table is set, so the loops take their normal flow.
 */
public final class ConstantTable {
    private ConstantTable() {
    }

    public static String[] current() {
        return null;
    }
}
