/*
 * Integer-keyed index wrapper; the shared UNSET instance carries -1.
 */
package unnamed;

public final class UnsetIndex extends IntKeyed {
    public static final UnsetIndex UNSET = new UnsetIndex(-1);

    public UnsetIndex(int index) {
        super(index);
    }
}
