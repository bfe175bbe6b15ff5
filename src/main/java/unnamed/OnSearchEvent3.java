/*
 * Search event carrying a keyword. Equality uses the null-safe helper, while hashCode needs a
 * non-null keyword; toString builds "OnSearch(keyword=…)" through HashMath.concat.
 */
package unnamed;

public final class OnSearchEvent3 extends SortEvent {

    public final String keyword;

    public OnSearchEvent3(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnSearchEvent3)) return false;
        return Objects2.nullSafeEquals(keyword, ((OnSearchEvent3) other).keyword);
    }

    @Override
    public int hashCode() {
        return keyword.hashCode();
    }

    @Override
    public String toString() {
        return HashMath.concat("OnSearch(keyword=", this.keyword, ")");
    }
}
