/*
 * An immutable snapshot of an orderer list screen: two result lists, a keyword, a loading state,
 * error text, sort choices, and a separate sort and page for each list. It also holds UI flags, a
 * row count, an optional warehouse, the selected tab and per-list totals. New states come from
 * copy, which takes each field from an existing state or from an argument, as a bit mask decides.
 * equals, hashCode and toString all walk the nineteen fields in constructor order.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;

import java.util.List;

public final class OrdererListState implements UiState2 {

    public final List purchaseOrders;
    public final List byConsignee;
    public final String keyword;
    /**
     * Compared by reference in equals.
     */
    public final LoadState2 loadingState;
    public final String error;
    public final List sortList;
    /**
     * sort belongs with purchaseOrders and consigneeSort with byConsignee, so each list keeps its
     * own ordering.
     */
    public final SortOption sort;
    public final SortOption consigneeSort;
    /**
     * The two lists page separately, so advancing one counter leaves the other list's position
     * alone.
     */
    public final int page;
    public final int consigneePage;
    public final boolean showSortList;
    public final boolean lockKeyboard;
    public final int rowCount;
    /**
     * May be null: hashCode maps a null warehouse to 0, and toString prints it as null.
     */
    public final Warehouse warehouse;
    /**
     * Compared by reference in equals, like loadingState.
     */
    public final PurchaseOrderTab selectedTab;
    public final boolean hasSender;
    public final boolean hasConsignee;
    public final int totalSender;
    public final int totalConsignee;

    /**
     * Stores each argument as given, with no null checks. hashCode later calls hashCode on every
     * reference field except warehouse, so those must be non-null.
     */
    public OrdererListState(List purchaseOrders, List byConsignee,
            String keyword, LoadState2 loadingState, String error, List sortList, SortOption sort,
            SortOption consigneeSort, int page, int consigneePage, boolean showSortList,
            boolean lockKeyboard, int rowCount, Warehouse warehouse,
            PurchaseOrderTab selectedTab, boolean hasSender, boolean hasConsignee, int totalSender,
            int totalConsignee) {

        this.purchaseOrders = purchaseOrders;
        this.byConsignee = byConsignee;
        this.keyword = keyword;
        this.loadingState = loadingState;
        this.error = error;
        this.sortList = sortList;
        this.sort = sort;
        this.consigneeSort = consigneeSort;
        this.page = page;
        this.consigneePage = consigneePage;
        this.showSortList = showSortList;
        this.lockKeyboard = lockKeyboard;
        this.rowCount = rowCount;
        this.warehouse = warehouse;
        this.selectedTab = selectedTab;
        this.hasSender = hasSender;
        this.hasConsignee = hasConsignee;
        this.totalSender = totalSender;
        this.totalConsignee = totalConsignee;
    }

    // Each set bit of the mask keeps the current value of the matching field; the sort list is always kept.
    public static OrdererListState copy(OrdererListState state,
                                    List purchaseList,
                                    List consigneeList,
                                    String keyword,
                                    LoadState2 senderState,
                                    String errorMessage,
                                    SortOption senderSort,
                                    SortOption consigneeSort,
                                    int senderPage,
                                    int consigneePage,
                                    boolean isSortListVisible,
                                    boolean isKeyboardLocked,
                                    int scannerHitCount,
                                    Warehouse warehouse,
                                    PurchaseOrderTab selectedTab,
                                    boolean hasMoreSenderPages,
                                    boolean hasMoreConsigneePages,
                                    int totalSenderCount,
                                    int totalConsigneeCount,
                                    int mask) {

        // Example: mask 9 (1 + 8) keeps purchaseOrders and loadingState from state and takes every
        // other field except sortList from the arguments. Mask 0 takes all of them from the
        // arguments.
        List newPurchaseOrders = (mask & 1) != 0 ? state.purchaseOrders : purchaseList;
        List newByConsignee = (mask & 2) != 0 ? state.byConsignee : consigneeList;
        String newKeyword = (mask & 4) != 0 ? state.keyword : keyword;
        LoadState2 newLoadingState = (mask & 8) != 0 ? state.loadingState : senderState;
        String newError = (mask & 16) != 0 ? state.error : errorMessage;
        // No argument exists for sortList and the bit worth 32 is never tested, so copy cannot
        // replace the sort choices.
        List newSortList = state.sortList;
        SortOption newSort = (mask & 64) != 0 ? state.sort : senderSort;
        SortOption newConsigneeSort = (mask & 128) != 0 ? state.consigneeSort : consigneeSort;
        int newPage = (mask & 256) != 0 ? state.page : senderPage;
        int newConsigneePage = (mask & 512) != 0 ? state.consigneePage : consigneePage;
        boolean newShowSortList = (mask & 1024) != 0 ? state.showSortList : isSortListVisible;
        boolean newLockKeyboard = (mask & 2048) != 0 ? state.lockKeyboard : isKeyboardLocked;
        int newRowCount = (mask & 4096) != 0 ? state.rowCount : scannerHitCount;
        Warehouse newWarehouse = (mask & 8192) != 0 ? state.warehouse : warehouse;
        PurchaseOrderTab newSelectedTab = (mask & 16384) != 0 ? state.selectedTab : selectedTab;
        boolean newHasSender = (mask & '耀') != 0 ? state.hasSender : hasMoreSenderPages;
        boolean newHasConsignee = (mask & 65536) != 0 ? state.hasConsignee : hasMoreConsigneePages;
        int newTotalSender = (mask & 131072) != 0 ? state.totalSender : totalSenderCount;
        // 262144 is the highest bit tested, so higher bits have no effect.
        int newTotalConsignee = (mask & 262144) != 0 ? state.totalConsignee : totalConsigneeCount;

        return new OrdererListState(newPurchaseOrders, newByConsignee, newKeyword, newLoadingState, newError, newSortList, newSort, newConsigneeSort, newPage, newConsigneePage, newShowSortList, newLockKeyboard, newRowCount, newWarehouse, newSelectedTab, newHasSender, newHasConsignee, newTotalSender, newTotalConsignee);
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check short-circuits first. instanceof is false for null, so null returns
        // false before any cast.
        if (this == other) return true;
        if (!(other instanceof OrdererListState)) return false;

        OrdererListState that = (OrdererListState) other;
        // Fields are checked in constructor order, and the check returns at the first mismatch.
        if (!Objects2.areEqual(purchaseOrders, that.purchaseOrders)) return false;
        if (!Objects2.areEqual(byConsignee, that.byConsignee)) return false;
        if (!Objects2.areEqual(keyword, that.keyword)) return false;
        // != compares references, which equals value equality only for single-instance values such
        // as enum constants.
        if (loadingState != that.loadingState) return false;
        if (!Objects2.areEqual(error, that.error)) return false;
        if (!Objects2.areEqual(sortList, that.sortList)) return false;
        if (!Objects2.areEqual(sort, that.sort)) return false;
        if (!Objects2.areEqual(consigneeSort, that.consigneeSort)) return false;
        // Primitive fields are compared by value.
        if (page != that.page) return false;
        if (consigneePage != that.consigneePage) return false;
        if (showSortList != that.showSortList) return false;
        if (lockKeyboard != that.lockKeyboard) return false;
        if (rowCount != that.rowCount) return false;
        if (!Objects2.areEqual(warehouse, that.warehouse)) return false;
        if (selectedTab != that.selectedTab) return false;
        if (hasSender != that.hasSender) return false;
        if (hasConsignee != that.hasConsignee) return false;
        if (totalSender != that.totalSender) return false;
        if (totalConsignee != that.totalConsignee) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the fields in constructor order, where int overflow simply
        // wraps. purchaseOrders is dereferenced directly, so a null list throws
        // NullPointerException here.
        int result = purchaseOrders.hashCode();
        result = 31 * result + byConsignee.hashCode();
        result = 31 * result + keyword.hashCode();
        result = 31 * result + loadingState.hashCode();
        result = 31 * result + error.hashCode();
        result = 31 * result + sortList.hashCode();
        result = 31 * result + sort.hashCode();
        result = 31 * result + consigneeSort.hashCode();
        // Integer.hashCode is the value itself. For example, page 3 adds 3 after the multiply.
        result = 31 * result + Integer.hashCode(page);
        result = 31 * result + Integer.hashCode(consigneePage);
        // Boolean.hashCode contributes 1231 for true and 1237 for false.
        result = 31 * result + Boolean.hashCode(showSortList);
        result = 31 * result + Boolean.hashCode(lockKeyboard);
        result = 31 * result + Integer.hashCode(rowCount);
        // warehouse is the only field guarded against null, and it adds 0 when absent.
        result = 31 * result + (warehouse == null ? 0 : warehouse.hashCode());
        result = 31 * result + selectedTab.hashCode();
        result = 31 * result + Boolean.hashCode(hasSender);
        result = 31 * result + Boolean.hashCode(hasConsignee);
        result = 31 * result + Integer.hashCode(totalSender);
        result = 31 * result + Integer.hashCode(totalConsignee);
        return result;
    }

    @Override
    public final String toString() {
        // Output reads State(purchaseOrderList=..., byConsigneeList=..., ...). The first two
        // labels differ from the field names, so search logs for those labels rather than the
        // field names.
        StringBuilder sb = new StringBuilder();
        sb.append("State(purchaseOrderList=").append(purchaseOrders);
        sb.append(", byConsigneeList=").append(byConsignee);
        sb.append(", keyword=").append(keyword);
        sb.append(", loadingState=").append(loadingState);
        sb.append(", error=").append(error);
        sb.append(", sortList=").append(sortList);
        sb.append(", sort=").append(sort);
        sb.append(", consigneeSort=").append(consigneeSort);
        sb.append(", page=").append(page);
        sb.append(", consigneePage=").append(consigneePage);
        sb.append(", showSortList=").append(showSortList);
        sb.append(", lockKeyboard=").append(lockKeyboard);
        sb.append(", rowCount=").append(rowCount);
        sb.append(", warehouse=").append(warehouse);
        sb.append(", selectedTab=").append(selectedTab);
        sb.append(", hasSender=").append(hasSender);
        sb.append(", hasConsignee=").append(hasConsignee);
        sb.append(", totalSender=").append(totalSender);
        sb.append(", totalConsignee=").append(totalConsignee);
        sb.append(")");
        return sb.toString();
    }
}
