/*
 * Navigation event that carries one putaway row. equals and hashCode both defer entirely to that
 * row, so events with equal rows are interchangeable, and a null row makes both methods throw
 * NullPointerException. The label printed by toString differs from the class name.
 */
package unnamed;

import com.zalvovel.data.manual_putaway.models.PutawayListGroupedRow;

public final class NavToPutawayDetailEvent extends NavEvent {

    public final PutawayListGroupedRow row;

    public NavToPutawayDetailEvent(PutawayListGroupedRow row) {
        this.row = row;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NavToPutawayDetailEvent) {
            if (this.row.equals(((NavToPutawayDetailEvent) obj).row)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.row.hashCode();
    }

    @Override
    public final String toString() {
        return "OnNavToPutawayDetail(readyToPutRow=" + this.row + ")";
    }
}
