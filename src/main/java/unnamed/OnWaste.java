/*
 * Picking event carrying one non-null row; getClass in the constructor throws NullPointerException
 * for null, equality delegates to the rows, and hashCode and toString come from the row too.
 */
package unnamed;

import com.zalvovel.data.picking.models.PickingListBDRow;

public final class OnWaste extends PickingEvent {
	public final PickingListBDRow picking;

	public OnWaste(PickingListBDRow pickingListBDRow) {
		super();
		pickingListBDRow.getClass();
		this.picking = pickingListBDRow;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OnWaste)) {
			return false;
		}
		OnWaste other = (OnWaste)obj;
		return Objects2.nullSafeEquals(this.picking, other.picking);
	}

	@Override
	public final int hashCode() {
		return this.picking.hashCode();
	}

	@Override
	public final String toString() {
		return "OnWaste(picking=" + this.picking + ")";
	}
}
