/*
 * Intent value carrying a changed serial text input; equality and hash code depend only on that
 * input, so two instances with equal inputs compare equal.
 */
package unnamed;

public final class ChangeSerial extends SerialScreenIntent {

	public final TextInputValue serial;

	public ChangeSerial(TextInputValue serial) {
		this.serial = serial;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof ChangeSerial) {
				ChangeSerial that = (ChangeSerial) o;

				return this.serial.equals(that.serial);
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		return this.serial.hashCode();
	}

	@Override
	public String toString() {
		return ComposerSurface.concat(this.serial, "ChangeSerial(serial=", ")");
	}

}
