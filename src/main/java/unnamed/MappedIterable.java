/*
 * Iterable over a source and a mapper whose kind picks the iterator: 0 gives a MappingIterator and
 * any other value a SourceIterator, each built on this instance.
 */
package unnamed;

import java.util.Iterator;

public final class MappedIterable implements IterableSource {
    public final int kind;
    public final IterableSource source;
    public final ResultTransform mapper;

    public MappedIterable(IterableSource source, ResultTransform mapper, int kind){
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new MappingIterator(this);
            default:
                return new SourceIterator(this);
        }
    }
}
