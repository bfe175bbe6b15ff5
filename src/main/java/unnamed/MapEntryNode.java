/*
 * Map entry that keeps its own copy of the value. On setValue it writes the new value through to
 * the backing EntryTable only when the key is still present. After the write it copies the table's
 * modCount into the storage's expectedModCount.
 */
package unnamed;

public final class MapEntryNode extends AbstractMapEntry implements MutableEntry {
    public final TableHolder table;
    public Object value;

    public MapEntryNode(TableHolder table, Object key, Object value) {
        super(0, key, value);
        this.table = table;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;

        EntryStorage storage = (EntryStorage) this.table.storage;
        EntryTable entries = storage.table;
        Object key = this.key;

        // If the key is no longer in the table, only the local value changes and the old value is
        // returned.
        if (!entries.containsKey(key)) {
            return oldValue;
        }

        if (storage.locked) {
            if (!storage.locked) {
                Failure.unreachable();
                return null;
            }

            // While iterating, the element under the active iterator's cursor is
            // registered again after the value is replaced.
            ArrayIterator[] iterators = storage.iterators;
            int iteratorIndex = storage.iteratorIndex;
            ArrayIterator iterator = iterators[iteratorIndex];
            // While the storage is locked, the item under the active iterator's index is fetched
            // before the put, so it can be inserted again afterwards.
            Object current = iterator.array[iterator.index];

            entries.put(key, newValue);
            // insertEntry receives current's hash code (0 when current is null), the table size
            // after the put, and current itself.
            storage.insertEntry(current != null ? current.hashCode() : 0, entries.size, current, 0);
        } else {
            entries.put(key, newValue);
        }

        // expectedModCount is set after either branch, so a later comparison with modCount does
        // not see this write as a change.
        storage.expectedModCount = entries.modCount;
        return oldValue;
    }
}
