/*
 * Static helpers that build a message and throw, one of them throwing a checked IOException
 * without a throws clause.
 */
package unnamed;

import java.io.IOException;

public final class ThrowUtils {
    public static void throwNegativeSize(int i, int i2) {
        // The first argument only sets the builder's starting capacity and must not be negative;
        // the message uses the second.
        StringBuilder sb = new StringBuilder(i);
        sb.append((Object) "negative size: ");
        sb.append(i2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwUnsupportedUnit(Object obj) {
        throw new UnsupportedUnitException("Unsupported unit: " + obj);
    }

    public static void throwIOException(String str, Object obj) {
        try {
            throw new IOException(str + obj);
        } catch (Throwable th) {
            // sneakyThrow never returns, so the throw here only satisfies the compiler's flow
            // checks. Because T is erased, the IOException escapes unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
