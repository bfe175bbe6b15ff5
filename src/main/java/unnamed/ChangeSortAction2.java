/*
 * Wraps one SortOption as an action whose equality, hash and text all come from that option, so
 * two actions holding equal options compare equal and hash alike.
 */
package unnamed;

public final class ChangeSortAction2 extends AbstractPickingState {

    public final SortOption sort;

    public ChangeSortAction2(SortOption option) {
        this.sort = option;
    }

    @Override
    public final boolean equals(Object other) {
        // Anything that is not a ChangeSortAction2, null included, gives false.
        if (this != other) {
            if (other instanceof ChangeSortAction2) {
                if (this.sort.equals(((ChangeSortAction2) other).sort)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sort.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeSort(sort=" + this.sort + ")";
    }
}
