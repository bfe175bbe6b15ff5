/*
 * Keeps every value one screen shows in a single object: the loaded rows, the grouped row and
 * pallet in view, paging and row count, search keyword, sort choice and sort list, the row picked
 * for counting with its quantity input, and flags for loading, saving, the sort list and done
 * display. Callers never change a field; they call copy with a bitmask that picks which fields
 * carry over from the old state and which come from the arguments, and the merged values then go
 * through the constructor. equals, hashCode and toString cover all seventeen fields in declaration
 * order.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.checking.models.CheckingListGroupedRow;
import com.zalvovel.data.checking.models.CheckingQCListRow;
import com.zalvovel.data.checking.models.CheckingQCPalletListGroupedRow;

import java.util.List;

/**
 * Immutable screen state. A change always builds a new instance through copy, and equals decides
 * whether the UI sees a change.
 */
public final class CheckingQcDetailCheckingState implements UiState2 {
    /**
     * Must not be null: copy rejects a null rows and hashCode reads it directly.
     */
    public final List rows;
    /**
     * May be null; copy does not check it, and hashCode counts a null as 0.
     */
    public final CheckingListGroupedRow checkRow;
    public final CheckingQCPalletListGroupedRow pallet;
    /**
     * Required to be non-null by copy, as are error, toast, keyword, sortList, sort and
     * qcQuantity.
     */
    public final LoadState2 loadingState;
    public final boolean showSortList;
    public final String error;
    public final int page;
    public final String toast;
    public final String keyword;
    /**
     * Only the constructor sets it, so a different sort list needs a new instance built directly.
     */
    public final List sortList;
    public final SortOption sort;
    public final int rowCount;
    public final Warehouse warehouse;
    /**
     * May be null; it is not among the fields copy checks.
     */
    public final CheckingQCListRow selectedForCount;
    public final boolean isSaving;
    public final InputField qcQuantity;
    public final boolean showIsDone;

    /**
     * Stores each argument as given, with no defaults; only sort is checked here, so a state built
     * directly can hold nulls that copy would reject.
     */
    public CheckingQcDetailCheckingState(List rows, CheckingListGroupedRow checkRow, CheckingQCPalletListGroupedRow pallet, LoadState2 loadingState, boolean showSortList, String error, int page, String toast, String keyword, List sortList, SortOption sort, int rowCount, Warehouse warehouse, CheckingQCListRow selectedForCount, boolean isSaving, InputField qcQuantity, boolean showIsDone) {
        // Fails fast with a NullPointerException when sort is null.
        sort.getClass();
        this.rows = rows;
        this.checkRow = checkRow;
        this.pallet = pallet;
        this.loadingState = loadingState;
        this.showSortList = showSortList;
        this.error = error;
        this.page = page;
        this.toast = toast;
        this.keyword = keyword;
        this.sortList = sortList;
        this.sort = sort;
        this.rowCount = rowCount;
        this.warehouse = warehouse;
        this.selectedForCount = selectedForCount;
        this.isSaving = isSaving;
        this.qcQuantity = qcQuantity;
        this.showIsDone = showIsDone;
    }

