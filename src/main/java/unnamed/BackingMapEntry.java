/*
 * Gives a Map.Entry view of one slot in a ScopeFactory's parallel keys and values arrays,
 * addressed by index. Each accessor first compares the map's modCount with the count saved at
 * construction, so a change to the map after the entry was obtained throws
 * ConcurrentModificationException instead of reading a shifted slot. setValue allocates the values
 * array on first write.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingMapEntry implements Map.Entry, MutableEntry {
    public final ScopeFactory map;
    public final int index;
    /**
     * Snapshot of map.modCount taken in the constructor and never updated, so once the map's count
     * moves this entry stays unusable.
     */
    public final int expectedModCount;

    public BackingMapEntry(ScopeFactory map, int i) {
        this.map = map;
        this.index = i;
        this.expectedModCount = map.modCount;
    }

    public final void checkModification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (Objects2.nullSafeEquals(entry.getKey(), getKey()) && Objects2.nullSafeEquals(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        checkModification();
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        checkModification();
        Object[] objArr = this.map.values;
        // getClass() acts as a null check: reading a value throws NullPointerException while the
        // values array has not been allocated, because only setValue creates it.
        objArr.getClass();
        return objArr[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        // Key hash XOR value hash, with null counting as 0, which is the Map.Entry formula; e.g.
        // key hash 6 and value hash 3 give 6 ^ 3 = 5.
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        checkModification();
        ScopeFactory scopeFactory = this.map;
        scopeFactory.ensureWritable();
        Object[] objArr = scopeFactory.values;
        if (objArr == null) {
            // The values array is created lazily, sized like the keys array.
            int length = scopeFactory.keys.length;
            if (length < 0) {
                ErrorLog.report("capacity must be non-negative.");
                return null;
            }
            objArr = new Object[length];
            scopeFactory.values = objArr;
        }
        int i = this.index;
        // The previous value is returned, which is null when the array was just allocated.
        Object obj2 = objArr[i];
        objArr[i] = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
