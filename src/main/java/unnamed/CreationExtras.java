package unnamed;

import java.util.LinkedHashMap;

/**
 * Holds extra values by key; two instances are equal when their maps are equal.
 */
public abstract class CreationExtras {
    /**
     * Insertion-ordered map. Equality and hashing depend only on its contents, never on the
     * concrete subclass.
     */
    public final LinkedHashMap extras = new LinkedHashMap();

    public abstract Object a(ExtrasKey key);

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CreationExtras)) {
            return false;
        }
        return extras.equals(((CreationExtras) other).extras);
    }

    @Override
    public final int hashCode() {
        return extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + extras + ")";
    }
}
