/*
 * Read-only Map backed by a persistent hash trie. Lookups hash the key (null hashes to 0) and
 * search from the root at shift 0. withEntry returns a new map built from the trie rather than
 * changing this one. Every Map mutator throws UnsupportedOperationException, and entrySet, keySet
 * and values return views over this map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ImmutableHashMap implements Map, KMarkerIterator {
    /**
     * Shared empty map with the empty trie node and size 0; other maps are built from it with
     * withEntry or a builder.
     */
    public static final ImmutableHashMap EMPTY = new ImmutableHashMap(TrieEntry.emptyNode, 0);
    public final TrieEntry root;
    /**
     * The entry count is kept beside the trie, so size and isEmpty never walk it. withEntry keeps
     * the count in step by adding the size change that modify reports.
     */
    public final int size;

    public ImmutableHashMap(TrieEntry root, int size) {
        this.root = root;
        this.size = size;
    }

    public HashBackingMap builder() {
        return new HashBackingMap(this);
    }

    public HashBackingMap toBuilder() {
        return builder();
    }

    public final ImmutableHashMap withEntry(Object key, ObjectPair value) {
        int hash = key != null ? key.hashCode() : 0;
        // A null result means the trie did not change, so this same instance is returned.
        // Otherwise the new root and size plus sizeDelta form a fresh map; for example, size 3
        // with sizeDelta 1 gives 4.
        TimeoutQueue res = this.root.modify(hash, 0, key, value);
        return res == null ? this : new ImmutableHashMap((TrieEntry) res.node, this.size + res.sizeDelta);
    }

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public boolean containsKey(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return this.root.containsKey(hash, 0, key);
    }

    @Override // java.util.Map
    public boolean containsValue(final Object value) {
        // There is no lookup by value, so this scans every entry and costs time in proportion to
        // size.
        final Set entries = entrySet();
        if (entries.isEmpty()) {
            return false;
        }
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (Objects2.nullSafeEquals(entry.getValue(), value)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map
    public final Set entrySet() {
        return new PersistentMapView(this, 0);
    }

    @Override // java.util.Map
    public final boolean equals(Object other) {
        boolean matches;
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map)) {
            return false;
        }
        Map otherMap = (Map) other;
        int otherSize = otherMap.size();
        if (this.size != otherSize) {
            return false;
        }
        Iterable<Map.Entry> entries = otherMap.entrySet();
        // The sizes already match here, so an empty entry set in the other map means both maps are
        // empty.
        if (entries instanceof Collection && ((Collection) entries).isEmpty()) {
            return true;
        }
        for (Map.Entry it : entries) {
            if (it != null) {
                Object key = it.getKey();
                Object value = it.getValue();
                Object ourValue = get(key);
                boolean valueEq = Objects2.nullSafeEquals(value, ourValue);
                // A null from get can mean either a missing key or a key mapped to null, so a null
                // match also needs containsKey. For example, other {k=null} against this {j=null}
                // fails because containsKey(k) is false.
                matches = valueEq && (ourValue != null || containsKey(key));
            } else {
                matches = false;
            }
            if (!matches) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Map
    public Object get(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return this.root.get(hash, 0, key);
    }

    @Override // java.util.Map
    public final int hashCode() {
        return entrySet().hashCode();
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override // java.util.Map
    public final Set keySet() {
        // The same view class serves entrySet with mode 0 and keySet with mode 1.
        return new PersistentMapView(this, 1);
    }

    @Override // java.util.Map
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final int size() {
        return this.size;
    }

    @Override
    public final String toString() {
        return ListUtils.joinToString(entrySet(), ", ", "{", "}", new CaseDispatchFunction(1, this), 24);
    }

    @Override // java.util.Map
    public final Collection values() {
        return new ValuesView(1, this);
    }
}
