/*
 * Wraps an IterableSource so that it can be iterated once. An AtomicReference hands the source to
 * the first caller and leaves null behind for everyone after.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseIterable implements IterableSource {
    public final AtomicReference source;

    public SingleUseIterable(IterableSource source) {
        this.source = new AtomicReference(source);
    }

    @Override
    public final Iterator iterator() {
        // The atomic get-and-set means exactly one caller, even across threads, receives the
        // source. Every later call sees null.
        IterableSource andSet = (IterableSource) this.source.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        }
        // A second iteration reports failure through ErrorLog instead of returning an empty
        // iterator.
        ErrorLog.fail("This sequence can be consumed only once.");
        return null;
    }
}
