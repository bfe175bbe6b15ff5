/*
 * A list event that carries a search keyword. Two events are equal when their keywords match under
 * a null-tolerant comparison. toString renders the keyword inside Search(...).
 */
package unnamed;

public final class SearchKeyword extends ListEvent {
    public final String keyword;

    public SearchKeyword(String str) {
        super();
        this.keyword = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchKeyword)) {
            return false;
        }
        SearchKeyword searchKeyword = (SearchKeyword) obj;
        if (!CollectionsHelper.nullSafeEquals(this.keyword, searchKeyword.keyword)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.keyword.hashCode();
    }

    public final String toString() {
        return HashMath.joinText("Search(keyword=", this.keyword, ")");
    }
}
