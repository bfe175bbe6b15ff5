/*
 * An action that carries a search keyword. Null is rejected at construction, and equality, hash
 * and text form all depend on the keyword alone.
 */
package unnamed;

public final class SearchQuery extends Action {
    public final String keyword;

    public SearchQuery(String keyword) {
        keyword.getClass();
        this.keyword = keyword;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchQuery)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.keyword, ((SearchQuery) other).keyword)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // keyword cannot be null here because the constructor rejects null.
        return this.keyword.hashCode();
    }

    @Override
    public final String toString() {
        return HashMath.format("Search(keyword=", this.keyword, ")");
    }
}
