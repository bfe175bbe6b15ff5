/*
 * Event carrying one InputField. Equality, hashing and text all come from dockNumber alone, so two
 * events wrapping equal fields are interchangeable as keys.
 */
package unnamed;

public final class OnDockNumberChange extends BaseEvent {
	public final InputField dockNumber;
	
	public OnDockNumberChange(InputField dockNumber) {
		this.dockNumber = dockNumber;
	}
	
	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof OnDockNumberChange))
			return false;
		OnDockNumberChange other2 = (OnDockNumberChange) other;
		if (!dockNumber.equals(other2.dockNumber))
			return false;
		return true;
	}
	
	@Override
	public final int hashCode() {
		// Agrees with equals, which compares dockNumber alone.
		return dockNumber.hashCode();
	}
	
	@Override
	public final String toString() {
		return RequestBuilder.surroundValue(dockNumber, "OnDockNumberChange(dockNumber=", ")");
	}
	

}
