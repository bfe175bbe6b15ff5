/*
 * Function object that tests or filters a value against a stored collection, with the mode field
 * choosing which.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements SuspendFunction1 {
    public final int mode;
    public final Collection collection;

    public CollectionPredicate(int mode, Collection collection) {
        this.mode = mode;
        this.collection = collection;
    }

    @Override
    public Object invoke(Object value) {
        boolean result;
        switch (mode) {
            case 0:
                result = collection.contains(value);
                break;
            case 1:
                result = collection.contains(value);
                break;
            default:
                // Any mode besides 0 and 1 removes from the argument list every element absent
                // from the collection and returns whether the list changed.
                result = ((List) value).retainAll(collection);
        }
        return result;
    }
}
