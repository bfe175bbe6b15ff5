/*
 * Search action carrying one keyword, compared and hashed by that keyword; toString labels it
 * OnSearch, without the 3.
 */
package unnamed;

public final class OnSearch3 extends SearchAction {
    public final String keyword;

    public OnSearch3(final String keyword) {
        this.keyword = keyword;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OnSearch3)) return false;
        return Objects2.areEqual(keyword, ((OnSearch3) obj).keyword);
    }

    @Override
    public final int hashCode() {
        // A null keyword makes hashCode throw NullPointerException.
        return keyword.hashCode();
    }

    @Override
    public String toString() {
        return HashMath.concat("OnSearch(keyword=", keyword, ")");
    }
}
