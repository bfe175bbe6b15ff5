/*
 * Event carrying a single open flag. Two instances are equal exactly when their flags match, and
 * the hash is the flag's Boolean hash.
 */
package unnamed;

public final class OnOpenDetail extends TrackingToggle {
    public final boolean open;

    public OnOpenDetail(boolean open) {
        super();
        this.open = open;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnOpenDetail)) {
            return false;
        }
        OnOpenDetail detail = (OnOpenDetail) other;
        return open == detail.open;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(open);
    }

    @Override
    public final String toString() {
        // Prints as OnOpenDetail(open=true) or OnOpenDetail(open=false).
        return DataClassHelpers.concatBoolean("OnOpenDetail(open=", ")", open);
    }
}
