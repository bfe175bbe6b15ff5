/*
 * Event carrying one picking-list row. Equality compares rows through the null-safe helper, but
 * hashCode calls the row directly, so hashing needs a non-null row.
 */
package unnamed;

import com.zalvovel.data.picking.models.PickingListByB2BRow;

public final class OnCompletePickEvent extends BaseEvent {
    public final PickingListByB2BRow pick;

    public OnCompletePickEvent(PickingListByB2BRow pick) {
        this.pick = pick;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnCompletePickEvent)) return false;
        return Objects2.nullSafeEquals(pick, ((OnCompletePickEvent) other).pick);
    }

    @Override
    public int hashCode() {
        return pick.hashCode();
    }

    @Override
    public String toString() {
        return "OnCompletePick(pick=" + pick + ")";
    }
}
