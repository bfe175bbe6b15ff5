/*
 * Action carrying the selected Tab; two instances are equal only when they hold the same Tab
 * reference, and their hash and text come from that tab.
 */
package unnamed;

public final class SelectTabAction extends PickingState {
	
	public final Tab tab;

	public SelectTabAction(Tab tab) {
		this.tab = tab;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof SelectTabAction) {
				if (tab == ((SelectTabAction) other).tab) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return tab.hashCode();
	}

	@Override
	public final String toString() {
		return "OnSelectTab(tab=" + tab + ")";
	}
	
}
