/*
 * Orders entries by a chain of tie-breakers. An entry compares greater when it is pinned; failing
 * that, when its priority is higher, then when it has extras, then when it has more extras, then
 * when it is important. Only when all of these tie does the difference of order decide.
 */
package unnamed;

import android.os.Bundle;

public final class SortableEntry implements Comparable {
    public final dx2 item;
    public final Bundle extras;
    public final boolean pinned;
    public final int priority;
    public final boolean important;
    public final int order;

    public SortableEntry(dx2 item, Bundle extras, boolean pinned, int priority, boolean important, int order) {
        this.item = item;
        this.extras = extras;
        this.pinned = pinned;
        this.priority = priority;
        this.important = important;
        this.order = order;
    }

    public int compareWith(SortableEntry other) {
        // getClass forces a NullPointerException for a null other before any field is read.
        other.getClass();
        boolean otherImportant = other.important;
        boolean otherPinned = other.pinned;
        Bundle otherExtras = other.extras;
        boolean pinned = this.pinned;
        if (pinned && !otherPinned) {
            return 1;
        } else if (!pinned && otherPinned) {
            return -1;
        } else {
            // Only the sign of the priority difference is used; priority 5 against 3 gives 2,
            // which returns 1.
            int difference = this.priority - other.priority;
            if (difference > 0) {
                return 1;
            } else if (difference < 0) {
                return -1;
            } else if (this.extras != null && otherExtras == null) {
                return 1;
            } else if (this.extras == null && otherExtras != null) {
                return -1;
            } else {
                Bundle extras = this.extras;
                // Past the two null checks above, a non-null extras means otherExtras is non-null
                // too, so both sizes can be read.
                if (extras != null) {
                    int size = extras.size();
                    otherExtras.getClass();
                    difference = size - otherExtras.size();
                    if (difference > 0) {
                        return 1;
                    }

                    if (difference < 0) {
                        return -1;
                    }
                }

                boolean important = this.important;
                if (important && !otherImportant) {
                    return 1;
                } else if (!important && otherImportant) {
                    return -1;
                } else {
                    // The final tie-break returns the raw difference rather than -1 or 1; order 2
                    // against 7 returns -5.
                    return this.order - other.order;
                }
            }
        }
    }

    public int compareTo(Object other) {
        return this.compareWith((SortableEntry)other);
    }
}
