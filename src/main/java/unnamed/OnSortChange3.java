/*
 * Event carrying a selected SortOption; equality and hash depend only on sort, and toString prints
 * OnSortChange(sort=...), without the trailing 3 of the class name.
 */
package unnamed;

public final class OnSortChange3 extends SortEvent {

    public final SortOption sort;

    public OnSortChange3(SortOption sort) {
        this.sort = sort;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnSortChange3) {
            return this.sort.equals(((OnSortChange3) obj).sort);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.sort.hashCode();
    }

    @Override
    public final String toString() {
        return RequestBuilder.describe("OnSortChange(sort=", this.sort, ")");
    }
}
