package unnamed;

/**
 * The order of constants sets their ordinals, so reordering changes any stored or compared
 * ordinal.
 */
public enum ScreenVariant {
    DEFAULT,
    WEAR;
}
