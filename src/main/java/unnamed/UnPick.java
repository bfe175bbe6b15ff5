/*
 * Action that carries one PickingListRow; equality, hashing and toString all delegate to that row.
 */
package unnamed;

import com.zalvovel.data.picking.models.PickingListRow;

public final class UnPick extends ActionSource {

    public final PickingListRow pick;

    public UnPick(PickingListRow pickingListRow) {
        super();
        // getClass() throws NullPointerException on a null row, so an UnPick never holds null, and
        // hashCode can call pick.hashCode() without a check.
        pickingListRow.getClass();
        this.pick = pickingListRow;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnPick)) {
            return false;
        }
        return CollectionsHelper.areEqual(this.pick, ((UnPick) obj).pick);
    }

    public final int hashCode() {
        return this.pick.hashCode();
    }

    public final String toString() {
        return "UnPick(pick=" + this.pick + ")";
    }
}