    // Each set bit of mask keeps the current value of the matching field; the sort list is always kept.
    public static CheckingQcDetailCheckingState copy(CheckingQcDetailCheckingState state, List rows, CheckingListGroupedRow checkRow, CheckingQCPalletListGroupedRow pallet, LoadState2 loadingState, boolean showSortList, String error, int page, String toast, String keyword, SortOption sort, int rowCount, Warehouse warehouse, CheckingQCListRow selectedForCount, boolean isSaving, InputField qcQuantity, boolean showIsDone, int mask) {
        // Example: a mask of 0x8 keeps only loadingState from the old state and takes every other
        // field from the arguments.
        List newRows = (mask & 1) != 0 ? state.rows : rows;
        // Bits follow declaration order: 0x1 rows, 0x2 checkRow, 0x4 pallet, up to 0x10000
        // showIsDone. Keeping all sixteen copyable fields takes mask 0x1FDFF, which is 0x1FFFF
        // without the unused 0x200.
        CheckingListGroupedRow newCheckRow = (mask & 2) != 0 ? state.checkRow : checkRow;
        CheckingQCPalletListGroupedRow newPallet = (mask & 4) != 0 ? state.pallet : pallet;
        LoadState2 newLoadingState = (mask & 8) != 0 ? state.loadingState : loadingState;
        boolean newShowSortList = (mask & 0x10) != 0 ? state.showSortList : showSortList;
        String newError = (mask & 0x20) != 0 ? state.error : error;
        // page is an int, so with bit 0x40 set the old page wins whatever is passed; a caller
        // setting page must leave that bit clear.
        int newPage = (mask & 0x40) != 0 ? state.page : page;
        String newToast = (mask & 0x80) != 0 ? state.toast : toast;
        String newKeyword = (mask & 0x100) != 0 ? state.keyword : keyword;
        // Bit 0x200 is skipped. The sort list cannot be replaced through copy.
        List newSortList = state.sortList;
        // A null sort argument is harmless when 0x400 is set, because the old sort is used.
        SortOption newSort = (mask & 0x400) != 0 ? state.sort : sort;
        int newRowCount = (mask & 0x800) != 0 ? state.rowCount : rowCount;
        Warehouse newWarehouse = (mask & 0x1000) != 0 ? state.warehouse : warehouse;
        CheckingQCListRow newSelectedForCount = (mask & 0x2000) != 0 ? state.selectedForCount : selectedForCount;
        boolean newIsSaving = (mask & 0x4000) != 0 ? state.isSaving : isSaving;
        InputField newQcQuantity = (mask & 0x8000) != 0 ? state.qcQuantity : qcQuantity;
        boolean newShowIsDone = (mask & 0x10000) != 0 ? state.showIsDone : showIsDone;
        // These fields must not be null after merging. A null here throws before any state is
        // built.
        state.getClass();
        newRows.getClass();
        newLoadingState.getClass();
        newError.getClass();
        newToast.getClass();
        newKeyword.getClass();
        newSortList.getClass();
        newSort.getClass();
        newQcQuantity.getClass();
        // checkRow, pallet, warehouse and selectedForCount go through unchecked and may come out
        // null; the constructor then checks sort again.
        return new CheckingQcDetailCheckingState(newRows, newCheckRow, newPallet, newLoadingState, newShowSortList, newError, newPage, newToast, newKeyword, newSortList, newSort, newRowCount, newWarehouse, newSelectedForCount, newIsSaving, newQcQuantity, newShowIsDone);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance matches without any field comparison.
        if (this == obj) {
            return true;
        }
        // Any other type, or null, is never equal.
        if (!(obj instanceof CheckingQcDetailCheckingState)) {
            return false;
        }
        CheckingQcDetailCheckingState state = (CheckingQcDetailCheckingState) obj;
        // loadingState is compared by identity, which holds for enum constants.
        return Objects2.areEqual(this.rows, state.rows) && Objects2.areEqual(this.checkRow, state.checkRow) && Objects2.areEqual(this.pallet, state.pallet) && this.loadingState == state.loadingState && this.showSortList == state.showSortList && Objects2.areEqual(this.error, state.error) && this.page == state.page && Objects2.areEqual(this.toast, state.toast) && Objects2.areEqual(this.keyword, state.keyword) && Objects2.areEqual(this.sortList, state.sortList) && Objects2.areEqual(this.sort, state.sort) && this.rowCount == state.rowCount && Objects2.areEqual(this.warehouse, state.warehouse) && Objects2.areEqual(this.selectedForCount, state.selectedForCount) && this.isSaving == state.isSaving && Objects2.areEqual(this.qcQuantity, state.qcQuantity) && this.showIsDone == state.showIsDone;
    }

