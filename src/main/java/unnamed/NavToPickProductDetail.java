/*
 * Navigation event that carries one PickByItemRow, with equality, hash and text all derived from
 * that row.
 */
package unnamed;

import com.zalvovel.data.picking.models.PickByItemRow;

public final class NavToPickProductDetail extends NavigationEvent {
    public final PickByItemRow pick;

    public NavToPickProductDetail(PickByItemRow pickByItemRow) {
        this.pick = pickByItemRow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two events are equal when their rows are equal. pick must be non-null, because equals
        // and hashCode call it directly.
        return (obj instanceof NavToPickProductDetail) && this.pick.equals(((NavToPickProductDetail) obj).pick);
    }

    @Override
    public final int hashCode() {
        return this.pick.hashCode();
    }

    @Override
    public final String toString() {
        return "NavToPickProductDetail(pick=" + this.pick + ")";
    }
}
