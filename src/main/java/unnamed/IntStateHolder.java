/*
 * Mutable int state stored as a chain of IntStateRecord versions, each tagged with a snapshot id
 * and managed through ListenerRegistry. Reads resolve the record readable in the current snapshot.
 * Writes get a writable record under ListenerRegistry.LOCK and then apply the change. Parceling
 * writes only the current int value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStateHolder extends FlowPredicate implements Parcelable, SnapshotStateObject, ValueProvider, MutableStateHolder {
    public static final Parcelable.Creator<IntStateHolder> CREATOR = new CreatorFactory(6);
    public IntStateRecord state;

    /**
     * The head record carries the current snapshot's id. Outside a RootSnapshot, a second record
     * with id 1 and the same value is chained behind it.
     */
    public IntStateHolder(int i) {
        CoroutineContextHolder current = ListenerRegistry.current();
        IntStateRecord intStateRecord = new IntStateRecord(i, current.getId());
        if (!(current instanceof RootSnapshot)) {
            intStateRecord.next = new IntStateRecord(i, 1L);
        }
        this.state = intStateRecord;
    }

    @Override
    public final SnapshotRecord getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        // The current record is kept only when it and the applied record hold the same int;
        // differing values return null.
        IntStateRecord intStateRecord = (IntStateRecord) current;
        IntStateRecord intStateRecord2 = (IntStateRecord) applied;
        if (intStateRecord.value == intStateRecord2.value) {
            return current;
        }
        return null;
    }

    @Override
    public final void prependStateRecord(SnapshotRecord value) {
        this.state = (IntStateRecord) value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final CoroutineParentKey getPolicy() {
        return CoroutineParentKey.POLICY;
    }

    @Override
    public final Object getValue() {
        return Integer.valueOf(getIntValue());
    }

    public final int getIntValue() {
        return ((IntStateRecord) ListenerRegistry.readable(this.state, this)).value;
    }

    public final void setIntValue(int i) {
        // The value is compared against the first record, so writing an unchanged value skips both
        // the lock and the apply.
        IntStateRecord intStateRecord = (IntStateRecord) ListenerRegistry.first(this.state);
        if (intStateRecord.value != i) {
            IntStateRecord intStateRecord2 = this.state;
            CoroutineContextHolder current;
            // The current snapshot and its writable record are taken inside one lock. apply runs
            // only after the lock is released.
            synchronized (ListenerRegistry.LOCK) {
                current = ListenerRegistry.current();
                ((IntStateRecord) ListenerRegistry.writable(intStateRecord2, this, current, intStateRecord)).value = i;
            }
            ListenerRegistry.apply(current, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        setIntValue(((Number) value).intValue());
    }

    @Override
    public final String toString() {
        return HashMath.format(((IntStateRecord) ListenerRegistry.first(this.state)).value, hashCode(), "MutableIntState(value=", ")@");
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        // The parcel gets just the int, read through getIntValue in the current snapshot.
        dest.writeInt(getIntValue());
    }
}
