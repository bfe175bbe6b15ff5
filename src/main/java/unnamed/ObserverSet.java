/*
 * Collects pending key writes and removals in a list and applies them in order to a records table
 * when finish runs, holding the inherited backing lock while doing so. Per-key observer callbacks
 * are created on demand by createCoder and kept in a sorted table. The constructor adds a cleanup
 * callback to a process-wide listener list; clear disposes that registration and empties all
 * state.
 */
package unnamed;

import java.util.ArrayList;

public final class ObserverSet extends CancellableTask {
    public final ObjectTable records;
    public final ArrayList writes;
    public final ObjectTable snapshotObservers;
    public final ObserverDisposable disposable;

    public ObserverSet() {
        super(5);
        this.records = UpdateChangedFlags.newObjectTable();
        this.writes = new ArrayList();
        this.snapshotObservers = new ObjectTable();
        // The callback is appended under ListenerRegistry.lock so concurrent registrations do not
        // lose entries, and disposable wraps the same callback so clear can take it out again.
        ComposeLambdaBody cleanUpdate = new ComposeLambdaBody(12, this);
        ListenerRegistry.register(ListenerRegistry.instance);
        synchronized(ListenerRegistry.lock) {
            ListenerRegistry.listeners = ListUtils.plus(ListenerRegistry.listeners, cleanUpdate);
        }
        this.disposable = new ObserverDisposable(4, cleanUpdate);
    }

    @Override
    public final void clear() {
        // Records are reset under the same backing lock that finish takes, so a flush never sees a
        // half-reset table.
        this.disposable.dispose();
        this.writes.clear();
        this.snapshotObservers.reset();
        synchronized(this.backing) {
            this.records.reset();
        }
    }

    @Override
    public final ResultTransform createCoder(StateKey listener) {
        ObjectTable snapshotObservers = this.snapshotObservers;
        ResultTransform observer = (ResultTransform)snapshotObservers.get(listener);
        // One observer per listener: a later call with the same listener returns the stored
        // instance.
        if(observer == null) {
            observer = new DispatchLambda2(12, this, listener);
            int index = snapshotObservers.indexOf(listener);
            // A negative index encodes the insertion point
            if(index < 0) {
                // For example, an index of -3 means the key belongs at slot 2.
                index = ~index;
            }

            Object[] values = snapshotObservers.values;
            Object previous = values[index];
            snapshotObservers.keys[index] = listener;
            values[index] = observer;
        }

        return observer;
    }

    @Override
    public final void finish() {
        // Writes are applied in queue order, so a removal queued after an update for the same key
        // wins.
        synchronized(this.backing) {
            ArrayList writes = this.writes;
            int size = writes.size();
            for(int i = 0; i < size; i++) {
                PendingOperation operation = (PendingOperation)writes.get(i);
                if(operation instanceof UpdateOperation) {
                    UpdateChangedFlags.recordUpdate(this.records, ((UpdateOperation)operation).key, ((UpdateOperation)operation).value);
                }
                else {
                    if(!(operation instanceof RemoveOperation)) {
                        // Only update and remove operations are expected here; any other kind
                        // throws.
                        throw new NoMatchingBranchException();
                    }

                    UpdateChangedFlags.recordRemoval(this.records, ((RemoveOperation)operation).key);
                }
            }
        }

        this.writes.clear();
    }

    @Override
    public final void setRenderState(ObservedState value) {
        // Removing the observer, then queuing and flushing the removal, drops the key from records
        // at once instead of at the next finish.
        this.snapshotObservers.remove(value);
        this.writeFooter(value);
        this.finish();
    }

    @Override
    public final void writeFooter(StateKey key) {
        RemoveOperation operation = new RemoveOperation(key);
        this.writes.add(operation);
    }
}
