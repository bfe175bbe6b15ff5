/*
 * Holds defaultFlags, which the static initializer sets to 0.
 */
package unnamed;

public abstract class PickerDefaults {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        int i = ColorTokens.defaultMode;
    }
}
