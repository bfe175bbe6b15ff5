/*
 * A TypeListScreenEvent carrying one boolean. Equality and hash depend only on show, so two events
 * with the same flag are interchangeable as map keys.
 */
package unnamed;

public final class OnShowTypeList extends TypeListScreenEvent {
    public final boolean show;

    public OnShowTypeList(boolean show) {
        this.show = show;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OnShowTypeList) {
                OnShowTypeList event = (OnShowTypeList)other;
                if (this.show == event.show) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return Boolean.hashCode(this.show);
    }

    public String toString() {
        // Prints the class name with the flag, for example OnShowTypeList(show=true).
        return "OnShowTypeList(show=" + this.show + ")";
    }
}
