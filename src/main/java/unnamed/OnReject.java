/*
 * Picking-state value carrying one row, which must be non-null; two instances are equal when their
 * rows are equal, and the hash and string form come from the row.
 */
package unnamed;

import com.zalvovel.data.rs.models.WaybillInfoByPODInvoiceRow;

public final class OnReject extends AbstractPickingState {
	public final WaybillInfoByPODInvoiceRow row;

	public OnReject(WaybillInfoByPODInvoiceRow row) {
		super();
		row.getClass();
		this.row = row;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OnReject)) {
			return false;
		}
		return Objects2.nullSafeEquals(this.row, ((OnReject)obj).row);
	}

	@Override
	public final int hashCode() {
		return this.row.hashCode();
	}

	@Override
	public final String toString() {
		return "OnReject(row=" + this.row + ")";
	}
}
