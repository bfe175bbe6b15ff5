/*
 * Immutable pair of a history list and the index of its current entry, checked on construction. An
 * empty list needs index -1, and a non-empty list needs 0 <= index < size. The no-argument
 * constructor builds the empty case, and equals and hashCode use both fields.
 */
package unnamed;

import java.util.List;

public final class NavigationEventHistory {
    public final int currentIndex;
    public final List mergedHistory;

    public NavigationEventHistory(List list, int index) {
        this.mergedHistory = list;
        this.currentIndex = index;
        if (list.isEmpty() && index == -1) {
            return;
        }
        if (!list.isEmpty() && index >= 0 && index < list.size()) {
            return;
        }
        // Reached for any other pair, after the fields are already set. E.g. three entries with
        // index 3 report an IntSpan from 0 to 2, and an empty list with index 0 reports one from 0
        // to -1.
        StringBuilder message = HashUtil.builderWith(currentIndex, "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '", "', bounds = '");
        IntSpan bounds = new IntSpan(0, mergedHistory.size() - 1, 1);
        message.append(bounds);
        message.append("'.");
        throw new IllegalArgumentException(message.toString());
    }

    public NavigationEventHistory() {
        this(ListConstants.EMPTY, -1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NavigationEventHistory that = (NavigationEventHistory) o;

        if (currentIndex != that.currentIndex) return false;
        return Objects2.areEqual(mergedHistory, that.mergedHistory);
    }

    @Override
    public int hashCode() {
        int result = currentIndex;
        result = 31 * result + mergedHistory.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "NavigationEventHistory(" +
                "currentIndex=" + currentIndex + ", " +
                "mergedHistory=" + mergedHistory +
                ')';
    }
}
