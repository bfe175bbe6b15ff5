/*
 * Exposes the shared constant ZERO, set to 0 during class initialization.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int ZERO;

    static {
        ZERO = 0;
        new IntValue(0);
    }
}
