/*
 * Static helpers that each throw the named unchecked exception with the given message and never
 * return. The Void-returning variants let a call sit where an expression or a return value is
 * expected.
 */
package unnamed;

public abstract class ThrowHelpers {
    public static final void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final Void failIllegalArgumentVoid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failIllegalStateVoid(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
