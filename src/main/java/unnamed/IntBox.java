/*
 * Mutable, serializable int holder whose toString prints only the bare number.
 */
package unnamed;

import java.io.Serializable;

public final class IntBox implements Serializable {
    public int value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
