/*
 * A single formatting style exposed as STANDARD. equals treats every DecimalStyle instance as
 * equal, so the constant hash 182 and the fixed toString stay consistent with it.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class DecimalStyle {
    public static final DecimalStyle STANDARD;

    static {
        DecimalStyle decimalStyle = new DecimalStyle();
        STANDARD = decimalStyle;
        new ConcurrentHashMap(16, 0.75f, 2);
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DecimalStyle);
    }

    public final int hashCode() {
        return 182;
    }

    public final String toString() {
        return "DecimalStyle[0+-.]";
    }
}
