/*
 * Helpers that turn an iterator, or a seed and step function, into a sequence, and that drain a
 * sequence for its last element or into a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtilsKt extends SequenceHelpers {
    public static IterableSource asSequence(Iterator iterator) {
        IteratorWrapper wrapper = new IteratorWrapper(1, iterator);
        return new IteratorSequence(wrapper);
    }

    public static IterableSource generateSequence(Object seedFactory, ResultTransform getNextValue) {
        // A null seed yields the empty sequence at once, and the step function is never called.
        if(seedFactory == null) {
            return EmptySequence.INSTANCE;
        }

        SheetOffsetListener seedSupplier = new SheetOffsetListener(25, seedFactory);
        return new GeneratorSequence(seedSupplier, getNextValue, 2);
    }

    public static Object last(IterableSource vs) {
        Iterator iterator = vs.iterator();
        if(iterator.hasNext()) {
            Object item = iterator.next();
            while(iterator.hasNext()) {
                item = iterator.next();
            }

            return item;
        }

        // An empty sequence reaches Preconditions.fail instead of returning an element.
        Preconditions.fail("Sequence is empty.");
        return null;
    }

    public static List toList(IterableSource vs) {
        Iterator iterator = vs.iterator();
        if(!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }

        Object item = iterator.next();
        // The size picks the result: no items give EmptyList.INSTANCE, exactly one a singleton
        // list, two or more a new ArrayList, e.g. [a, b] gives ArrayList [a, b].
        if(!iterator.hasNext()) {
            return CollectionsHelper.singletonListOf(item);
        }

        ArrayList result = new ArrayList();
        result.add(item);
        while(iterator.hasNext()) {
            result.add(iterator.next());
        }

        return result;
    }
}
