/*
 * Binds an int index and a payload to one of three operations, chosen by kind and applied to the
 * target passed to invoke.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ArgBoundFunction implements SuspendFunction1 {
    public final int kind;
    public final Object payload;
    public final int index;

    /**
     * This constructor fixes kind 2, which reaches the default branch, so invoke inserts the
     * collection into the target list at index.
     */
    public ArgBoundFunction(int index, Collection payload) {
        kind = 2;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object target) {
        int kind = this.kind;
        Object payload = this.payload;
        int index = this.index;
        boolean result;
        switch (kind) {
            case 0:
                {
                    BooleanHolder holder = (BooleanHolder) payload;
                    // Kind 0 stores the checker's answer in the shared holder and also returns it.
                    result = ((ItemChecker) target).check(index);
                    holder.value = result;
                    break;
                }
            case 1:
                {
                    IntPair pair = (IntPair) payload;
                    PlaceableFactory factory = (PlaceableFactory) target;
                    Scheduler scheduler = pair.scheduler;
                    ScopeBase snapshot = SnapshotHelpers.currentSnapshot();
                    SuspendFunction1 observer = snapshot != null ? snapshot.readObserver() : null;
                    SnapshotHelpers.restoreCurrent(snapshot, SnapshotHelpers.makeCurrent(snapshot), observer);
                    scheduler.getClass();
                    int count = factory.count;
                    // A count of -1 means two items: with index 5, this prefetches items 5 and 6.
                    if (count == -1) {
                        count = 2;
                    }
                    for (int i = 0; i < count; i++) {
                        factory.prefetch(index + i);
                    }
                    // Kind 1 returns Unit instead of a boolean.
                    return Unit.INSTANCE;
                }
            default:
                {
                    Collection collection = (Collection) payload;
                    // List.addAll returns true only if the list changed; an index outside the list
                    // throws IndexOutOfBoundsException.
                    result = ((List) target).addAll(index, collection);
                    break;
                }
        }
        return result;
    }

    public ArgBoundFunction(int index, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }
}
