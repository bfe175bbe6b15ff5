/*
 * Event wrapping one TransferRow; equality, hash and text all come from that row alone.
 */
package unnamed;

import com.zalvovel.data.transfer.models.TransferRow;

public final class OnTransfer extends TransferAction {
    public final TransferRow row;

    public OnTransfer(TransferRow row) {
        super();
        this.row = row;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnTransfer)) {
            return false;
        }
        OnTransfer transfer = (OnTransfer) other;
        // Objects2.areEqual compares the rows, so two events holding equal rows are equal even
        // when they are different instances.
        if (!Objects2.areEqual(row, transfer.row)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return row.hashCode();
    }

    @Override
    public final String toString() {
        return "OnTransfer(row=" + row + ")";
    }
}
