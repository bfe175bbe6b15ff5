/*
 * Event carrying a single show flag. Two instances are equal when their flags match, the hash
 * comes from Boolean.hashCode, and toString prints ShowSortList(show=...).
 */
package unnamed;

public final class ShowSortList4 extends AbstractSourceProxy {

    public final boolean show;

    public ShowSortList4(boolean show) {
        this.show = show;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowSortList4) && show == ((ShowSortList4) obj).show;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(show);
    }

    @Override
    public final String toString() {
        // The prefix and suffix come before the value in this call; the flag is placed between
        // them.
        return RequestBuilder.format("ShowSortList(show=", ")", show);
    }
}
