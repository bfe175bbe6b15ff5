/*
 * Lifecycle observer that fills a shared Bundle2 holder with a value built by the factory from the
 * observed owner, and later releases and clears it.
 */
package unnamed;

public final class StateObserver implements StateChangeObserver {
    public final ObservedOwner source;
    public final Bundle2 holder;
    public final ResultTransform factory;

    public StateObserver(ObservedOwner mViewModel, Bundle2 mHolder, ResultTransform factory) {
        this.source = mViewModel;
        this.holder = mHolder;
        this.factory = factory;
    }

    @Override
    public final void onStateChanged(ActivityWindowState source, LifecycleEventKind event) {
        int ordinal = event.ordinal();
        Bundle2 target = this.holder;

        // Branches on the event's ordinal. Ordinal 1 builds and stores the value, ordinal 4
        // releases it if present and clears the holder, and other ordinals do nothing. At ordinal
        // 4 the stored value must be a Releasable or null, or the cast throws.
        switch (ordinal) {
            case 1:
                Object obj = this.factory.invoke(this.source);
                target.value = obj;
                break;
            case 4:
                Releasable existing = (Releasable) target.value;
                if (existing != null) {
                    existing.release();
                }
                target.value = null;
        }

    }
}
