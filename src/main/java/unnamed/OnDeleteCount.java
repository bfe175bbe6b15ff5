/*
 * Wraps one ReceivingDetailCountModel as an AbstractValueSource whose equality, hash and text form
 * all come from that model.
 */
package unnamed;

import com.zalvovel.data.receiving.model.ReceivingDetailCountModel;

public final class OnDeleteCount extends AbstractValueSource {
    public final ReceivingDetailCountModel model;

    public OnDeleteCount(ReceivingDetailCountModel receivingDetailCountModel) {
        this.model = receivingDetailCountModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OnDeleteCount)) return false;
        if (!Objects2.areEqual(this.model, ((OnDeleteCount) obj).model)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls model.hashCode() directly, so a null model throws here even though equals compares
        // through Objects2.areEqual.
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "OnDeleteCount(model=" + this.model + ")";
    }
}
