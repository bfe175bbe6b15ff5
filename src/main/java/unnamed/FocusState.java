/*
 * Stores the canFocus flag in a static field, so every FocusState shares one value; reading it
 * before any setCanFocus call throws the missing-value error.
 */
package unnamed;

public final class FocusState implements FocusProperties {
	public static Boolean canFocusValue;
	public static final FocusState INSTANCE = new FocusState();

	@Override
	public final boolean canFocus() {
		Boolean bool = canFocusValue;
		if (bool == null) {
			throw RequestBuilder.missingValue("canFocus is read before it is written");
		}
		return bool.booleanValue();
	}

	@Override
	public final void setCanFocus(boolean z) {
		canFocusValue = Boolean.valueOf(z);
	}
}
