/*
 * Holds one shared WindowTypeKey, built once in the static initializer from a TextStyleSpec.
 */
package unnamed;

public abstract class SpecDefaults {
    public static final WindowTypeKey indefinitelyRepeatableSpec;

    static {
        TextStyleSpec lambda = new TextStyleSpec(13);
        indefinitelyRepeatableSpec = new WindowTypeKey(lambda, 0);
    }
}
