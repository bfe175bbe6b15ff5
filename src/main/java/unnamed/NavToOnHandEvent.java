/*
 * Transfer action carrying one TransferRow. equals, hashCode and toString all delegate to that
 * row, so two events with equal rows are equal, and a null row makes equals and hashCode throw.
 */
package unnamed;

import com.zalvovel.data.transfer.models.TransferRow;

public final class NavToOnHandEvent extends TransferAction {
    public final TransferRow item;

    public NavToOnHandEvent(TransferRow item) {
        this.item = item;
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavToOnHandEvent)) {
            return false;
        }
        return this.item.equals(((NavToOnHandEvent) other).item);
    }

    @Override
    public String toString() {
        return "OnNavToOnHand(item=" + this.item + ")";
    }
}
