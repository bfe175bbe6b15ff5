/*
 * Search event carrying a keyword; it is compared and hashed by that keyword alone.
 */
package unnamed;

public final class OnSearch5 extends SearchEvent {
    public final String keyword;

    public OnSearch5(String keyword) {
        super();
        // A null keyword throws NullPointerException here.
        keyword.getClass();
        this.keyword = keyword;
    }

    @Override
    public final boolean equals(Object var1) {
        if (this == var1) {
            return true;
        } else if (!(var1 instanceof OnSearch5)) {
            return false;
        } else {
            OnSearch5 other = (OnSearch5) var1;
            // Two events with equal keywords are equal, which matches hashCode, since that hashes
            // the keyword.
            return KotlinHelpers.areEqual(this.keyword, other.keyword);
        }
    }

    @Override
    public final int hashCode() {
        return this.keyword.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.join("OnSearch(keyword=", this.keyword, ")");
    }
}
