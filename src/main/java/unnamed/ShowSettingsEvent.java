/*
 * Tracking toggle event carrying a single show flag. Equality and hash depend only on that flag,
 * and toString formats it through RequestBuilder.format between "ShowSettings(show=" and ")".
 */
package unnamed;

public final class ShowSettingsEvent extends TrackingToggle {
    public final boolean show;

    public ShowSettingsEvent(boolean show) {
        this.show = show;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.show);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowSettingsEvent)) {
            return false;
        }
        return this.show == ((ShowSettingsEvent) other).show;
    }

    @Override
    public String toString() {
        return RequestBuilder.format("ShowSettings(show=", ")", this.show);
    }
}
