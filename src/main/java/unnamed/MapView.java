/*
 * Presents a CustomHashMap as a set view: kind 0 gives its entries, and any other kind gives its
 * keys. Both views read their size from the map's count and forward clear and removals to the map.
 * Both reject add with UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends MutableSetBase {
    public final CustomHashMap map;
    /**
     * 0 selects the entry view; every other value selects the key view.
     */
    public final int kind;


    public MapView(int n, CustomHashMap map) {
        this.kind = n;

        this.map = map;
    }


    @Override
    public final int getSize() {

        switch (this.kind) {
            default: {
                return this.map.count;
            }
            case 0: {
                return this.map.count;
            }
        }
    }

    @Override
    public final boolean add(Object object) {
        switch (this.kind) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            default: {
                this.map.clear();
                return;
            }
            case 0: {
                this.map.clear();
                return;
            }
        }
    }

    @Override
    public final boolean contains(Object object) {
        switch (this.kind) {
            default: {
                return this.map.containsKey(object);
            }
            case 0: {
                // A non-entry argument is never contained. A non-null mapped value is compared
                // with equals. A null result matches only when the entry's value is also null and
                // the key is present. For a map holding a with null, the entry (a, null) is
                // contained, but (b, null) with b absent is not.
                if (object instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) object;
                    Object k = entry.getKey();
                    Object current = this.map.get(k);
                    if (current != null) {
                        return current.equals(entry.getValue());
                    }
                    if (entry.getValue() != null) return false;
                    if (this.map.containsKey(entry.getKey())) return true;
                }
                return false;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            default: {
                // The key iterator receives eight new MapEntryIterator2 objects, each built with
                // 1.
                ArrayIterator[] nodeIterators = new ArrayIterator[8];
                for (int i = 0; i < 8; ++i) {
                    nodeIterators[i] = new MapEntryIterator2(1);
                }
                Iterator iterator = new KeyIterator(this.map, nodeIterators);
                return iterator;
            }
            case 0: {
                return new EntryIterator(this.map);
            }
        }
    }

    @Override
    public final boolean remove(Object object) {
        switch (this.kind) {
            default: {
                // Returns whether the key was present, so removing a missing key leaves the map as
                // it was and returns false.
                boolean present = this.map.containsKey(object);
                if (present) this.map.remove(object);
                return present;
            }
            case 0: {
                // Only entries can be removed; the key and value both go to the map's two-argument
                // remove, whose result is returned.
                boolean isEntry = object instanceof Map.Entry;
                if (!isEntry) return false;
                Object k = ((Map.Entry) object).getKey();
                Object value = ((Map.Entry) object).getValue();
                return this.map.remove(k, value);
            }
        }
    }

}
