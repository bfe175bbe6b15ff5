/*
 * Immutable UI state for an inventory screen, with value-based equals, hashCode and toString. The
 * state holds the row list, loading state, page, selected row, three quantity totals, sort
 * options, filters and the sort-list visibility. copy$default builds a changed copy. Each bit of
 * its mask keeps one old field, and the sort list is always carried over whatever the mask says.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.transfer.models.TransferRow;

import java.util.List;

public final class InventoryState implements UiState2 {
    public final List list;
    public final LoadState loadingState;
    public final int page;
    public final TransferRow productInventory;
    public final double sumOnHand;
    public final double sumReal;
    public final double sumAvail;
    public final List sortList;
    public final SortOption sort;
    public final int rowCount;
    public final String keyword;
    public final String error;
    public final Warehouse warehouse;
    public final boolean showSortList;

    public InventoryState(List list, LoadState loadState, int page, TransferRow transferRow, double d, double d2, double d3, List sortList, SortOption sortOption, int rowCount, String keyword, String error, Warehouse warehouse, boolean showSortList) {
        this.list = list;
        this.loadingState = loadState;
        this.page = page;
        this.productInventory = transferRow;
        this.sumOnHand = d;
        this.sumReal = d2;
        this.sumAvail = d3;
        this.sortList = sortList;
        this.sort = sortOption;
        this.rowCount = rowCount;
        this.keyword = keyword;
        this.error = error;
        this.warehouse = warehouse;
        this.showSortList = showSortList;
    }

    // The sort list is always carried over from the source state.
    public static InventoryState copy$default(InventoryState inventoryState, List list, LoadState loadState, int i, TransferRow transferRow, double d, double d2, double d3, SortOption sortOption, int i2, String str, String str2, Warehouse warehouse, boolean z, int i3) {
        // Mask bits, from bit 0 upward: list, loadingState, page, productInventory, sumOnHand,
        // sumReal, sumAvail, (bit 7 is unused), sort, rowCount, keyword, error, warehouse,
        // showSortList. A set bit keeps the old value. For example, a mask of 16381 (all fourteen
        // bits except 2) replaces only loadingState.
        List newList = (i3 & 1) != 0 ? inventoryState.list : list;
        LoadState newLoadState = (i3 & 2) != 0 ? inventoryState.loadingState : loadState;
        int newPage = (i3 & 4) != 0 ? inventoryState.page : i;
        TransferRow newProductInventory = (i3 & 8) != 0 ? inventoryState.productInventory : transferRow;
        double newSumOnHand = (i3 & 16) != 0 ? inventoryState.sumOnHand : d;
        double newSumReal = (i3 & 32) != 0 ? inventoryState.sumReal : d2;
        double newSumAvail = (i3 & 64) != 0 ? inventoryState.sumAvail : d3;
        // The sortList argument is ignored, and bit 7 (128) has no effect.
        List newSortList = inventoryState.sortList;
        SortOption newSort = (i3 & 256) != 0 ? inventoryState.sort : sortOption;
        int newRowCount = (i3 & 512) != 0 ? inventoryState.rowCount : i2;
        String newKeyword = (i3 & 1024) != 0 ? inventoryState.keyword : str;
        String newError = (i3 & 2048) != 0 ? inventoryState.error : str2;
        Warehouse newWarehouse = (i3 & 4096) != 0 ? inventoryState.warehouse : warehouse;
        boolean newShowSortList = (i3 & 8192) != 0 ? inventoryState.showSortList : z;
        // After merging, list, loadingState, sortList, keyword and error must be non-null, or
        // NullPointerException is thrown. productInventory, sort and warehouse may be null.
        inventoryState.getClass();
        newList.getClass();
        newLoadState.getClass();
        newSortList.getClass();
        newKeyword.getClass();
        newError.getClass();
        return new InventoryState(newList, newLoadState, newPage, newProductInventory, newSumOnHand, newSumReal, newSumAvail, newSortList, newSort, newRowCount, newKeyword, newError, newWarehouse, newShowSortList);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof InventoryState)) {
                return false;
            }
            InventoryState inventoryState = (InventoryState) other;
            // loadingState is compared by identity. The doubles use Double.compare, so NaN equals
            // NaN while 0.0 and -0.0 differ.
            if (!CollectionsHelper.equal(this.list, inventoryState.list) || this.loadingState != inventoryState.loadingState || this.page != inventoryState.page || !CollectionsHelper.equal(this.productInventory, inventoryState.productInventory) || Double.compare(this.sumOnHand, inventoryState.sumOnHand) != 0 || Double.compare(this.sumReal, inventoryState.sumReal) != 0 || Double.compare(this.sumAvail, inventoryState.sumAvail) != 0 || !CollectionsHelper.equal(this.sortList, inventoryState.sortList) || !CollectionsHelper.equal(this.sort, inventoryState.sort) || this.rowCount != inventoryState.rowCount || !CollectionsHelper.equal(this.keyword, inventoryState.keyword) || !CollectionsHelper.equal(this.error, inventoryState.error) || !CollectionsHelper.equal(this.warehouse, inventoryState.warehouse) || this.showSortList != inventoryState.showSortList) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over every field. list is assumed non-null, and the nullable
        // fields contribute 0 when absent.
        int hashCode = this.list.hashCode() * 31;
        hashCode = RequestBuilder.mixHash(this.loadingState, hashCode, 31);
        hashCode = DataClassUtils.mixInt(this.page, hashCode, 31);
        TransferRow productInventory = this.productInventory;
        hashCode = (hashCode + (productInventory == null ? 0 : productInventory.hashCode())) * 31;
        hashCode = HashUtils.mixDouble(this.sumOnHand, hashCode, 31);
        hashCode = HashUtils.mixDouble(this.sumReal, hashCode, 31);
        hashCode = HashUtils.mixDouble(this.sumAvail, hashCode, 31);
        hashCode = HashUtils.mixList(this.sortList, hashCode, 31);
        SortOption sort = this.sort;
        hashCode = (hashCode + (sort == null ? 0 : sort.hashCode())) * 31;
        // Mixes rowCount, keyword and error in that order, keeping the same field order that
        // equals uses.
        hashCode = HashUtils.mixString(HashUtils.mixString(DataClassUtils.mixInt(this.rowCount, hashCode, 31), 31, this.keyword), 31, this.error);
        Warehouse warehouse = this.warehouse;
        hashCode = (hashCode + (warehouse != null ? warehouse.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.showSortList) + hashCode;
    }

    @Override
    public final String toString() {
        return "State(list=" + this.list + ", loadingState=" + this.loadingState + ", page=" + this.page + ", productInventory=" + this.productInventory + ", sumOnHand=" + this.sumOnHand + ", sumReal=" + this.sumReal + ", sumAvail=" + this.sumAvail + ", sortList=" + this.sortList + ", sort=" + this.sort + ", rowCount=" + this.rowCount + ", keyword=" + this.keyword + ", error=" + this.error + ", warehouse=" + this.warehouse + ", showSortList=" + this.showSortList + ')';
    }
}
