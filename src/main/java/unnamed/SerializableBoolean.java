/*
 * Mutable serializable holder for one boolean that defaults to false and prints as the bare value.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableBoolean implements Serializable {
    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
