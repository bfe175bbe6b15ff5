/*
 * Immutable snapshot of a purchase order list screen. It holds the detail rows, the selected order
 * row, the keyword, the loading state, error text, sort options and the current sort, the page,
 * the showSortList and lockKeyboard flags, the row count, the warehouse and a waste flag. Updates
 * build a new instance through copy, which takes each field either from the caller or from the old
 * state according to a bit mask. equals, hashCode and toString all walk the thirteen fields in the
 * same order.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow;

import java.util.List;

public final class PurchaseOrderListState2 implements UiState2 {

    public final List purchaseOrderDetailList;
    public final PurchaseOrderListBDRow purchaseOrderRow;
    public final String keyword;
    public final LoadState2 loadingState;
    public final String error;
    public final List sortList;
    public final SortOption sort;
    public final int page;
    public final boolean showSortList;
    public final boolean lockKeyboard;
    public final int rowCount;
    public final Warehouse warehouse;
    public final boolean hasWaste;

    /**
     * Stores every value exactly as given. purchaseOrderDetailList must not be null, because
     * hashCode calls it directly.
     */
    public PurchaseOrderListState2(List purchaseOrderDetailList, PurchaseOrderListBDRow purchaseOrderRow, String keyword, LoadState2 loadingState, String error, List sortList, SortOption sort, int page, boolean showSortList, boolean lockKeyboard, int rowCount, Warehouse warehouse, boolean hasWaste) {
        this.purchaseOrderDetailList = purchaseOrderDetailList;
        this.purchaseOrderRow = purchaseOrderRow;
        this.keyword = keyword;
        this.loadingState = loadingState;
        this.error = error;
        this.sortList = sortList;
        this.sort = sort;
        this.page = page;
        this.showSortList = showSortList;
        this.lockKeyboard = lockKeyboard;
        this.rowCount = rowCount;
        this.warehouse = warehouse;
        this.hasWaste = hasWaste;
    }

    /**
     * A set mask bit keeps the old state's field and ignores the matching argument, while a clear
     * bit uses the argument. The bits are 1 detail list, 2 row, 4 keyword, 8 loading state, 16
     * error, 64 sort, 128 page, 256 showSortList, 512 lockKeyboard, 1024 rowCount, 2048 warehouse
     * and 4096 hasWaste. For example, mask 9 keeps the list and the loading state and takes the
     * ten other settable fields from the arguments.
     */
    public static PurchaseOrderListState2 copy(PurchaseOrderListState2 state, List purchaseOrderDetailList, PurchaseOrderListBDRow purchaseOrderRow, String keyword, LoadState2 loadingState, String error, SortOption sort, int page, boolean showSortList, boolean lockKeyboard, int rowCount, Warehouse warehouse, boolean hasWaste, int mask) {
        if ((mask & 1) != 0) {
            purchaseOrderDetailList = state.purchaseOrderDetailList;
        }
        if ((mask & 2) != 0) {
            purchaseOrderRow = state.purchaseOrderRow;
        }
        if ((mask & 4) != 0) {
            keyword = state.keyword;
        }
        if ((mask & 8) != 0) {
            loadingState = state.loadingState;
        }
        if ((mask & 16) != 0) {
            error = state.error;
        }
        // There is no sortList argument and bit 32 is never tested, so the sort list always
        // carries over from the old state.
        List sortList = state.sortList;
        if ((mask & 64) != 0) {
            sort = state.sort;
        }
        if ((mask & 128) != 0) {
            page = state.page;
        }
        if ((mask & 256) != 0) {
            showSortList = state.showSortList;
        }
        if ((mask & 512) != 0) {
            lockKeyboard = state.lockKeyboard;
        }
        if ((mask & 1024) != 0) {
            rowCount = state.rowCount;
        }
        if ((mask & 2048) != 0) {
            warehouse = state.warehouse;
        }
        if ((mask & 4096) != 0) {
            hasWaste = state.hasWaste;
        }
        return new PurchaseOrderListState2(purchaseOrderDetailList, purchaseOrderRow, keyword, loadingState, error, sortList, sort, page, showSortList, lockKeyboard, rowCount, warehouse, hasWaste);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseOrderListState2)) {
            return false;
        }
        PurchaseOrderListState2 purchaseOrderListState2 = (PurchaseOrderListState2) obj;
        if (!StdlibUtils.nullSafeEquals(this.purchaseOrderDetailList, purchaseOrderListState2.purchaseOrderDetailList)) {
            return false;
        }
        if (!StdlibUtils.nullSafeEquals(this.purchaseOrderRow, purchaseOrderListState2.purchaseOrderRow)) {
            return false;
        }
        if (!StdlibUtils.nullSafeEquals(this.keyword, purchaseOrderListState2.keyword)) {
            return false;
        }
        // The loading state is compared by reference, unlike the null-safe equality used for the
        // other object fields.
        if (this.loadingState != purchaseOrderListState2.loadingState) {
            return false;
        }
        if (!StdlibUtils.nullSafeEquals(this.error, purchaseOrderListState2.error)) {
            return false;
        }
        if (!StdlibUtils.nullSafeEquals(this.sortList, purchaseOrderListState2.sortList)) {
            return false;
        }
        if (!StdlibUtils.nullSafeEquals(this.sort, purchaseOrderListState2.sort)) {
            return false;
        }
        if (this.page != purchaseOrderListState2.page) {
            return false;
        }
        if (this.showSortList != purchaseOrderListState2.showSortList) {
            return false;
        }
        if (this.lockKeyboard != purchaseOrderListState2.lockKeyboard) {
            return false;
        }
        if (this.rowCount != purchaseOrderListState2.rowCount) {
            return false;
        }
        if (!StdlibUtils.nullSafeEquals(this.warehouse, purchaseOrderListState2.warehouse)) {
            return false;
        }
        return this.hasWaste == purchaseOrderListState2.hasWaste;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step. The detail
        // list is hashed directly and so must be non-null, while a null row or warehouse
        // contributes 0.
        int result = this.purchaseOrderDetailList.hashCode() * 31;
        PurchaseOrderListBDRow purchaseOrderListBDRow = this.purchaseOrderRow;
        int result2 = HashUtil.combineString((result + (purchaseOrderListBDRow == null ? 0 : purchaseOrderListBDRow.hashCode())) * 31, 31, this.keyword);
        int result3 = HashUtil.combineString(RequestBuilder.hashObject(this.loadingState, result2, 31), 31, this.error);
        // The sort list is folded in before the sort option, keeping the field order that equals
        // uses.
        int result4 = RequestBuilder.hashSortOption(this.sort, HashUtil.combineList(this.sortList, result3, 31), 31);
        int result5 = HashUtil.combineBoolean(HashUtil.combineBoolean(HashMath.combineInts(this.page, result4, 31), 31, this.showSortList), 31, this.lockKeyboard);
        int result6 = HashMath.combineInts(this.rowCount, result5, 31);
        Warehouse warehouse = this.warehouse;
        return ((result6 + (warehouse != null ? warehouse.hashCode() : 0)) * 31) + Boolean.hashCode(this.hasWaste);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("State(purchaseOrderDetailList=");
        sb.append(this.purchaseOrderDetailList);
        sb.append(", purchaseOrderRow=");
        sb.append(this.purchaseOrderRow);
        sb.append(", keyword=");
        sb.append(this.keyword);
        sb.append(", loadingState=");
        sb.append(this.loadingState);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", sortList=");
        sb.append(this.sortList);
        sb.append(", sort=");
        sb.append(this.sort);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", showSortList=");
        // Appends showSortList, the lockKeyboard label and value, and the rowCount label in one
        // call, so the following append supplies only the count.
        HashUtil.appendBooleanPair(sb, this.showSortList, ", lockKeyboard=", this.lockKeyboard, ", rowCount=");
        sb.append(this.rowCount);
        sb.append(", warehouse=");
        sb.append(this.warehouse);
        sb.append(", hasWaste=");
        sb.append(this.hasWaste);
        sb.append(")");
        return sb.toString();
    }
}
