/*
 * Event carrying a show flag; equality compares only that flag, the hash is Boolean.hashCode of
 * it, and toString prints ShowSortList(show=...), without the trailing 3.
 */
package unnamed;

public final class ShowSortList3 extends CheckingEvent {
    public final boolean show;

    public ShowSortList3(boolean z) {
        this.show = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShowSortList3) {
            if (this.show == ((ShowSortList3) obj).show) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.show);
    }

    @Override
    public final String toString() {
        return RequestBuilder.describeFlag("ShowSortList(show=", ")", this.show);
    }
}
