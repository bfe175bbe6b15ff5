/*
 * Tracking toggle event carrying one boolean, compared, hashed and printed by that flag alone.
 */
package unnamed;

public final class SetEnableDebug extends TrackingToggle {
    public final boolean enable;

    public SetEnableDebug(boolean enable) {
        this.enable = enable;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SetEnableDebug))
            return false;
        SetEnableDebug setEnableDebug = (SetEnableDebug) obj;
        // Equal exactly when the flags match, so there are only two distinct values.
        return this.enable == setEnableDebug.enable;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enable);
    }

    public final String toString() {
        return StringHelpers.formatFlag("SetEnableDebug(enable=", ")", this.enable);
    }
}
