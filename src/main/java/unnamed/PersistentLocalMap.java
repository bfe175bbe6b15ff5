/*
 * Hash-trie map from LocalKey to LocalValueHolder. put returns a new map built on the updated
 * trie, or this same map when the trie returns no update. Lookups with keys of any other type are
 * answered before reaching the trie.
 */
package unnamed;

import java.util.Map;

public final class PersistentLocalMap extends HashTrieMap implements LocalValueMap {
    /**
     * Starting instance for put chains, with size 0.
     */
    public static final PersistentLocalMap EMPTY = new PersistentLocalMap(TrieEntry.EMPTY, 0);

    public PersistentLocalMap(TrieEntry node, int size) {
        super(node, size);
    }

    @Override
    public final HashTrieMapBuilder builder() {
        // builder and newBuilder produce identical builders, each seeded with this map.
        LocalMapBuilder builder = new LocalMapBuilder(this);
        builder.map = this;
        return builder;
    }

    @Override
    public final HashTrieMapBuilder newBuilder() {
        LocalMapBuilder builder = new LocalMapBuilder(this);
        builder.map = this;
        return builder;
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof LocalKey)) {
           return false;
        }
        return super.containsKey((LocalKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof LocalValueHolder)) {
           return false;
        }
        return super.containsValue((LocalValueHolder) obj);
    }

    public final PersistentLocalMap put(LocalKey key, LocalValueHolder value) {
        int hashCode = key.hashCode();
        // A null update returns this map as is; otherwise the size moves by sizeDelta, so size 3
        // with sizeDelta 1 gives 4.
        TrieUpdate update = this.node.put(hashCode, 0, key, value);
        if (update == null) { return this; }
        return new PersistentLocalMap((TrieEntry) update.node, this.size + update.sizeDelta);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof LocalKey)) {
            return null;
        }
        return (LocalValueHolder) super.get((LocalKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        // A non-LocalKey lookup returns the given default without consulting the trie.
        if (!(obj instanceof LocalKey)) {
            return defaultValue;
        }
        return (LocalValueHolder) super.getOrDefault((LocalKey) obj, (LocalValueHolder) defaultValue);
    }
}
