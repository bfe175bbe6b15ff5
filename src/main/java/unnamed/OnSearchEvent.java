/*
 * Search event carrying a keyword and compared by value; toString prints OnSearch(keyword=...).
 */
package unnamed;

public final class OnSearchEvent extends BaseSearchEvent {
    public final String keyword;

    public OnSearchEvent(String keyword) {
        super();
        this.keyword = keyword;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnSearchEvent)) {
            return false;
        }
        OnSearchEvent other = (OnSearchEvent) obj;
        // The class is final, so instanceof admits only OnSearchEvent itself, and equality then
        // depends on the keyword alone.
        return CollectionsHelper.areEqual(this.keyword, other.keyword);
    }

    @Override
    public final int hashCode() {
        return this.keyword.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.keyword;
        StringBuilder sb = new StringBuilder("OnSearch(keyword=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
