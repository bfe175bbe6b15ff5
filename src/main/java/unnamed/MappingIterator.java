/*
 * Gives a read-only view of an iterable that applies the source's mapper to each element lazily,
 * at the moment that element is read.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator implements Iterator, KMarkerIterator {

    public final Iterator iterator;

    public final MappedIterable source;

    public MappingIterator(MappedIterable mappedIterable) {
        this.source = mappedIterable;
        // The underlying iterator is taken once here, so each MappingIterator makes a single pass
        // over the source.
        this.iterator = mappedIterable.source.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // The mapper runs again on every next call; no result is cached.
        return this.source.mapper.invoke(this.iterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
