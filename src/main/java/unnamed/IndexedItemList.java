/*
 * A read-only, random-access list backed directly by an array of Digest items, so size and get
 * simply read that array. contains, indexOf and lastIndexOf reject any argument that is not a
 * Digest up front, returning false or -1, before delegating to the base search.
 */
package unnamed;

import java.util.RandomAccess;

public final class IndexedItemList extends BaseList implements RandomAccess {

    public final Digest[] items;
    public final int[] indices;

    public IndexedItemList(Digest[] items, int[] indices) {
        super(0);
        this.items = items;
        this.indices = indices;
    }

    @Override
    public final int getSize() {
        return items.length;
    }

    @Override
    public final boolean contains(Object item) {
        if (!(item instanceof Digest)) {
            return false;
        }
        return super.contains((Digest) item);
    }

    @Override
    public final Object get(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException; there is no separate
        // range check.
        return items[index];
    }

    @Override
    public final int indexOf(Object item) {
        if (!(item instanceof Digest)) {
            return -1;
        }
        return super.indexOf((Digest) item);
    }

    @Override
    public final int lastIndexOf(Object item) {
        if (!(item instanceof Digest)) {
            return -1;
        }
        return super.lastIndexOf((Digest) item);
    }
}
