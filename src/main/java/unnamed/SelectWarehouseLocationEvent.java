/*
 * Immutable transfer event wrapping one selected WarehouseLocationRow; equality, hash and text
 * form all come from that row.
 */
package unnamed;

import com.zalvovel.data.transfer.models.WarehouseLocationRow;

public final class SelectWarehouseLocationEvent extends TransferAction {
    public final WarehouseLocationRow location;

    public SelectWarehouseLocationEvent(WarehouseLocationRow location) {
        this.location = location;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SelectWarehouseLocationEvent)) {
                return false;
            }
            // location is used without a null check, so a null row throws NullPointerException
            // here and in hashCode.
            if (!this.location.equals(((SelectWarehouseLocationEvent) obj).location)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.location.hashCode();
    }

    @Override
    public final String toString() {
        // Produces OnSelectWarehouseLocation(location=<row>), using the row's own toString.
        StringBuilder sb = new StringBuilder("OnSelectWarehouseLocation(location=");
        sb.append(this.location);
        sb.append(")");
        return sb.toString();
    }
}
