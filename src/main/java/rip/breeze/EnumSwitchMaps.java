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
            EnumSwitchMaps.verticalMap[VerticalAlignment.TOP.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            EnumSwitchMaps.verticalMap[VerticalAlignment.BOTTOM.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            EnumSwitchMaps.verticalMap[VerticalAlignment.CENTER.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        horizontalMap = new int[HorizontalAlignment.values().length];
        try {
            EnumSwitchMaps.horizontalMap[HorizontalAlignment.LEFT.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            EnumSwitchMaps.horizontalMap[HorizontalAlignment.RIGHT.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            EnumSwitchMaps.horizontalMap[HorizontalAlignment.CENTER.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
    }
}
