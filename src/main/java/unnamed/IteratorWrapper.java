/*
 * Exposes either an Iterable or an Iterator as an IterableSource, chosen by kind.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorWrapper implements IterableSource {
    public IteratorWrapper(int kind, Object iterable) {
        this.kind = kind;
        source = iterable;
    }

    @Override
    public final Iterator<Object> iterator() {
        switch (kind) {
            case 0:
                return ((Iterable) source).iterator();
            default:
                // Every kind other than 0 returns the same stored Iterator on each call, so later
                // calls continue where earlier ones stopped.
                return (Iterator) source;
        }
    }

    public final int kind;
    public final Object source;
}
