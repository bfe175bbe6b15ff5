/*
 * Presents a TrieMap as a read view that is either its entries (kind 0) or its keys (any other
 * kind): size comes straight from the map's count, membership is answered by map lookups, and
 * iteration walks the map's root through a TrieMapIterator given cursors built for the chosen
 * kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class PersistentMapView extends BaseCollection implements CollectionMarker {
    public final int kind;
    public final TrieMap map;

    public PersistentMapView(TrieMap map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override // unnamed.BaseCollection
    public final int getSize() {
        switch (this.kind) {
            case 0:
            default:
                return this.map.count;
        }
    }

    @Override // unnamed.BaseCollection, java.util.Collection
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object obj2 = this.map.get(entry.getKey());
                    // A null stored value cannot tell a missing key from a key mapped to null, so
                    // containsKey decides; an entry (k, null) matches only if k is present.
                    return obj2 != null ? obj2.equals(entry.getValue()) : entry.getValue() == null && this.map.containsKey(entry.getKey());
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override // unnamed.BaseCollection
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                TrieNode root = this.map.root;
                // Eight cursors are built for each iterator; the argument 0 here and 1 below is
                // the only difference between entry and key iteration.
                TrieNodeIterator[] cursors = new TrieNodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    cursors[i] = new TrieNodeCursor(0);
                }
                return new TrieMapIterator(root, cursors);
            default:
                TrieNode root2 = this.map.root;
                TrieNodeIterator[] cursors2 = new TrieNodeIterator[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    cursors2[i2] = new TrieNodeCursor(1);
                }
                return new TrieMapIterator(root2, cursors2);
        }
    }
}
