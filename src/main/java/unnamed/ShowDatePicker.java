/*
 * Immutable action value that carries one flag and bases its equality, hash and text on that flag
 * alone.
 */
package unnamed;

public final class ShowDatePicker extends ReceivingAction {
    public final boolean show;

    public ShowDatePicker(boolean show) {
        this.show = show;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDatePicker)) {
            return false;
        }
        ShowDatePicker showDatePicker = (ShowDatePicker) obj;
        return this.show == showDatePicker.show;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal flags give equal Boolean hashes, which keeps this consistent with equals.
        return Boolean.hashCode(this.show);
    }

    @Override // java.lang.Object
    public final String toString() {
        return LabelFormatter.wrap("ShowDatePicker(show=", ")", this.show);
    }
}
