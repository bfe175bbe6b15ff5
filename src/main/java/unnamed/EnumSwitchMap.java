/*
 * Builds a lookup table, read through ordinalMap, that turns an enum ordinal into a 1-based case
 * number for use in switch statements.
 */
package unnamed;

public abstract class EnumSwitchMap {
    // Maps each enum ordinal to its switch index.
    public static final int[] ordinalMap;

    static {
        // The table length comes from RequestBuilder.ordinals(9), and the nine stores below need
        // at least nine entries; any entry not assigned stays 0.
        int[] mapping = new int[RequestBuilder.ordinals(9).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            // The numbering does not follow ordinal order: ordinal 6 gets case 3, and ordinals 2
            // to 5 shift up to cases 4 to 7.
            mapping[6] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[2] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[3] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[4] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[5] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[7] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[8] = 9;
        } catch (NoSuchFieldError ignored) {}
        ordinalMap = mapping;
    }
}
