/*
 * Iterator over an e95 map that wraps an underlying entry iterator and stays one entry ahead.
 * nextEntry holds what the next call yields, and lastEntry holds the entry just returned. kind
 * selects the result: 0 an ab5 built on this iterator, 1 the entry's key, and any other value its
 * value. remove deletes lastEntry's key through the map, guarded by comparing map.e().d with
 * expectedModCount.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, jz1 {
    public Map.Entry lastEntry;
    public Map.Entry nextEntry;
    public final int kind;
    public final e95 map;
    public final Iterator iterator;
    public int expectedModCount;

    public MapEntryIterator(e95 map, Iterator iterator, int kind) {
        this.kind = kind;
        this.map = map;
        this.iterator = iterator;
        this.expectedModCount = map.e().d;
        // Priming call: afterwards nextEntry holds the first entry, or null when the underlying
        // iterator is empty, so hasNext is correct before any next.
        this.advance();
    }

    public final void advance() {
        this.lastEntry = this.nextEntry;
        Iterator heir = this.iterator;
        this.nextEntry = heir.hasNext() ? (Map.Entry) heir.next() : null;
    }

    @Override
    public final boolean hasNext() {
        return this.nextEntry != null;
    }

    @Override
    public final Object next() {
        switch(kind) {
            case 0: {
                // kind 0 advances first and then checks lastEntry, which now holds the old
                // nextEntry. The other kinds check nextEntry first and advance afterwards, so all
                // three consume the same entry and throw IllegalStateException once the entries
                // run out.
                advance();
                Map.Entry entry = this.lastEntry;
                if (entry == null) {
                    throw new IllegalStateException();
                }
                return new ab5(this);
            }
            case 1: {
                Map.Entry entry = this.nextEntry;
                if (entry == null) {
                    throw new IllegalStateException();
                }
                this.advance();
                return entry.getKey();
            }

            default: {
                Map.Entry entry = this.nextEntry;
                if (entry == null) {
                    throw new IllegalStateException();
                }
                this.advance();
                return entry.getValue();
            }

        }
    }

    @Override
    public final void remove() {
        e95 view = this.map;
        // Only remove compares the counts; hasNext and next do not, so a change made directly to
        // the map surfaces as ConcurrentModificationException here and not during plain iteration.
        if (view.e().d != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Map.Entry entry = this.lastEntry;
        if (entry == null) {
            throw new IllegalStateException();
        }
        Object key = entry.getKey();
        view.remove(key);
        // Clearing lastEntry makes a second remove without an intervening next throw
        // IllegalStateException.
        this.lastEntry = null;
        // The count is re-read after this iterator's own removal, so its own change does not trip
        // the check on the next remove.
        this.expectedModCount = view.e().d;
    }
}
