/*
 * Event carrying a search keyword. Equality and hashing depend only on the keyword, and toString
 * prints it as OnSearch(keyword=...).
 */
package unnamed;

public final class SearchEvent extends ReceivingEvent {

    public final String keyword;

    public SearchEvent(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchEvent)) {
            return false;
        }
        return CollectionsHelper.nullSafeEquals(keyword, ((SearchEvent) obj).keyword);
    }

    @Override
    public final int hashCode() {
        // Dereferences keyword directly, so a null keyword throws here even though equals compares
        // it null-safely.
        return keyword.hashCode();
    }

    @Override
    public final String toString() {
        return HashMath.format("OnSearch(keyword=", keyword, ")");
    }
}
