/*
 * Immutable event holding one boolean forward flag. equals, hashCode and toString depend only on
 * that flag, so the two possible values form two equality classes.
 */
package unnamed;

public final class ForwardToDashboardEvent extends TrackingToggle {
    public final boolean forward;

    public ForwardToDashboardEvent(boolean forward) {
        this.forward = forward;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ForwardToDashboardEvent) {
            return this.forward == ((ForwardToDashboardEvent) obj).forward;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.forward);
    }

    @Override
    public final String toString() {
        return RequestBuilder.wrapBoolean("OnForwardToDashboard(forward=", ")", this.forward);
    }
}
