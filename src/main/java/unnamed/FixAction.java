/*
 * Action carrying one CheckingQCListRow, whose equality, hash and text depend on that row alone.
 * The constructor's getClass() call throws NullPointerException for null, which lets hashCode call
 * detail.hashCode() without a check.
 */
package unnamed;

import com.zalvovel.data.checking.models.CheckingQCListRow;

public final class FixAction extends ActionBase {
    public final CheckingQCListRow detail;

    public FixAction(CheckingQCListRow detail) {
        detail.getClass();
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof FixAction))
            return false;

        FixAction other = (FixAction) o;
        return CollectionsHelper.nullSafeEquals(this.detail, other.detail);
    }

    @Override
    public final int hashCode() {
        return this.detail.hashCode();
    }

    @Override
    public final String toString() {
        return "Fix(detail=" + this.detail + ")";
    }
}
