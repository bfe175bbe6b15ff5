/*
 * Reference screen intent carrying a changed reference text input; equality and hash code depend
 * only on that input, and toString builds its text through ComposerSurface.concat.
 */
package unnamed;

public final class ReferenceChange extends ReferenceScreenIntent {

	public final TextInputValue reference;

	public ReferenceChange(TextInputValue reference) {
		this.reference = reference;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof ReferenceChange) {
				ReferenceChange that = (ReferenceChange) o;

				return this.reference.equals(that.reference);
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		return this.reference.hashCode();
	}

	@Override
	public String toString() {
		return ComposerSurface.concat(this.reference, "OnReferenceChange(reference=", ")");
	}

}
