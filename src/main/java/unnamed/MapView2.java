/*
 * A mutable set view over a ScopeFactory map. Kind 0 views the entries as Map.Entry objects, and
 * any other kind views the keys. Size, emptiness and clear go straight to the map. Adding always
 * throws UnsupportedOperationException. Removals call checkMutable on the map first and then
 * delete by index with removeAt. Iteration hands the map to MapViewIterator with mode 0 for
 * entries and mode 1 for keys.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapView2 extends MutableSetBase {
    /**
     * 0 selects the entry view; every other value selects the key view.
     */
    public final int kind;
    public final ScopeFactory map;

    public MapView2(ScopeFactory heap, int kind) {
        super();
        this.kind = kind;
        this.map = heap;
    }

    @Override
    public final int getSize() {
        int kind = this.kind;
        ScopeFactory map = this.map;
        switch (kind) {
            case 0:
                return map.size;

            default:
                return map.size;
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (kind) {
            case 0:
                // The cast and getClass run before the unsupported exception, so a non-entry or
                // null argument fails with ClassCastException or NullPointerException instead.
                Map.Entry element = (Map.Entry) obj;
                element.getClass();
                throw new UnsupportedOperationException();

            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        int kind = this.kind;
        // The getClass call rejects a null collection before the unsupported exception is thrown.
        collection.getClass();
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();

            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        int kind = this.kind;
        ScopeFactory map = this.map;
        switch (kind) {
            case 0:
                map.clear();
                return;

            default:
                map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        int kind = this.kind;
        ScopeFactory map = this.map;
        switch (kind) {
            case 0:
                // An entry counts as contained only if its key is found and the value stored at
                // that index equals the entry's value under CollectionsHelper.equal. A present key
                // with a different value gives false.
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    int index = map.indexOf(entry.getKey());
                    if (index >= 0) {
                        // values is indexed in parallel with the keys, so the index from indexOf
                        // locates the matching value.
                        Object[] values = map.values;
                        values.getClass();
                        if (CollectionsHelper.equal(values[index], entry.getValue())) {
                            return true;
                        }
                    }
                }
                return false;

            default:
                // The key view answers membership directly through the map's containsKey.
                return map.containsKey(element);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (kind) {
            case 0:
                collection.getClass();
                // The entry view passes the whole collection to the map's containsAllEntries. The
                // key view falls back to the base implementation.
                return map.containsAllEntries(collection);

            default:
                return super.containsAll(collection);
        }
    }


    @Override
    public final boolean isEmpty() {
        int kind = this.kind;
        ScopeFactory map = this.map;
        switch (kind) {
            case 0:
                return map.isEmpty();

            default:
                return map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        ScopeFactory map = this.map;
        switch (kind) {
            case 0:
                return new MapViewIterator(map, 0);

            default:
                return new MapViewIterator(map, 1);
        }
    }

    @Override
    public final boolean remove(Object element) {
        int kind = this.kind;
        ScopeFactory map = this.map;
        boolean z = true;
        switch (kind) {
            case 0:
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    // checkMutable runs before the lookup, so it is called even when the entry
                    // turns out to be absent.
                    map.checkMutable();
                    int index = map.indexOf(entry.getKey());
                    if (index >= 0) {
                        Object[] values = map.values;
                        values.getClass();
                        // The entry is removed only when both key and value match; a matching key
                        // with another value leaves the map unchanged and returns false.
                        if (CollectionsHelper.equal(values[index], entry.getValue())) {
                            map.removeAt(index);
                            return z;
                        }
                    }
                }
                return false;
            default:
                // For keys, an absent element returns false, and a found one is removed at its
                // index and returns true.
                map.checkMutable();
                int index = map.indexOf(element);
                if (index < 0) {
                    z = false;
                } else {
                    map.removeAt(index);
                }
                return z;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        int kind = this.kind;
        ScopeFactory map = this.map;
        collection.getClass();
        switch (kind) {
            case 0:
                // Both views call checkMutable before the base bulk operation, even for an empty
                // collection.
                map.checkMutable();
                return super.removeAll(collection);

            default:
                map.checkMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int kind = this.kind;
        ScopeFactory map = this.map;
        collection.getClass();
        switch (kind) {
            case 0:
                map.checkMutable();
                return super.retainAll(collection);

            default:
                map.checkMutable();
                return super.retainAll(collection);
        }
    }
}
