/*
 * Receiving event carrying one ReceivingDetailRow, on which equality, hash and text depend alone.
 * The constructor's getClass() call throws for null, which lets hashCode call row.hashCode()
 * without a check.
 */
package unnamed;

import com.zalvovel.data.receiving.model.ReceivingDetailRow;

public final class SubmitEvent extends ReceivingEvent {
    public final ReceivingDetailRow row;

    public SubmitEvent(ReceivingDetailRow row) {
        row.getClass();
        this.row = row;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof SubmitEvent))
            return false;

        SubmitEvent other = (SubmitEvent) o;
        return CollectionsHelper.nullSafeEquals(row, other.row);
    }

    @Override
    public final int hashCode() {
        return this.row.hashCode();
    }

    @Override
    public final String toString() {
        return "Count(row=" + this.row + ")";
    }
}
