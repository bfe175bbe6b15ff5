/*
 * Action carrying a search keyword. Its constructor rejects null by calling getClass(), equality
 * and hash depend only on the keyword, and toString prints OnSearch(keyword=...).
 */
package unnamed;

public final class SearchKeywordAction extends UiAction {
    public final String keyword;

    public SearchKeywordAction(String string) {
        string.getClass();
        this.keyword = string;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SearchKeywordAction)) {
            return false;
        }
        SearchKeywordAction searchKeywordAction = (SearchKeywordAction) object;
        if (!xw1.n(this.keyword, searchKeywordAction.keyword)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor has already rejected null, so keyword can be hashed directly.
        return this.keyword.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OnSearch(keyword=");
        sb.append(this.keyword);
        sb.append(')');
        return sb.toString();
    }
}
