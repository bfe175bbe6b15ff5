/*
 * Pallet screen intent carrying a selected pallet status row; equality and hash code come from the
 * row alone.
 */
package unnamed;

import com.zalvovel.data.checking.models.PalletStatusRow;

public final class PalletStatusSelected extends PalletScreenIntent {

	public final PalletStatusRow palletStatus;

	public PalletStatusSelected(PalletStatusRow palletStatus) {
		this.palletStatus = palletStatus;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof PalletStatusSelected) {
				PalletStatusSelected that = (PalletStatusSelected) o;

				return this.palletStatus.equals(that.palletStatus);
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		return this.palletStatus.hashCode();
	}

	@Override
	public String toString() {
		// Logs show this intent as OnSelectPalletStatus rather than by its class name.
		return "OnSelectPalletStatus(palletStatus=" + this.palletStatus + ")";
	}

}
