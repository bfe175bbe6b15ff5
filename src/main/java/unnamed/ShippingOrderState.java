/*
 * Immutable screen state for a shipping order list: rows, loading status, the selected order,
 * search keyword and page, error and toast messages, warehouse, batch and reference inputs, and
 * flags for adding and confirming. Changes go through the static copy method, which builds a new
 * instance and uses a bit mask to decide which fields keep their current values. equals, hashCode
 * and toString cover every field. toString also prints a sort entry fixed at null, and hashCode
 * steps over that slot.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.shipping.models.ShippingOrderRow;

import java.util.List;

public final class ShippingOrderState implements UiState2 {
    public final List list;
    public final LoadingState loadingState;
    /**
     * May be null: copy does not null-check it, and hashCode counts a null as 0.
     */
    public final ShippingOrderRow shippingOrder;
    public final String keyword;
    public final int page;
    public final List sortList;
    public final String error;
    public final String toast;
    public final boolean lockKeyboard;
    /**
     * May be null: copy does not null-check it, and hashCode counts a null as 0.
     */
    public final Warehouse warehouse;
    public final int rowCount;
    public final TextInputValue batchNumber;
    public final String referenceNumber;
    public final boolean isAdding;
    public final boolean showConfirm;
    public final boolean isConfirming;

    /**
     * Stores every argument exactly as given. Null checks happen in copy, not here.
     */
    public ShippingOrderState(List list, LoadingState loadingState, ShippingOrderRow shippingOrder, String keyword,
            int page, List sortList, String error, String toast, boolean lockKeyboard, Warehouse warehouse,
            int rowCount, TextInputValue batchNumber, String referenceNumber, boolean isAdding, boolean showConfirm,
            boolean isConfirming) {
        this.list = list;
        this.loadingState = loadingState;
        this.shippingOrder = shippingOrder;
        this.keyword = keyword;
        this.page = page;
        this.sortList = sortList;
        this.error = error;
        this.toast = toast;
        this.lockKeyboard = lockKeyboard;
        this.warehouse = warehouse;
        this.rowCount = rowCount;
        this.batchNumber = batchNumber;
        this.referenceNumber = referenceNumber;
        this.isAdding = isAdding;
        this.showConfirm = showConfirm;
        this.isConfirming = isConfirming;
    }

    // A set bit in mask keeps the current value of state instead of the matching argument.
    public static ShippingOrderState copy(ShippingOrderState state, List list, LoadingState loadingState,
            ShippingOrderRow shippingOrder, int page, String error, String toast, boolean lockKeyboard,
            Warehouse warehouse, int rowCount, TextInputValue batchNumber, String referenceNumber, boolean isAdding,
            boolean showConfirm, boolean isConfirming, int mask) {
        // Example: with mask 0x1FFFE every masked field except list is kept from state, so only
        // the list argument takes effect.
        List newList = (mask & 1) != 0 ? state.list : list;
        LoadingState newLoadingState = (mask & 2) != 0 ? state.loadingState : loadingState;
        ShippingOrderRow newShippingOrder = (mask & 4) != 0 ? state.shippingOrder : shippingOrder;
        // keyword and sortList are always taken from state, so mask bits 0x8 and 0x20 have no
        // effect. Bit 0x40 is not read either.
        String newKeyword = state.keyword;
        int newPage = (mask & 0x10) != 0 ? state.page : page;
        List newSortList = state.sortList;
        state.getClass();
        String newError = (mask & 0x80) != 0 ? state.error : error;
        String newToast = (mask & 0x100) != 0 ? state.toast : toast;
        boolean newLockKeyboard = (mask & 0x200) != 0 ? state.lockKeyboard : lockKeyboard;
        Warehouse newWarehouse = (mask & 0x400) != 0 ? state.warehouse : warehouse;
        int newRowCount = (mask & 0x800) != 0 ? state.rowCount : rowCount;
        TextInputValue newBatchNumber = (mask & 0x1000) != 0 ? state.batchNumber : batchNumber;
        String newReferenceNumber = (mask & 0x2000) != 0 ? state.referenceNumber : referenceNumber;
        boolean newIsAdding = (mask & 0x4000) != 0 ? state.isAdding : isAdding;
        boolean newShowConfirm = (mask & 0x8000) != 0 ? state.showConfirm : showConfirm;
        boolean newIsConfirming = (mask & 0x10000) != 0 ? state.isConfirming : isConfirming;
        // These getClass calls act as null checks. A null list, loading state, keyword, sort list,
        // error, toast, batch number or reference number fails with NullPointerException before
        // construction, while shippingOrder and warehouse may be null.
        state.getClass();
        newList.getClass();
        newLoadingState.getClass();
        newKeyword.getClass();
        newSortList.getClass();
        newError.getClass();
        newToast.getClass();
        newBatchNumber.getClass();
        newReferenceNumber.getClass();
        // The argument order must match the constructor exactly, because several neighbouring
        // parameters share a type and a swap would still compile.
        return new ShippingOrderState(newList, newLoadingState, newShippingOrder, newKeyword, newPage, newSortList,
                newError, newToast, newLockKeyboard, newWarehouse, newRowCount, newBatchNumber, newReferenceNumber,
                newIsAdding, newShowConfirm, newIsConfirming);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShippingOrderState) {
                ShippingOrderState other = (ShippingOrderState) obj;
                // loadingState is compared with == rather than areEqual. All other reference
                // fields go through areEqual, and primitive fields are compared with ==.
                if (CollectionsHelper.areEqual(list, other.list) && loadingState == other.loadingState
                        && CollectionsHelper.areEqual(shippingOrder, other.shippingOrder)
                        && CollectionsHelper.areEqual(keyword, other.keyword) && page == other.page
                        && CollectionsHelper.areEqual(sortList, other.sortList)
                        && CollectionsHelper.areEqual(error, other.error)
                        && CollectionsHelper.areEqual(toast, other.toast) && lockKeyboard == other.lockKeyboard
                        && CollectionsHelper.areEqual(warehouse, other.warehouse) && rowCount == other.rowCount
                        && CollectionsHelper.areEqual(batchNumber, other.batchNumber)
                        && CollectionsHelper.areEqual(referenceNumber, other.referenceNumber)
                        && isAdding == other.isAdding && showConfirm == other.showConfirm
                        && isConfirming == other.isConfirming) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are hashed in declaration order. Each field's hash is added and the total is
        // multiplied by 31 before the next field, as the inline steps for shippingOrder and
        // warehouse show. list must be non-null here.
        int result = list.hashCode() * 31;
        result = ObjectHashUtil.combineEnum(loadingState, result, 31);
        ShippingOrderRow order = shippingOrder;
        result = HashUtil.combineString((result + (order == null ? 0 : order.hashCode())) * 31, 31, keyword);
        result = DataClassHelpers.combineInt(page, result, 31);
        // 961 also steps over the always-null sort slot.
        result = HashUtil.combineBoolean(HashUtil.combineString(
                HashUtil.combineString(HashUtil.combineList(sortList, result, 961), 31, error), 31, toast), 31,
                lockKeyboard);
        Warehouse selectedWarehouse = warehouse;
        result = (result + (selectedWarehouse != null ? selectedWarehouse.hashCode() : 0)) * 31;
        result = DataClassHelpers.combineInt(rowCount, result, 31);
        result = HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineString(
                ObjectHashUtil.combine(batchNumber, result, 31), 31, referenceNumber), 31, isAdding), 31,
                showConfirm);
        // isConfirming is the last field, so its hash is added without a trailing multiply.
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(isConfirming) + result;
    }

    @Override
    public String toString() {
        // The output begins with State( rather than the class name, and it includes a sort=null
        // entry that has no backing field.
        StringBuilder builder = new StringBuilder("State(list=");
        builder.append(list);
        builder.append(", loadingState=");
        builder.append(loadingState);
        builder.append(", shippingOrder=");
        builder.append(shippingOrder);
        builder.append(", keyword=");
        builder.append(keyword);
        builder.append(", page=");
        builder.append(page);
        builder.append(", sortList=");
        builder.append(sortList);
        builder.append(", sort=null, error=");
        // appendFields writes error, then the toast label and toast, then the lockKeyboard label.
        // The chain below appends the lockKeyboard value.
        DataClassHelpers.appendFields(builder, error, ", toast=", toast, ", lockKeyboard=");
        return builder.append(lockKeyboard).append(", warehouse=").append(warehouse).append(", rowCount=")
                .append(rowCount).append(", batchNumber=").append(batchNumber).append(", referenceNumber=")
                .append(referenceNumber).append(", isAdding=").append(isAdding).append(", showConfirm=")
                .append(showConfirm).append(", isConfirming=").append(isConfirming).append(")").toString();
    }
}
