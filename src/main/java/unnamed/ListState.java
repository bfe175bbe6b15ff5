/*
 * Immutable snapshot of a list screen: items, load state, page, sort options and chosen sort,
 * sort-list visibility, search keyword, warehouse, row count, error text and a master row. copy
 * builds the next snapshot from an existing one, taking each field from the arguments or, when its
 * mask bit is set, from the old state. equals, hashCode and toString each cover all eleven fields.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.checking.models.CheckingListGroupedRow;

import java.util.List;

public final class ListState implements UiState2 {
   public final List list;
   public final LoadState loadingState;
   public final int page;
   public final List sortList;
   public final SortOption sort;
   public final boolean showSortList;
   public final String keyword;
   public final Warehouse warehouse;
   public final int rowCount;
   public final String error;
   public final CheckingListGroupedRow master;

   public ListState(int page, int rowCount, LoadState loadingState, SortOption sort, Warehouse warehouse, CheckingListGroupedRow master, String keyword, String error, List list, List sortList, boolean showSortList) {
      this.list = list;
      this.loadingState = loadingState;
      this.page = page;
      this.sortList = sortList;
      this.sort = sort;
      this.showSortList = showSortList;
      this.keyword = keyword;
      this.warehouse = warehouse;
      this.rowCount = rowCount;
      this.error = error;
      this.master = master;
   }

   // Each set bit in mask keeps the field from state instead of the given value; sortList is always kept.
   public static ListState copy(ListState state, List list, LoadState loadingState, int page, SortOption sort, boolean showSortList, String keyword, Warehouse warehouse, int rowCount, String error, CheckingListGroupedRow master, int mask) {
      // Example: mask 1535 sets every tested bit except 512, so copy(state, null, null, 0, null,
      // false, null, null, 0, "Timeout", null, 1535) keeps every field and replaces only error;
      // bit 8 has no effect here.
      if ((mask & 1) != 0) {
         list = state.list;
      }

      if ((mask & 2) != 0) {
         loadingState = state.loadingState;
      }

      if ((mask & 4) != 0) {
         page = state.page;
      }

      List sortList = state.sortList;
      SortOption newSort;
      if ((mask & 16) != 0) {
         newSort = state.sort;
      } else {
         newSort = sort;
      }

      boolean newShowSortList;
      if ((mask & 32) != 0) {
         newShowSortList = state.showSortList;
      } else {
         newShowSortList = showSortList;
      }

      String newKeyword;
      if ((mask & 64) != 0) {
         newKeyword = state.keyword;
      } else {
         newKeyword = keyword;
      }

      Warehouse newWarehouse;
      if ((mask & 128) != 0) {
         newWarehouse = state.warehouse;
      } else {
         newWarehouse = warehouse;
      }

      int newRowCount;
      if ((mask & 256) != 0) {
         newRowCount = state.rowCount;
      } else {
         newRowCount = rowCount;
      }

      String newError;
      if ((mask & 512) != 0) {
         newError = state.error;
      } else {
         newError = error;
      }

      CheckingListGroupedRow newMaster;
      if ((mask & 1024) != 0) {
         newMaster = state.master;
      } else {
         newMaster = master;
      }

      // The constructor's parameter order differs from both the field order and copy's, and
      // page/rowCount are both int while keyword/error are both String, so a swap here still
      // compiles.
      return new ListState(page, newRowCount, loadingState, newSort, newWarehouse, newMaster, newKeyword, newError, list, sortList, newShowSortList);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ListState)) {
         return false;
      } else {
         ListState other = (ListState) o;
         // Most fields go through xw1.n, but loadingState is compared by reference and the two
         // ints and the boolean by value.
         if (!xw1.n(this.list, other.list)) {
            return false;
         } else if (this.loadingState != other.loadingState) {
            return false;
         } else if (this.page != other.page) {
            return false;
         } else if (!xw1.n(this.sortList, other.sortList)) {
            return false;
         } else if (!xw1.n(this.sort, other.sort)) {
            return false;
         } else if (this.showSortList != other.showSortList) {
            return false;
         } else if (!xw1.n(this.keyword, other.keyword)) {
            return false;
         } else if (!xw1.n(this.warehouse, other.warehouse)) {
            return false;
         } else if (this.rowCount != other.rowCount) {
            return false;
         } else if (!xw1.n(this.error, other.error)) {
            return false;
         } else {
            return xw1.n(this.master, other.master);
         }
      }
   }

   @Override
   public final int hashCode() {
      // list is dereferenced directly, so hashCode throws on a null list, while a null warehouse
      // or master adds 0.
      int result = this.list.hashCode() * 31;
      result = ObjectHash.combineEnum(this.loadingState, result, 31);
      result = IntHash.combine(this.page, result, 31);
      result = FieldHash.combineList(this.sortList, result, 31);
      result = FieldHash.combineString(FieldHash.combineBoolean(ObjectHash.combineObject(this.sort, result, 31), 31, this.showSortList), 31, this.keyword);
      Warehouse warehouse = this.warehouse;
      result = (result + (warehouse == null ? 0 : warehouse.hashCode())) * 31;
      result = FieldHash.combineString(IntHash.combine(this.rowCount, result, 31), 31, this.error);
      CheckingListGroupedRow master = this.master;
      return result + (master != null ? master.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The label printed is "State(", not the class name.
      return "State(list=" + this.list + ", loadingState=" + this.loadingState + ", page=" + this.page + ", sortList=" + this.sortList + ", sort=" + this.sort + ", showSortList=" + this.showSortList + ", keyword=" + this.keyword + ", warehouse=" + this.warehouse + ", rowCount=" + this.rowCount + ", error=" + this.error + ", master=" + this.master + ")";
   }
}
