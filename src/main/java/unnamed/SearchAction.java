/*
 * Action carrying one search keyword, on which equality, hash and text depend alone. The
 * constructor's getClass() call throws NullPointerException for null, which lets hashCode call
 * keyword.hashCode() directly.
 */
package unnamed;

public final class SearchAction extends AbstractSourceProxy {
    public final String keyword;

    public SearchAction(String keyword) {
        keyword.getClass();
        this.keyword = keyword;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof SearchAction))
            return false;

        SearchAction that = (SearchAction) other;
        return CollectionsHelper.nullSafeEquals(this.keyword, that.keyword);
    }

    @Override
    public final int hashCode() {
        return this.keyword.hashCode();
    }

    @Override
    public final String toString() {
        return HashMath.concat("OnSearch(keyword=", this.keyword, ")");
    }
}
