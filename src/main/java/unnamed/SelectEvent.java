/*
 * Value event carrying one show flag; equality and hash depend only on that flag, and toString
 * renders it inside OnShowConfirm(show=...).
 */
package unnamed;

public final class SelectEvent extends CheckingEvent {
    public final boolean show;

    public SelectEvent(boolean show) {
        this.show = show;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectEvent)) {
            return false;
        }
        SelectEvent that = (SelectEvent) other;
        return this.show == that.show;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, matching equals.
        return Boolean.hashCode(this.show);
    }

    @Override
    public final String toString() {
        return ComposerSurface.formatWithBoolean("OnShowConfirm(show=", ")", this.show);
    }
}
