/*
 * Immutable value that carries one date string; equality, hash code and text form are all taken
 * from that string alone.
 */
package unnamed;

public final class SelectedDateChange extends AbstractValueSource {
    public final String date;

    public SelectedDateChange(String str) {
        this.date = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedDateChange)) {
            return false;
        }
        // Calls date.equals directly, so equals and hashCode expect the constructor to have
        // received a non-null string.
        if (!this.date.equals(((SelectedDateChange) obj).date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public final String toString() {
        return StringHashUtil.concat("OnSelectedDateChange(date=", this.date, ")");
    }
}
