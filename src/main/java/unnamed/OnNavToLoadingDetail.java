/*
 * Navigation event carrying the LoadingListGroupedRow to open in detail; two events are equal
 * exactly when their rows are equal, and the hash agrees.
 */
package unnamed;

import com.zalvovel.data.loading.models.LoadingListGroupedRow;

public final class OnNavToLoadingDetail extends AbstractVoHolder {
    public final LoadingListGroupedRow item;

    public OnNavToLoadingDetail(LoadingListGroupedRow loadingListGroupedRow) {
        this.item = loadingListGroupedRow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnNavToLoadingDetail)) {
            return false;
        }
        // item must be non-null, as both equals and hashCode dereference it.
        return this.item.equals(((OnNavToLoadingDetail) obj).item);
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "OnNavToLoadingDetail(item=" + this.item + ")";
    }
}
