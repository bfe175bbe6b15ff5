/*
 * Event value holding one flag for whether the sort list is shown. Two instances are equal exactly
 * when the flags match, and the hash and the string both come from that flag alone.
 */
package unnamed;

public final class OnShowSortList3 extends SortBase {
    public final boolean show;

    public OnShowSortList3(boolean z) {
        this.show = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnShowSortList3) {
            return this.show == ((OnShowSortList3) obj).show;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.show);
    }

    @Override
    public final String toString() {
        return "OnShowSortList(show=" + this.show + ")";
    }
}
