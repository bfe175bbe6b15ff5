/*
 * Holds defaultCount, fixed at 0, and calls RangeFactory.create(0, 0, 5) once at class load.
 */
package unnamed;

public abstract class RangeDefaults {
    public static final int defaultCount;

    static {
        defaultCount = 0;
        RangeFactory.create(0, 0, 5);
    }
}
