/*
 * A NavAction that carries one SortOption; its equality, hash code and text form all come from
 * that option alone.
 */
package unnamed;

public final class OnChangeSort extends NavAction {
    public final SortOption sort;

    public OnChangeSort(SortOption sort) {
        this.sort = sort;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; any other object must be an OnChangeSort whose sort
        // equals this one.
        if (this != other) {
            if (other instanceof OnChangeSort) {
                if (this.sort.equals(((OnChangeSort) other).sort)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: two actions with equal sorts hash alike.
        return this.sort.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("OnChangeSort(sort=");
        sb.append(sort);
        sb.append(")");
        return sb.toString();
    }
}
