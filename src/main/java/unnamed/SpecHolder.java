/*
 * Holds one shared default WindowTypeKey built from DefaultValueSupplier.INSTANCE.
 */
package unnamed;

public abstract class SpecHolder {
    public static final WindowTypeKey DEFAULT = new WindowTypeKey(DefaultValueSupplier.INSTANCE, 1);
}
