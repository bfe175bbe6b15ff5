/*
 * Immutable screen state for a receiving-by-partner list: the master row, loaded rows, load state,
 * search keyword, page, sort options, messages, UI flags, warehouse and row count. New states come
 * from copy, whose bit mask says which fields to keep from an existing state. equals, hashCode and
 * toString cover all thirteen fields in declaration order.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.receiving.model.ReceivingByPartnerRow;

import java.util.List;

public final class ReceivingState implements UiState2 {
    /**
     * May be null; equals and hashCode both allow for a null master.
     */
    public final ReceivingByPartnerRow master;
    public final List list;
    /**
     * equals compares this field with == and hashCode hashes it as an enum.
     */
    public final LoadState2 loadingState;
    public final String keyword;
    public final int page;
    public final List sortList;
    public final SortOption sort;
    /**
     * A copy keeps the toast only when bit 0x80 is set; otherwise the toast is reset to the empty
     * string.
     */
    public final String toast;
    public final String error;
    public final boolean showSortList;
    public final boolean lockKeyboard;
    /**
     * May be null; it adds 0 to the hash when absent.
     */
    public final Warehouse warehouse;
    public final int rowCount;

    public ReceivingState(ReceivingByPartnerRow master, List list, LoadState2 loadingState, String keyword, int page, List sortList, SortOption sort, String toast, String error, boolean showSortList, boolean lockKeyboard, Warehouse warehouse, int rowCount) {
        this.master = master;
        this.list = list;
        this.loadingState = loadingState;
        this.keyword = keyword;
        this.page = page;
        this.sortList = sortList;
        this.sort = sort;
        this.toast = toast;
        this.error = error;
        this.showSortList = showSortList;
        this.lockKeyboard = lockKeyboard;
        this.warehouse = warehouse;
        this.rowCount = rowCount;
    }

    // Each set bit in mask keeps the field of state instead of the given value
    public static ReceivingState copy(ReceivingState state, ReceivingByPartnerRow master, List list, LoadState2 loadingState, String keyword, int page, SortOption sort, String error, boolean showSortList, boolean lockKeyboard, Warehouse warehouse, int rowCount, int mask) {
        // Example: mask 0x14 sets bits 0x4 and 0x10, so loadingState and page come from state and
        // every other parameter is taken as passed.
        ReceivingByPartnerRow master2 = (mask & 1) != 0 ? state.master : master;
        List list2 = (mask & 2) != 0 ? state.list : list;
        LoadState2 loadingState2 = (mask & 4) != 0 ? state.loadingState : loadingState;
        String keyword2 = (mask & 8) != 0 ? state.keyword : keyword;
        int page2 = (mask & 0x10) != 0 ? state.page : page;
        // There is no sortList parameter, so sortList is always kept from state and bit 0x20 is
        // never read.
        List sortList2 = state.sortList;
        SortOption sort2 = (mask & 0x40) != 0 ? state.sort : sort;
        // There is no toast parameter either: when bit 0x80 is clear the new state gets "", which
        // clears the earlier message.
        String toast2 = (mask & 0x80) != 0 ? state.toast : "";
        String error2 = (mask & 0x100) != 0 ? state.error : error;
        boolean showSortList2 = (mask & 0x200) != 0 ? state.showSortList : showSortList;
        boolean lockKeyboard2 = (mask & 0x400) != 0 ? state.lockKeyboard : lockKeyboard;
        Warehouse warehouse2 = (mask & 0x800) != 0 ? state.warehouse : warehouse;
        int rowCount2 = (mask & 0x1000) != 0 ? state.rowCount : rowCount;
        // These getClass calls make a null state, list, load state, keyword, sort or error fail
        // with NullPointerException before the new state is built. Master, warehouse and toast are
        // not checked.
        state.getClass();
        list2.getClass();
        loadingState2.getClass();
        keyword2.getClass();
        sort2.getClass();
        error2.getClass();
        return new ReceivingState(master2, list2, loadingState2, keyword2, page2, sortList2, sort2, toast2, error2, showSortList2, lockKeyboard2, warehouse2, rowCount2);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ReceivingState) {
            ReceivingState other = (ReceivingState) object;
            // Keyword, sortList, toast and error are compared with equals directly; master, list,
            // sort and warehouse go through Objects2.areEqual.
            if (Objects2.areEqual(this.master, other.master) && Objects2.areEqual(this.list, other.list) && this.loadingState == other.loadingState && this.keyword.equals(other.keyword) && this.page == other.page && this.sortList.equals(other.sortList) && Objects2.areEqual(this.sort, other.sort) && this.toast.equals(other.toast) && this.error.equals(other.error) && this.showSortList == other.showSortList && this.lockKeyboard == other.lockKeyboard && Objects2.areEqual(this.warehouse, other.warehouse) && this.rowCount == other.rowCount) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ReceivingByPartnerRow master = this.master;
        // Builds a 31-multiplier chain in which each step folds the next field into the running
        // hash in declaration order. A null master starts the chain at 0.
        int hash = (master == null ? 0 : master.hashCode()) * 31;
        int listHash = DataClassSupport.addHash(list, hash, 31);
        int keywordHash = DataClassSupport.addStringHash(DataClassHelpers.addEnumHash(loadingState, listHash, 31), 31, keyword);
        int pageHash = IntHashing.addIntHash(page, keywordHash, 31);
        int sortListHash = DataClassSupport.addHash(sortList, pageHash, 31);
        int flagsHash = DataClassSupport.addBooleanHash(DataClassSupport.addBooleanHash(DataClassSupport.addStringHash(DataClassSupport.addStringHash(DataClassHelpers.addObjectHash(sort, sortListHash, 31), 31, toast), 31, error), 31, showSortList), 31, lockKeyboard);
        Warehouse warehouse = this.warehouse;
        int warehouseHash = (flagsHash + (warehouse != null ? warehouse.hashCode() : 0)) * 31;
        // rowCount is added last, with no multiply after it.
        return Integer.hashCode(rowCount) + warehouseHash;
    }

    @Override
    public final String toString() {
        // The output starts with "State(" rather than the class name.
        StringBuilder stringBuilder = new StringBuilder("State(master=");
        stringBuilder.append(this.master);
        stringBuilder.append(", list=");
        stringBuilder.append(this.list);
        stringBuilder.append(", loadingState=");
        stringBuilder.append(this.loadingState);
        stringBuilder.append(", keyword=");
        stringBuilder.append(this.keyword);
        stringBuilder.append(", page=");
        stringBuilder.append(this.page);
        stringBuilder.append(", sortList=");
        stringBuilder.append(this.sortList);
        stringBuilder.append(", sort=");
        stringBuilder.append(this.sort);
        stringBuilder.append(", toast=");
        stringBuilder.append(this.toast);
        stringBuilder.append(", error=");
        stringBuilder.append(this.error);
        stringBuilder.append(", showSortList=");
        stringBuilder.append(this.showSortList);
        stringBuilder.append(", lockKeyboard=");
        stringBuilder.append(this.lockKeyboard);
        stringBuilder.append(", warehouse=");
        stringBuilder.append(this.warehouse);
        stringBuilder.append(", rowCount=");
        return DataClassSupport.finish(stringBuilder, this.rowCount, ")");
    }
}
