/*
 * A WasteScreenEvent carrying one boolean. Two instances are equal exactly when their show flags
 * match, and the hash follows the flag, so equal events hash alike.
 */
package unnamed;

public final class FlagAction extends WasteScreenEvent {
    public final boolean show;

    public FlagAction(boolean show) {
        this.show = show;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FlagAction) {
                FlagAction action = (FlagAction)other;
                if (this.show == action.show) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return Boolean.hashCode(this.show);
    }

    public String toString() {
        // The text reads ShowWasteTypeList rather than the class name, so logs show that label.
        return "ShowWasteTypeList(show=" + this.show + ")";
    }
}
