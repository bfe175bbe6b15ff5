/*
 * Presents the range from offset to offset + size of a ChannelHolder as a mutable List,
 * translating each view index into a backing index. It remembers the backing's modification count
 * and checks it before most reads and writes, throwing ConcurrentModificationException when
 * something other than this view changed the backing. Writes made through the view update size and
 * the stored count afterwards, so the view stays valid after its own changes. retainAll edits a
 * snapshot copy and retries until its write lands on the record it read.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubListView implements List, KMarkerIterator {
    public final ChannelHolder backing;
    /**
     * Holds the backing count seen at creation or after this view's last write; a mismatch means
     * an outside change.
     */
    public int modCount;
    public final int offset;
    /**
     * Kept locally and adjusted by each write, and never re-read from the backing.
     */
    public int size;

    public SubListView(ChannelHolder channelHolder, int fromIndex, int toIndex) {
        this.backing = channelHolder;
        this.offset = fromIndex;
        this.modCount = CoroutineLauncher.modCount(channelHolder);
        this.size = toIndex - fromIndex;
    }

    public final void checkModCount() {
        if (CoroutineLauncher.modCount(this.backing) != this.modCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean add(Object obj) {
        checkModCount();
        // Appends right after the view's last element: with offset 2 and size 3 the element goes
        // to backing index 5.
        this.backing.add(this.offset + this.size, obj);
        this.size++;
        this.modCount = CoroutineLauncher.modCount(this.backing);
        return true;
    }

    @Override
    public void add(int i, Object obj) {
        checkModCount();
        this.backing.add(this.offset + i, obj);
        this.size++;
        this.modCount = CoroutineLauncher.modCount(this.backing);
    }

    @Override
    public boolean addAll(int i, Collection collection) {
        checkModCount();
        // View index i becomes backing index i + offset. Size and count change only when the
        // backing reports an insert.
        boolean added = this.backing.addAll(i + this.offset, collection);
        if (added) {
            this.size = collection.size() + this.size;
            this.modCount = CoroutineLauncher.modCount(this.backing);
        }
        return added;
    }

    @Override
    public boolean addAll(Collection collection) {
        return addAll(this.size, collection);
    }

    @Override
    public void clear() {
        // An empty view returns at once, with no count check and no backing call.
        if (this.size > 0) {
            checkModCount();
            ChannelHolder channelHolder = this.backing;
            int i = this.offset;
            channelHolder.removeRange(i, this.size + i);
            this.size = 0;
            this.modCount = CoroutineLauncher.modCount(this.backing);
        }
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection counts as contained.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(int i) {
        checkModCount();
        // Bounds are checked against the view's size, so an index past the view fails even when
        // the backing has more elements.
        CoroutineLauncher.checkElementIndex(i, this.size);
        return this.backing.get(this.offset + i);
    }

    @Override
    public int indexOf(Object obj) {
        checkModCount();
        ChannelHolder channelHolder = this.backing;
        int i = this.offset;
        // Scans backing indices and returns the match relative to offset: with offset 4, a match
        // at backing index 6 gives 2.
        Iterator it = ShippingDetailSerialContent.range(i, this.size + i).iterator();
        while (((IntRangeIterator) it).hasNext) {
            int index = ((PrimitiveIntIterator) it).nextInt();
            if (Objects2.areEqual(obj, channelHolder.get(index))) {
                return index - i;
            }
        }
        return -1;
    }

    @Override
    public boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public int lastIndexOf(Object obj) {
        checkModCount();
        ChannelHolder channelHolder = this.backing;
        int i = this.offset;
        int end = this.size + i;
        // Scans from the view's last backing index down to offset, so the highest matching
        // position wins.
        for (int i2 = end - 1; i2 >= i; i2--) {
            if (Objects2.areEqual(obj, channelHolder.get(i2))) {
                return i2 - i;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int i) {
        checkModCount();
        PickingCounter pickingCounter = new PickingCounter();
        pickingCounter.emptySetSize = i - 1;
        return new SubListIterator(pickingCounter, this);
    }

    @Override
    public boolean remove(Object obj) {
        // Removes only the first match, found through indexOf.
        int index = indexOf(obj);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public Object remove(int i) {
        checkModCount();
        Object removed = this.backing.remove(this.offset + i);
        this.size--;
        this.modCount = CoroutineLauncher.modCount(this.backing);
        return removed;
    }

    @Override
    public boolean removeAll(Collection collection) {
        Iterator it = collection.iterator();
        boolean z = false;
        while (it.hasNext()) {
            // Each element of the collection removes at most one matching entry, and the result
            // becomes true once any removal has happened.
            if (remove(it.next()) || z) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public boolean retainAll(Collection collection) {
        checkModCount();
        ChannelHolder channelHolder = this.backing;
        int start = this.offset;
        int end = this.size + start;
        // The backing size taken before the loop gives the removed count afterwards.
        int sizeBefore = channelHolder.size();
        boolean updated;
        do {
            int recordModCount;
            ListSnapshot snapshot;
            // Reads the current record's count and snapshot together under the lock, so both come
            // from the same version.
            synchronized (CoroutineLauncher.lock) {
                ListStateRecord head = channelHolder.head;
                ListStateRecord record = (ListStateRecord) ListenerRegistry.readable(head);
                recordModCount = record.modCount;
                snapshot = record.snapshot;
            }
            MutableSnapshotList builder = snapshot.builder();
            // The builder uses absolute backing indices from start to end, so only the view's
            // range is filtered.
            builder.subList(start, end).retainAll(collection);
            ListSnapshot result = builder.build();
            // An unchanged snapshot means nothing was removed, so the loop ends without writing.
            if (Objects2.areEqual(result, snapshot)) {
                break;
            }
            ListStateRecord current = channelHolder.head;
            CoroutineContextHolder snapshotHandle;
            synchronized (ListenerRegistry.lock) {
                snapshotHandle = ListenerRegistry.newSnapshot();
                // tryUpdate gets the count read earlier. If another write changed the record in
                // between, it returns false and the loop rebuilds from the new state.
                updated = CoroutineLauncher.tryUpdate((ListStateRecord) ListenerRegistry.writable(current, channelHolder, snapshotHandle), recordModCount, result, true);
            }
            // Listeners are notified after the lock is released.
            ListenerRegistry.notifyChanged(snapshotHandle, channelHolder);
        } while (!updated);
        // Removals are counted from the size change of the whole backing. For example, 12 before
        // and 9 after gives 3, which is taken off size.
        int removedCount = sizeBefore - channelHolder.size();
        if (removedCount > 0) {
            this.modCount = CoroutineLauncher.modCount(this.backing);
            this.size -= removedCount;
        }
        return removedCount > 0;
    }

    @Override
    public Object set(int i, Object obj) {
        // set changes no length, so only the count is refreshed afterwards, not size.
        CoroutineLauncher.checkElementIndex(i, this.size);
        checkModCount();
        Object previous = this.backing.set(this.offset + i, obj);
        this.modCount = CoroutineLauncher.modCount(this.backing);
        return previous;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public List subList(int i, int i2) {
        // Bounds are relative to this view, and the new view adds offset. With offset 3,
        // subList(1, 4) covers backing indices 4 to 6.
        if (i < 0 || i > i2 || i2 > this.size) {
            Preconditions.fail("fromIndex or toIndex are out of bounds");
        }
        checkModCount();
        ChannelHolder channelHolder = this.backing;
        int i3 = this.offset;
        return new SubListView(channelHolder, i + i3, i2 + i3);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return CoroutineLauncher.toTypedArray(this, array);
    }

    @Override
    public Object[] toArray() {
        return CoroutineLauncher.toObjectArray(this);
    }
}
