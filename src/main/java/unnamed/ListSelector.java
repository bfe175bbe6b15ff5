/*
 * Picks one element from a list that matches a predicate. The index field is a cursor pointing at
 * the element the next cursor check tests. matchFirst chooses the mode: TRUE checks only the
 * cursor element, FALSE only scans from the start, and null tries the cursor and then scans. A
 * successful cursor match moves index forward by one until it reaches the last element, where it
 * stays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListSelector {
    /**
     * Starts at 0. nextMatch never moves it past items.size() - 1, so once it reaches the last
     * element every later cursor check tests that element again.
     */
    public int index;
    public final List items;
    public final Boolean matchFirst;

    // Bit 0 of flags selects a fresh empty list instead of the given one.
    public ListSelector(int flags, ArrayList list) {
        // matchFirst is left null, so find uses the mode that tries the cursor and then scans; for
        // example flags 3 has bit 0 set and gets a new list.
        this((flags & 1) != 0 ? new ArrayList() : list, null);
    }

    public ListSelector(List items, Boolean matchFirst) {
        this.items = items;
        this.matchFirst = matchFirst;
    }

    /**
     * The caller must make sure items is not empty, because get(index) throws otherwise. An
     * element that is itself null never counts as a match, even if the predicate accepts it.
     */
    public final Object nextMatch(ItemMatcher predicate) {
        Object element = this.items.get(this.index);
        Object matched = predicate.matches(element) ? element : null;
        if (matched != null && this.index < this.items.size() - 1) {
            this.index++;
        }
        return matched;
    }

    public Object find(ItemMatcher predicate) {
        if (this.items.isEmpty()) return null;

        // In this mode a failed cursor check is followed by a full scan from index 0, which tests
        // the cursor element again and leaves the cursor unmoved.
        if (this.matchFirst == null) {
            Object first = nextMatch(predicate);
            if (first != null) return first;

            for (Object item : this.items) {
                if (predicate.matches(item)) return item;
            }
            return null;
        }

        if (this.matchFirst.equals(Boolean.TRUE)) {
            return nextMatch(predicate);
        }

        // The FALSE mode never reads or moves the cursor, so for a given predicate it always
        // returns the first matching element in list order.
        for (Object item : this.items) {
            if (predicate.matches(item)) return item;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "DefinitionParameters" + ListUtils.toList(this.items);
    }
}
