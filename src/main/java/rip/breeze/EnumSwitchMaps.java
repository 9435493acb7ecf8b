package rip.breeze;

/**
 * Lookup tables indexed by enum ordinal, so each array is sized from values() and every ordinal is
 * a valid index. Constants given no entry keep the default 0, and 1 to 3 mark the mapped cases.
 */
class EnumSwitchMaps {
    static final int[] horizontalMap;
    static final int[] verticalMap;

    static {
        verticalMap = new int[VerticalAlignment.values().length];
        // A NoSuchFieldError here leaves that slot at 0 instead of failing class initialisation.
        // The same applies to each try block below.
        try {
            verticalMap[VerticalAlignment.TOP.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            verticalMap[VerticalAlignment.BOTTOM.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            verticalMap[VerticalAlignment.CENTER.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) {}
        horizontalMap = new int[HorizontalAlignment.values().length];
        try {
            horizontalMap[HorizontalAlignment.LEFT.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            horizontalMap[HorizontalAlignment.RIGHT.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            horizontalMap[HorizontalAlignment.CENTER.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) {}
    }
}
