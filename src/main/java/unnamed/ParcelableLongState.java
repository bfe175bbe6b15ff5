/*
 * Snapshot-aware mutable long state that can also be written to a Parcel. Values live in a chain
 * of LongRecord entries headed by state. Reads resolve through ListenerRegistry.readRecord. Writes
 * take ListenerRegistry.lock to get a writable record for the current snapshot, then report the
 * write after the lock is released. merge keeps the current record only when the current and
 * applied values are equal, and otherwise returns null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLongState extends FlowPredicate implements Parcelable, SnapshotStateOwner, ValueProvider2, MutableStateHolder {

    public static final Parcelable.Creator<ParcelableLongState> CREATOR;
    public LongRecord state;

    static {
        CREATOR = new CreatorFactory(7);
    }

    public ParcelableLongState(final long value) {
        final CoroutineContextHolder snapshot = ListenerRegistry.currentSnapshot();
        final LongRecord record = new LongRecord(snapshot.getId(), value);
        // Outside a RootSnapshot a second record with id 1 and the same value is chained behind
        // the first, so the chain holds two records from the start.
        if (!(snapshot instanceof RootSnapshot)) {
            record.next = new LongRecord(1L, value);
        }
        this.state = record;
    }

    @Override
    public ChainedNode getFirstRecord() {
        return this.state;
    }

    @Override
    public ChainedNode merge(final ChainedNode previous, final ChainedNode current, final ChainedNode applied) {
        if (((LongRecord)current).value == ((LongRecord)applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public void setFirstRecord(final ChainedNode record) {
        this.state = (LongRecord)record;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public CoroutineParentKey getPolicy() {
        return CoroutineParentKey.DEFAULT;
    }

    @Override
    public Object getValue() {
        return this.getCurrentValue();
    }

    public final long getCurrentValue() {
        return ((LongRecord)ListenerRegistry.readRecord(this.state, this)).value;
    }

    public final void setCurrentValue(final long value) {
        final LongRecord current = (LongRecord)ListenerRegistry.currentRecord(this.state);
        // A write of the value already present is skipped entirely, so no record is made writable
        // and no notification fires.
        if (current.value != value) {
            final LongRecord state = this.state;
            final CoroutineContextHolder snapshot;
            synchronized (ListenerRegistry.lock) {
                snapshot = ListenerRegistry.currentSnapshot();
                ((LongRecord)ListenerRegistry.writableRecord(state, this, snapshot, current)).value = value;
            }
            // The write is reported after the synchronized block ends, using the snapshot captured
            // inside it.
            ListenerRegistry.notifyWrite(snapshot, this);
        }
    }

    @Override
    public void setValue(final Object o) {
        // Any Number is accepted and narrowed with longValue, so 2.9 becomes 2.
        this.setCurrentValue(((Number)o).longValue());
    }

    @Override
    public String toString() {
        return "MutableLongState(value=" + ((LongRecord)ListenerRegistry.currentRecord(this.state)).value + ")@" + this.hashCode();
    }

    public void writeToParcel(final Parcel parcel, int flags) {
        // Only the current value is parceled, read the same way as getCurrentValue; flags is
        // ignored.
        parcel.writeLong(this.getCurrentValue());
    }
}