    /**
     * Folds the fields in declaration order, multiplying the running hash by 31 before each next
     * field, so a rows hash of h gives h*31 before checkRow is added.
     */
    @Override
    public final int hashCode() {
        // rows is hashed without a null check, so rows must never be null.
        int hashCode = this.rows.hashCode() * 31;
        // A null checkRow adds 0, as do null pallet, warehouse and selectedForCount below.
        CheckingListGroupedRow checkingListGroupedRow = this.checkRow;
        int hashCode2 = (hashCode + (checkingListGroupedRow == null ? 0 : checkingListGroupedRow.hashCode())) * 31;
        CheckingQCPalletListGroupedRow checkingQCPalletListGroupedRow = this.pallet;
        int hashCode3 = (hashCode2 + (checkingQCPalletListGroupedRow == null ? 0 : checkingQCPalletListGroupedRow.hashCode())) * 31;
        // Each helper call takes the running hash, the multiplier 31 and the next value, chaining
        // loadingState, showSortList and error in that order.
        int hashCode4 = DataClassUtils.hashString(DataClassUtils.hashBoolean(ObjectHashUtils.hashEnum(this.loadingState, hashCode3, 31), 31, this.showSortList), 31, this.error);
        int hashCode5 = DataClassUtils.hashString(DataClassUtils.hashString(IntHashUtils.hashInt(this.page, hashCode4, 31), 31, this.toast), 31, this.keyword);
        // sortList is included, although copy never changes it.
        int hashCode6 = DataClassUtils.hashList(this.sortList, hashCode5, 31);
        int hashCode7 = ObjectHashUtils.hashValue(this.sort, hashCode6, 31);
        int hashCode8 = IntHashUtils.hashInt(this.rowCount, hashCode7, 31);
        Warehouse warehouse = this.warehouse;
        int hashCode9 = (hashCode8 + (warehouse == null ? 0 : warehouse.hashCode())) * 31;
        CheckingQCListRow checkingQCListRow = this.selectedForCount;
        // Boolean.hashCode is added last without a further multiply by 31, unlike the other
        // fields.
        return Boolean.hashCode(this.showIsDone) + ObjectHashUtils.hashField(this.qcQuantity, DataClassUtils.hashBoolean((hashCode9 + (checkingQCListRow != null ? checkingQCListRow.hashCode() : 0)) * 31, 31, this.isSaving), 31);
    }

    /**
     * Writes each field as name=value in declaration order inside State(...).
     */
    @Override
    public final String toString() {
        // The label "list" stands for the rows field.
        StringBuilder sb = new StringBuilder("State(list=");
        sb.append(this.rows);
        sb.append(", checkRow=");
        sb.append(this.checkRow);
        sb.append(", pallet=");
        sb.append(this.pallet);
        sb.append(", loadingState=");
        sb.append(this.loadingState);
        sb.append(", showSortList=");
        // The page label goes into this call, so the next append writes the page value.
        DataClassUtils.appendPair(sb, this.showSortList, ", error=", this.error, ", page=");
        sb.append(this.page);
        sb.append(", toast=");
        sb.append(this.toast);
        sb.append(", keyword=");
        sb.append(this.keyword);
        sb.append(", sortList=");
        sb.append(this.sortList);
        sb.append(", sort=");
        sb.append(this.sort);
        sb.append(", rowCount=");
        sb.append(this.rowCount);
        sb.append(", warehouse=");
        sb.append(this.warehouse);
        sb.append(", selectedForCount=");
        sb.append(this.selectedForCount);
        sb.append(", isSaving=");
        sb.append(this.isSaving);
        sb.append(", qcQuantity=");
        sb.append(this.qcQuantity);
        sb.append(", showIsDone=");
        sb.append(this.showIsDone);
        sb.append(")");
        return sb.toString();
    }
}
