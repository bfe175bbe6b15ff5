/*
 * Immutable UI state for the receiving list: rows, page, loading state, sort options and the
 * chosen sort, keyword, row count, toast and error messages, warehouse, sort-list visibility, tab,
 * and store and consignee totals. copy derives a changed state from a bit mask. equals compares
 * every field, and hashCode folds in every field.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;

import java.util.List;

public final class ReceivingListState implements UiState2 {
    public final List list;
    public final int page;
    public final LoadState2 loadingState;
    public final List sortList;
    public final SortOption sort;
    public final String keyword;
    public final int rowCount;
    public final String toast;
    public final String error;
    public final Warehouse warehouse;
    public final boolean showSortList;
    public final ManifestMode tab;
    public final int totalStore;
    public final int totalConsignee;

    /**
     * Only sort is checked for null here. hashCode also dereferences list and tab, so those must
     * be non-null for hashing to work.
     */
    public ReceivingListState(List list, int i, LoadState2 loadingState, List sortList, SortOption sort, String keyword, int i2, String toast, String error, Warehouse warehouse, boolean z, ManifestMode manifestMode, int i3, int i4) {
        sort.getClass();
        this.list = list;
        this.page = i;
        this.loadingState = loadingState;
        this.sortList = sortList;
        this.sort = sort;
        this.keyword = keyword;
        this.rowCount = i2;
        this.toast = toast;
        this.error = error;
        this.warehouse = warehouse;
        this.showSortList = z;
        this.tab = manifestMode;
        this.totalStore = i3;
        this.totalConsignee = i4;
    }

    // Each set bit in mask keeps the current value; the toast is reset to "" unless its bit is set.
    public static ReceivingListState copy(ReceivingListState state, List list, int page, LoadState2 loadingState, SortOption sort, String keyword, int rowCount, String error, Warehouse warehouse, boolean showSortList, int totalStore, int totalConsignee, int mask) {
        List newList = (mask & 1) != 0 ? state.list : list;
        int newPage = (mask & 2) != 0 ? state.page : page;
        LoadState2 newLoadingState = (mask & 4) != 0 ? state.loadingState : loadingState;
        List newSortList = state.sortList;
        SortOption newSort = (mask & 0x10) != 0 ? state.sort : sort;
        String newKeyword = (mask & 0x20) != 0 ? state.keyword : keyword;
        int newRowCount = (mask & 0x40) != 0 ? state.rowCount : rowCount;
        // copy has no toast parameter, so a copy either keeps the old toast or clears it to "".
        String newToast = (mask & 0x80) != 0 ? state.toast : "";
        String newError = (mask & 0x100) != 0 ? state.error : error;
        Warehouse newWarehouse = (mask & 0x200) != 0 ? state.warehouse : warehouse;
        boolean newShowSortList = (mask & 0x400) != 0 ? state.showSortList : showSortList;
        ManifestMode newTab = state.tab;
        int newTotalStore = (mask & 0x1000) != 0 ? state.totalStore : totalStore;
        int newTotalConsignee = (mask & 0x2000) != 0 ? state.totalConsignee : totalConsignee;
        // These checks run after the kept or replaced values are chosen. A null argument for a
        // field whose bit is set is never inspected, while a null chosen value throws
        // NullPointerException. warehouse is not checked and may be null.
        state.getClass();
        newList.getClass();
        newLoadingState.getClass();
        newSortList.getClass();
        newSort.getClass();
        newKeyword.getClass();
        newToast.getClass();
        newError.getClass();
        newTab.getClass();
        return new ReceivingListState(newList, newPage, newLoadingState, newSortList, newSort, newKeyword, newRowCount, newToast, newError, newWarehouse, newShowSortList, newTab, newTotalStore, newTotalConsignee);
    }

    @Override
    public final String toString() {
        return "State(list=" + this.list + ", page=" + this.page + ", loadingState=" + this.loadingState + ", sortList=" + this.sortList + ", sort=" + this.sort + ", keyword=" + this.keyword + ", rowCount=" + this.rowCount + ", toast=" + this.toast + ", error=" + this.error + ", warehouse=" + this.warehouse + ", showSortList=" + this.showSortList + ", tab=" + this.tab + ", totalStore=" + this.totalStore + ", totalConsignee=" + this.totalConsignee + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceivingListState)) {
            return false;
        }
        ReceivingListState receivingListState = (ReceivingListState) obj;
        // loadingState and tab are compared by reference, and the other reference fields go
        // through Objects2.areEqual.
        return Objects2.areEqual(this.list, receivingListState.list) && this.page == receivingListState.page && this.loadingState == receivingListState.loadingState && Objects2.areEqual(this.sortList, receivingListState.sortList) && Objects2.areEqual(this.sort, receivingListState.sort) && Objects2.areEqual(this.keyword, receivingListState.keyword) && this.rowCount == receivingListState.rowCount && Objects2.areEqual(this.toast, receivingListState.toast) && Objects2.areEqual(this.error, receivingListState.error) && Objects2.areEqual(this.warehouse, receivingListState.warehouse) && this.showSortList == receivingListState.showSortList && this.tab == receivingListState.tab && this.totalStore == receivingListState.totalStore && this.totalConsignee == receivingListState.totalConsignee;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, passing 31 to each helper with the running
        // result; warehouse contributes 0 when it is null.
        int result = HashCommon.mixInt(this.page, this.list.hashCode() * 31, 31);
        result = ModelHelper.mixEnum(this.loadingState, result, 31);
        result = HashUtil.mixList(this.sortList, result, 31);
        result = HashUtil.mixString(ModelHelper.mixObject(this.sort, result, 31), 31, this.keyword);
        result = HashUtil.mixString(HashUtil.mixString(HashCommon.mixInt(this.rowCount, result, 31), 31, this.toast), 31, this.error);
        Warehouse warehouse = this.warehouse;
        result = HashUtil.mixBoolean((result + (warehouse == null ? 0 : warehouse.hashCode())) * 31, 31, this.showSortList);
        result = HashCommon.mixInt(this.totalStore, (this.tab.hashCode() + result) * 31, 31);
        return Integer.hashCode(this.totalConsignee) + result;
    }
}
