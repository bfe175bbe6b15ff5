/*
 * Receiving detail event carrying one ReceivingDetailCountModel, compared, hashed and printed by
 * that model.
 */
package unnamed;

import com.zalvovel.data.receiving.model.ReceivingDetailCountModel;

public final class OnDeleteCount2 extends ReceivingDetailEvent {
    public final ReceivingDetailCountModel model;

    public OnDeleteCount2(ReceivingDetailCountModel receivingDetailCountModel) {
        this.model = receivingDetailCountModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof OnDeleteCount2))
            return false;
        OnDeleteCount2 onDeleteCount2 = (OnDeleteCount2) obj;
        // Equality goes through Objects2.areEqual, but hashCode calls model.hashCode directly, so
        // hashing needs a non-null model.
        return Objects2.areEqual(this.model, onDeleteCount2.model);
    }

    public final int hashCode() {
        return this.model.hashCode();
    }

    public final String toString() {
        return "OnDeleteCount(model=" + this.model + ")";
    }
}
