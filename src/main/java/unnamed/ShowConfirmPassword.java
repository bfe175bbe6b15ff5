/*
 * A PasswordScreenEvent holding one boolean. equals compares only show and hashCode follows it, so
 * events with the same flag are equal and hash alike.
 */
package unnamed;

public final class ShowConfirmPassword extends PasswordScreenEvent {
    public final boolean show;

    public ShowConfirmPassword(boolean show) {
        this.show = show;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ShowConfirmPassword)) {
                return false;
            } else {
                ShowConfirmPassword event = (ShowConfirmPassword)other;
                return this.show == event.show;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        return Boolean.hashCode(this.show);
    }

    public String toString() {
        // Shows the class name and flag, for example ShowConfirmPassword(show=false).
        return "ShowConfirmPassword(show=" + this.show + ")";
    }
}
