/*
 * Action carrying a SortOption, with equality and hash taken only from sort, so two ChangeSort
 * instances with equal options compare equal and hash alike.
 */
package unnamed;

public final class ChangeSort extends AbstractAction {
    public final SortOption sort;

    public ChangeSort(SortOption sortOption) {
        this.sort = sortOption;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ChangeSort) && this.sort.equals(((ChangeSort) obj).sort);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sort.hashCode();
    }

    @Override
    public final String toString() {
        return RequestBuilder.wrapValue("ChangeSort(sort=", this.sort, ")");
    }
}
