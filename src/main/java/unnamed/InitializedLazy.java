/*
 * Lazy value that is already initialized: getValue returns the held tracker, and toString prints
 * it, showing "null" when absent.
 */
package unnamed;

import java.io.Serializable;

public final class InitializedLazy implements LazyValue, Serializable {
    public final SessionTracker value;

    public InitializedLazy(SessionTracker value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
