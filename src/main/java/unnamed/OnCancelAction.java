/*
 * Value object for a cancel action on one CheckingDockRow. Equality and hash both depend only on
 * item, and toString prints OnCancel(item=...).
 */
package unnamed;

import com.zalvovel.data.loading.models.CheckingDockRow;

public final class OnCancelAction extends Action {
    public final CheckingDockRow item;

    public OnCancelAction(CheckingDockRow checkingDockRow) {
        this.item = checkingDockRow;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnCancelAction)) {
            return false;
        }
        OnCancelAction onCancelAction = (OnCancelAction) object;
        // The item comparison is delegated to xw1.n, so two actions match exactly when that call
        // accepts their items.
        if (!xw1.n(this.item, onCancelAction.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls item.hashCode() directly, and the constructor does not check item, so a
        // null item makes this throw.
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OnCancel(item=");
        sb.append(this.item);
        sb.append(')');
        return sb.toString();
    }
}
