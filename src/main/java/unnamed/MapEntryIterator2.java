/*
 * Walks a flat array whose slots alternate key and value, returning one pair per step as an entry,
 * a key or a value depending on mode.
 */
package unnamed;

public final class MapEntryIterator2 extends ArrayIterator {
    public final int mode;

    public MapEntryIterator2(int i2) {
        super();
        this.mode = i2;
    }

    // keys and values are stored alternately: 0 yields entries, 1 keys, else values
    @Override // unnamed.ArrayIterator, java.util.Iterator
    public Object next() {
        switch (this.mode) {
            case 0:
                int i2 = this.position;
                // Each call moves two slots ahead. In mode 0, starting at position 4, it returns
                // an entry of items[4] and items[5] and leaves position at 6.
                this.position = i2 + 2;
                Object[] objArr = this.items;
                return new KeyValueEntry(0, objArr[i2], objArr[i2 + 1]);
            case 1:
                int i3 = this.position;
                this.position = i3 + 2;
                return this.items[i3];
            default:
                int i4 = this.position;
                this.position = i4 + 2;
                return this.items[i4 + 1];
        }
    }
}
