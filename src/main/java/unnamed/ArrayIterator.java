/*
 * Read-only iterator base over the part of an array from index up to end. reset repoints all three
 * fields, hasNext compares index with end, remove always throws, and subclasses supply next.
 */
package unnamed;

import java.util.Iterator;

public abstract class ArrayIterator implements Iterator, KMarkerIterator {
    public Object[] array;
    public int end;
    public int index;

    public ArrayIterator() {
        array = TrieEntry.EMPTY.buffer;
    }

    public final void reset(Object[] array, int end, int index) {
        this.array = array;
        this.end = end;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return index < end;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
