/*
 * Map entry with a fixed key and value plus prev and next links for chaining nodes. Equality holds
 * only against another MapNode with equal key and value, and the hash XORs the two hash codes. Key
 * and value must be non-null for equals and hashCode to work. setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class MapNode implements Map.Entry {
    public final NodeKey key;
    /**
     * Chain links, left null by the constructor and set by whatever code links the nodes.
     */
    public MapNode prev;
    public final Object value;
    public MapNode next;

    public MapNode(NodeKey key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof MapNode) {
            MapNode entry = (MapNode) other;
            return key.equals(entry.key) && value.equals(entry.value);
        }
        return false;
    }

    public Object getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public int hashCode() {
        return key.hashCode() ^ value.hashCode();
    }

    public Object setValue(Object object) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    public String toString() {
        return key + "=" + value;
    }
}
