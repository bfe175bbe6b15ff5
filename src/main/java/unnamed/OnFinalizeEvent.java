/*
 * Receiving action that carries one ReturnRow. Two events are equal when their rows are equal, and
 * the hash is the row's hash, so equality and hashing agree.
 */
package unnamed;

import com.zalvovel.data.return_receiving.models.ReturnRow;

public final class OnFinalizeEvent extends ReceivingAction {
    public final ReturnRow model;

    public OnFinalizeEvent(ReturnRow model) {
        super();
        this.model = model;
    }

    @Override
    public String toString() {
        return "OnFinalize(model=" + this.model + ")";
    }

    @Override
    public int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is always equal to itself without comparing rows.
        if (this != obj) {
            if (!(obj instanceof OnFinalizeEvent)) {
                return false;
            }

            OnFinalizeEvent other = (OnFinalizeEvent) obj;
            if (!Objects2.areEqual(this.model, other.model)) {
                return false;
            }
        }

        return true;
    }
}
