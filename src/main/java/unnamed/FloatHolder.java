/*
 * Holds one public, mutable float that callers update in place; toString prints the bare number.
 */
package unnamed;

import java.io.Serializable;

/**
 * Mutable float container.
 */
public final class FloatHolder implements Serializable {

    public float value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
