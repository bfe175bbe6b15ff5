/*
 * A search event carrying a non-null keyword. Equality and the hash code depend on the keyword
 * alone.
 */
package unnamed;

public final class OnSearch2
        extends SearchEvent {

    public final String keyword;

    public OnSearch2(String keyword) {
        super();
        // Throws on a null keyword, so hashCode never meets a null.
        keyword.getClass();
        this.keyword = keyword;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnSearch2)) {
            return false;
        }
        if (!Objects2.areEqual(keyword, ((OnSearch2) other).keyword)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return keyword.hashCode();
    }

    @Override
    public final String toString() {
        // The text reads OnSearch(keyword=...) and omits the 2 found in the class name.
        return HashMath.join("OnSearch(keyword=", keyword, ")");
    }
}
