/*
 * Holds an immutable snapshot of a paged, sortable, searchable list screen: its rows, page, load
 * state, error, sort choices, selected row, keyword, warehouse and row count. New states come from
 * copy, which takes each field either from an old state or from a given argument according to a
 * bit mask, then null-checks the required fields. Equality and hashing cover all eleven fields.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.checking.models.CheckingListGroupedRow;

import java.util.List;

public final class ListUiState implements UiState2 {
    public final String error;
    public final CheckingListGroupedRow checkingRow;
    public final List list;
    public final LoadState2 loadingState;
    public final int page;
    public final String keyword;
    public final int rowCount;
    public final boolean showSortList;
    public final SortOption sort;
    public final List sortList;
    public final Warehouse warehouse;

    public ListUiState(int page, int rowCount, LoadState2 loadingState, SortOption sort, Warehouse warehouse, CheckingListGroupedRow checkingRow, String error, String keyword, List list, List sortList, boolean showSortList) {
        // getClass() fails with NullPointerException on null, so sort is required here;
        // checkingRow, warehouse and the rest are not checked by the constructor.
        sort.getClass();
        this.page = page;
        this.sort = sort;
        this.loadingState = loadingState;
        this.error = error;
        this.list = list;
        this.sortList = sortList;
        this.showSortList = showSortList;
        this.warehouse = warehouse;
        this.checkingRow = checkingRow;
        this.keyword = keyword;
        this.rowCount = rowCount;
    }

    // Each set bit of mask keeps the value of state instead of the matching argument
    public static ListUiState copy(ListUiState state, List list, int page, LoadState2 loadingState, String error, SortOption sort, CheckingListGroupedRow checkingRow, String keyword, boolean showSortList, Warehouse warehouse, int rowCount, int mask) {
        List newList = (mask & 1) != 0 ? state.list : list;
        int newPage = (mask & 2) != 0 ? state.page : page;
        LoadState2 newLoadingState = (mask & 4) != 0 ? state.loadingState : loadingState;
        String newError;
        if ((mask & 8) != 0) {
            newError = state.error;
        } else {
            newError = error;
        }
        List newSortList = state.sortList;
        SortOption newSort;
        if ((mask & 0x20) != 0) {
            newSort = state.sort;
        } else {
            newSort = sort;
        }
        CheckingListGroupedRow newCheckingRow = (mask & 0x40) != 0 ? state.checkingRow : checkingRow;
        String newKeyword;
        if ((mask & 0x80) != 0) {
            newKeyword = state.keyword;
        } else {
            newKeyword = keyword;
        }
        boolean newShowSortList = (mask & 0x100) != 0 ? state.showSortList : showSortList;
        Warehouse newWarehouse = (mask & 0x200) != 0 ? state.warehouse : warehouse;
        int newRowCount = (mask & 0x400) != 0 ? state.rowCount : rowCount;
        // These getClass() calls make copy fail on a null state, list, load state, error, sort
        // list, sort or keyword after the choice is made. The warehouse and checking row may stay
        // null.
        state.getClass();
        newList.getClass();
        newLoadingState.getClass();
        newError.getClass();
        newSortList.getClass();
        newSort.getClass();
        newKeyword.getClass();
        return new ListUiState(newPage, newRowCount, newLoadingState, newSort, newWarehouse, newCheckingRow, newError, newKeyword, newList, newSortList, newShowSortList);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListUiState)) {
            return false;
        }
        ListUiState listUiState = (ListUiState) obj;
        // loadingState is compared by identity; the other object fields go through the null-safe
        // helper.
        return Objects2.nullSafeEquals(this.list, listUiState.list) && this.page == listUiState.page && this.loadingState == listUiState.loadingState && Objects2.nullSafeEquals(this.error, listUiState.error) && Objects2.nullSafeEquals(this.sortList, listUiState.sortList) && Objects2.nullSafeEquals(this.sort, listUiState.sort) && Objects2.nullSafeEquals(this.checkingRow, listUiState.checkingRow) && Objects2.nullSafeEquals(this.keyword, listUiState.keyword) && this.showSortList == listUiState.showSortList && Objects2.nullSafeEquals(this.warehouse, listUiState.warehouse) && this.rowCount == listUiState.rowCount;
    }

    public final int hashCode() {
        // list.hashCode() is called directly, so hashing needs a non-null list. The later
        // checkingRow and warehouse terms use 0 for null.
        int hash = RequestBuilder.hashObject(this.sort, HashUtil.hashList(this.sortList, HashUtil.hashString(RequestBuilder.hashEnum(this.loadingState, HashMath.hashInt(this.page, this.list.hashCode() * 31, 31), 31), 31, this.error), 31), 31);
        CheckingListGroupedRow checkingListGroupedRow = this.checkingRow;
        int hashCode = (HashUtil.hashBoolean(HashUtil.hashString((hash + (checkingListGroupedRow == null ? 0 : checkingListGroupedRow.hashCode())) * 31, 31, this.keyword), 31, this.showSortList) + (this.warehouse != null ? this.warehouse.hashCode() : 0)) * 31;
        return Integer.hashCode(this.rowCount) + hashCode;
    }

    public final String toString() {
        // The field order in the text follows the same order used by equals.
        StringBuilder sb = RequestBuilder.startBuilder("State(list=", this.list, ", page=", this.page, ", loadingState=");
        sb.append(this.loadingState);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", sortList=");
        RequestBuilder.appendPair(sb, this.sortList, ", sort=", this.sort, ", checkingRow=");
        sb.append(this.checkingRow);
        sb.append(", keyword=");
        sb.append(this.keyword);
        sb.append(", showSortList=");
        sb.append(this.showSortList);
        sb.append(", warehouse=");
        sb.append(this.warehouse);
        sb.append(", rowCount=");
        return HashUtil.finishWithInt(sb, this.rowCount, ")");
    }
}
