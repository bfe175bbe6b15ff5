/*
 * Event carrying a SortOption. Equality and hashing depend only on sort, which is used with no
 * null check. toString wraps it with the label OnSelectSort through RequestBuilder.concat.
 */
package unnamed;

public final class SortChangedEvent extends ReceivingEvent {
    public final SortOption sort;

    public SortChangedEvent(SortOption sort) {
        this.sort = sort;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SortChangedEvent) {
                SortChangedEvent event = (SortChangedEvent) other;
                if (this.sort.equals(event.sort)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.sort.hashCode();
    }

    public String toString() {
        return RequestBuilder.concat("OnSelectSort(sort=", this.sort, ")");
    }
}
