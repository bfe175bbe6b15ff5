/*
 * Base type holding an atomic bit set that subclasses test with hasFlag and set with setFlag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlowPredicate implements ValueHolder {
    public final AtomicFlags flags = new AtomicFlags(0);

    public final boolean hasFlag(int flag) {
        return (flags.get() & flag) != 0;
    }

    // atomically sets the bits unless one of them is already set
    public final void setFlag(int flag) {
        while (true) {
            AtomicInteger atomic = flags;
            int current = atomic.get();
            // Retries compareAndSet until it wins or a requested bit is already present, so
            // concurrent setters never lose each other's bits.
            if ((current & flag) != 0 || atomic.compareAndSet(current, current | flag)) {
                return;
            }
        }
    }
}
