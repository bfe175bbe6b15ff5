/*
 * Immutable UI state for a list of return rows, with its loading status, paging, sorting, keyword
 * and dialog flags. It also holds the rows chosen for delete or finalize and the form fields for a
 * new entry: warehouse, customer, owner, receiving date and reference number. Updates go through
 * the static copy, which takes a full set of replacement values and a bit mask that chooses which
 * ones to keep from the old state. equals compares every field in declaration order, hashCode
 * folds all of them with multiplier 31 in the same order, and toString prints them all.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.return_receiving.models.OwnerInfoRow;
import com.zalvovel.data.return_receiving.models.PartnerListByOwnerRow;
import com.zalvovel.data.return_receiving.models.ReturnRow;

import java.util.List;

public final class ReturnState implements UiState2 {

    /**
     * Rows currently shown; toString prints this under the name list. hashCode calls its hashCode
     * directly, so it is expected to be non-null.
     */
    public final List items;
    /**
     * equals compares this by reference with !=, not with equals.
     */
    public final LoadState2 loadingState;
    public final String error;
    public final int page;
    /**
     * copy has no parameter for this list and always carries it over from the source state.
     */
    public final List sortList;
    public final SortOption sortItem;
    public final boolean showSortList;
    public final String keyword;
    /**
     * Nullable; hashCode treats null as 0.
     */
    public final ReturnRow selectedForDelete;
    public final boolean isSaving;
    public final boolean isDeleting;
    public final boolean showAdd;
    /**
     * Plain int compared by value; copy takes it from bit 4096.
     */
    public final int rowCount;
    /**
     * Nullable message, compared null-safely in equals.
     */
    public final String toast;
    public final Warehouse warehouse;
    public final boolean lockKeyboard;
    public final PartnerListByOwnerRow customer;
    public final String receivingDate;
    /**
     * Compared null-safely in equals, and hashed through RequestBuilder.mixHashCode.
     */
    public final InputField referenceNumber;
    public final OwnerInfoRow ownerInfo;
    public final List ownerInfoList;
    public final boolean showOwnerList;
    public final List customerList;
    public final boolean showCustomerList;
    public final boolean showDatePicker;
    /**
     * Nullable like selectedForDelete; hashCode counts null as 0.
     */
    public final ReturnRow selectedForFinalize;
    public final boolean isFinalizing;

    public ReturnState(
            final List items, final LoadState2 loadingState, final String error,
            final int page, final List sortList, final SortOption sortItem,
            final boolean showSortList, final String keyword, final ReturnRow selectedForDelete,
            final boolean isSaving, final boolean isDeleting, final boolean showAdd,
            final int rowCount, final String toast, final Warehouse warehouse,
            final boolean lockKeyboard, final PartnerListByOwnerRow customer,
            final String receivingDate, final InputField referenceNumber,
            final OwnerInfoRow ownerInfo, final List ownerInfoList,
            final boolean showOwnerList, final List customerList,
            final boolean showCustomerList, final boolean showDatePicker,
            final ReturnRow selectedForFinalize, final boolean isFinalizing
    ) {
        // Fields are assigned in declaration order, and copy passes its arguments in that same
        // order.
        this.items = items;
        this.loadingState = loadingState;
        this.error = error;
        this.page = page;
        this.sortList = sortList;
        this.sortItem = sortItem;
        this.showSortList = showSortList;
        this.keyword = keyword;
        this.selectedForDelete = selectedForDelete;
        this.isSaving = isSaving;
        this.isDeleting = isDeleting;
        this.showAdd = showAdd;
        this.rowCount = rowCount;
        this.toast = toast;
        this.warehouse = warehouse;
        this.lockKeyboard = lockKeyboard;
        this.customer = customer;
        this.receivingDate = receivingDate;
        this.referenceNumber = referenceNumber;
        this.ownerInfo = ownerInfo;
        this.ownerInfoList = ownerInfoList;
        this.showOwnerList = showOwnerList;
        this.customerList = customerList;
        this.showCustomerList = showCustomerList;
        this.showDatePicker = showDatePicker;
        this.selectedForFinalize = selectedForFinalize;
        this.isFinalizing = isFinalizing;
    }

    // Each bit of mask set means the field is taken from state instead of the argument; sortList is always kept.
    public static ReturnState copy(ReturnState state, List items, LoadState2 loadingState, String error,
                                   int page, SortOption sortItem, boolean showSortList, String keyword,
                                   ReturnRow selectedForDelete, boolean isSaving, boolean isDeleting, boolean showAdd,
                                   int rowCount, String toast, Warehouse warehouse, boolean lockKeyboard,
                                   PartnerListByOwnerRow customer, String receivingDate, InputField referenceNumber,
                                   OwnerInfoRow ownerInfo, List ownerInfoList, boolean showOwnerList, List customerList,
                                   boolean showCustomerList, boolean showDatePicker, ReturnRow selectedForFinalize,
                                   boolean isFinalizing, int mask) {
        // Bits follow the field declaration order: items is 1, loadingState is 2, error is 4 and
        // page is 8. Bit 16 is never tested because it falls on sortList's position, and the
        // following fields start at 32. To change only the page, pass every bit from 1 through
        // 67108864 except 8, that is 134217727 - 8 = 134217719.
        if ((mask & 1) != 0) {
            items = state.items;
        }
        if ((mask & 2) != 0) {
            loadingState = state.loadingState;
        }
        if ((mask & 4) != 0) {
            error = state.error;
        }
        if ((mask & 8) != 0) {
            page = state.page;
        }
        // sortList ignores the mask entirely and is always taken from state.
        List sortList = state.sortList;
        if ((mask & 32) != 0) {
            sortItem = state.sortItem;
        }
        if ((mask & 64) != 0) {
            showSortList = state.showSortList;
        }
        if ((mask & 128) != 0) {
            keyword = state.keyword;
        }
        if ((mask & 256) != 0) {
            selectedForDelete = state.selectedForDelete;
        }
        if ((mask & 512) != 0) {
            isSaving = state.isSaving;
        }
        if ((mask & 1024) != 0) {
            isDeleting = state.isDeleting;
        }
        if ((mask & 2048) != 0) {
            showAdd = state.showAdd;
        }
        if ((mask & 4096) != 0) {
            rowCount = state.rowCount;
        }
        if ((mask & 8192) != 0) {
            toast = state.toast;
        }
        if ((mask & 16384) != 0) {
            warehouse = state.warehouse;
        }
        if ((mask & 32768) != 0) {
            lockKeyboard = state.lockKeyboard;
        }
        if ((mask & 65536) != 0) {
            customer = state.customer;
        }
        if ((mask & 131072) != 0) {
            receivingDate = state.receivingDate;
        }
        if ((mask & 262144) != 0) {
            referenceNumber = state.referenceNumber;
        }
        if ((mask & 524288) != 0) {
            ownerInfo = state.ownerInfo;
        }
        if ((mask & 1048576) != 0) {
            ownerInfoList = state.ownerInfoList;
        }
        if ((mask & 2097152) != 0) {
            showOwnerList = state.showOwnerList;
        }
        if ((mask & 4194304) != 0) {
            customerList = state.customerList;
        }
        if ((mask & 8388608) != 0) {
            showCustomerList = state.showCustomerList;
        }
        if ((mask & 16777216) != 0) {
            showDatePicker = state.showDatePicker;
        }
        if ((mask & 33554432) != 0) {
            selectedForFinalize = state.selectedForFinalize;
        }
        if ((mask & 67108864) != 0) {
            // The highest bit used is 67108864, the 27th bit, so a mask of 134217727 keeps every
            // field and returns an equal copy.
            isFinalizing = state.isFinalizing;
        }

        // Arguments must stay in constructor order; swapping two fields of the same type would
        // compile and silently mix them up.
        return new ReturnState(items, loadingState, error, page, sortList, sortItem, showSortList, keyword, selectedForDelete, isSaving,
                isDeleting, showAdd, rowCount, toast, warehouse, lockKeyboard, customer, receivingDate, referenceNumber, ownerInfo, ownerInfoList,
                showOwnerList, customerList, showCustomerList, showDatePicker, selectedForFinalize, isFinalizing);
    }

    /**
     * Checks each field in declaration order and returns false at the first mismatch.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReturnState)) {
            return false;
        } else {
            final ReturnState state = (ReturnState)other;
            if (!Objects2.nullSafeEquals(this.items, state.items)) {
                return false;
            } else if (this.loadingState != state.loadingState) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.error, state.error)) {
                return false;
            } else if (this.page != state.page) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.sortList, state.sortList)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.sortItem, state.sortItem)) {
                return false;
            } else if (this.showSortList != state.showSortList) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.keyword, state.keyword)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.selectedForDelete, state.selectedForDelete)) {
                return false;
            } else if (this.isSaving != state.isSaving) {
                return false;
            } else if (this.isDeleting != state.isDeleting) {
                return false;
            } else if (this.showAdd != state.showAdd) {
                return false;
            } else if (this.rowCount != state.rowCount) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.toast, state.toast)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.warehouse, state.warehouse)) {
                return false;
            } else if (this.lockKeyboard != state.lockKeyboard) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.customer, state.customer)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.receivingDate, state.receivingDate)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.referenceNumber, state.referenceNumber)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.ownerInfo, state.ownerInfo)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.ownerInfoList, state.ownerInfoList)) {
                return false;
            } else if (this.showOwnerList != state.showOwnerList) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.customerList, state.customerList)) {
                return false;
            } else if (this.showCustomerList != state.showCustomerList) {
                return false;
            } else if (this.showDatePicker != state.showDatePicker) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.selectedForFinalize, state.selectedForFinalize)) {
                return false;
            } else {
                // All other fields matched, so the result rests on isFinalizing alone.
                return this.isFinalizing == state.isFinalizing;
            }
        }
    }

    public int hashCode() {
        // Starts from the items hash times 31, then folds each later field in declaration order,
        // with every step multiplying by 31.
        int hash = this.items.hashCode() * 31;
        hash = HashUtil.mixString(RequestBuilder.mixHash(this.loadingState, hash, 31), 31, this.error);
        hash = HashSteps.mixInt(this.page, hash, 31);
        hash = HashUtil.mixList(this.sortList, hash, 31);
        hash = HashUtil.mixString(HashUtil.mixBoolean(RequestBuilder.mixHashOf(this.sortItem, hash, 31), 31, this.showSortList), 31, this.keyword);
        final ReturnRow selectedForDelete = this.selectedForDelete;
        // Null references add 0 before the multiply, the same as a Kotlin-style nullable hash;
        // selectedForDelete, warehouse, customer, ownerInfo and selectedForFinalize are handled
        // this way inline.
        hash = HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean((hash + (selectedForDelete == null ? 0 : selectedForDelete.hashCode())) * 31, 31, this.isSaving), 31, this.isDeleting), 31, this.showAdd);
        hash = HashUtil.mixString(HashSteps.mixInt(this.rowCount, hash, 31), 31, this.toast);
        final Warehouse warehouse = this.warehouse;
        hash = HashUtil.mixBoolean((hash + (warehouse == null ? 0 : warehouse.hashCode())) * 31, 31, this.lockKeyboard);
        final PartnerListByOwnerRow customer = this.customer;
        hash = HashUtil.mixString((hash + (customer == null ? 0 : customer.hashCode())) * 31, 31, this.receivingDate);
        hash = RequestBuilder.mixHashCode(this.referenceNumber, hash, 31);
        final OwnerInfoRow ownerInfo = this.ownerInfo;
        // ownerInfo is folded inline with multiplier 31, like the other nullable rows.
        hash = (hash + (ownerInfo == null ? 0 : ownerInfo.hashCode())) * 31;
        hash = HashUtil.mixBoolean(HashUtil.mixList(this.ownerInfoList, hash, 31), 31, this.showOwnerList);
        hash = HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixList(this.customerList, hash, 31), 31, this.showCustomerList), 31, this.showDatePicker);
        final ReturnRow selectedForFinalize = this.selectedForFinalize;
        hash = (hash + (selectedForFinalize == null ? 0 : selectedForFinalize.hashCode())) * 31;
        // The last field is added without a further multiply, ending the 31-based chain.
        return Boolean.hashCode(this.isFinalizing) + hash;
    }

    /**
     * The field order matches the constructor, and items is printed under the label list.
     */
    public String toString() {
        return "State(list=" + this.items + ", loadingState=" + this.loadingState + ", error=" + this.error + ", page=" + this.page + ", sortList=" + this.sortList + ", sortItem=" + this.sortItem + ", showSortList=" + this.showSortList + ", keyword=" + this.keyword + ", selectedForDelete=" + this.selectedForDelete + ", isSaving=" + this.isSaving + ", isDeleting=" + this.isDeleting + ", showAdd=" + this.showAdd + ", rowCount=" + this.rowCount + ", toast=" + this.toast + ", warehouse=" + this.warehouse + ", lockKeyboard=" + this.lockKeyboard + ", customer=" + this.customer + ", receivingDate=" + this.receivingDate + ", referenceNumber=" + this.referenceNumber + ", ownerInfo=" + this.ownerInfo + ", ownerInfoList=" + this.ownerInfoList + ", showOwnerList=" + this.showOwnerList + ", customerList=" + this.customerList + ", showCustomerList=" + this.showCustomerList + ", showDatePicker=" + this.showDatePicker + ", selectedForFinalize=" + this.selectedForFinalize + ", isFinalizing=" + this.isFinalizing + ")";
    }
}
