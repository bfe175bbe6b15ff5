/*
 * Holds one immutable snapshot of a receiving batch's UI state: the rows shown, the receiving
 * record and batch number, loading state, search keyword, page and sort list, the barcode input,
 * flags for confirming, adding, recounting and keyboard lock, the row chosen for recount, a row
 * count, the warehouse, and error and toast texts. Changes go through copy$default, which returns
 * a new instance mixing old values with replacements chosen by a bit mask. equals, hashCode and
 * toString cover all eighteen stored fields, and toString also prints a sort entry that is not
 * stored.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.receiving.model.CountByBatchRow;
import com.zalvovel.data.receiving.model.ReceivingRow;

import java.util.List;

public final class ReceivingBatchState implements UiState2 {
   public final List list;
   public final ReceivingRow receiving;
   public final String batchNumber;
   public final LoadState2 loadingState;
   public final String keyword;
   public final int page;
   public final List sortList;
   public final InputField barcode;
   public final boolean showConfirm;
   public final boolean isConfirming;
   public final boolean isAdding;
   public final CountByBatchRow selectedForRecount;
   public final boolean isRecounting;
   public final boolean lockKeyboard;
   public final int rowCount;
   public final Warehouse warehouse;
   public final String error;
   public final String toast;

   public ReceivingBatchState(List list, ReceivingRow receiving, String batchNumber, LoadState2 loadingState, String keyword, int page, List sortList, InputField barcode, boolean showConfirm, boolean isConfirming, boolean isAdding, CountByBatchRow selectedForRecount, boolean isRecounting, boolean lockKeyboard, int rowCount, Warehouse warehouse, String error, String toast) {
      super();
      this.list = list;
      this.receiving = receiving;
      this.batchNumber = batchNumber;
      this.loadingState = loadingState;
      this.keyword = keyword;
      this.page = page;
      this.sortList = sortList;
      this.barcode = barcode;
      this.showConfirm = showConfirm;
      this.isConfirming = isConfirming;
      this.isAdding = isAdding;
      this.selectedForRecount = selectedForRecount;
      this.isRecounting = isRecounting;
      this.lockKeyboard = lockKeyboard;
      this.rowCount = rowCount;
      this.warehouse = warehouse;
      this.error = error;
      this.toast = toast;
   }

   /**
    * Each argument takes effect only where its mask bit is clear. For example, a mask with every
    * bit up to 0x40000 set except 0x20000, that is 0x5FFFF, replaces only error and copies
    * everything else.
    */
   public static ReceivingBatchState copy$default(ReceivingBatchState state, List list, ReceivingRow receiving, String batchNumber, LoadState2 loadingState, int page, InputField barcode, boolean showConfirm, boolean isConfirming, boolean isAdding, CountByBatchRow selectedForRecount, boolean isRecounting, boolean lockKeyboard, int rowCount, Warehouse warehouse, String error, String toast, int mask) {
      // A set bit in mask keeps the current value of that field; keyword and sortList are always kept
      List newList = (mask & 1) != 0 ? state.list : list;
      ReceivingRow newReceiving = (mask & 2) != 0 ? state.receiving : receiving;
      String newBatchNumber = (mask & 4) != 0 ? state.batchNumber : batchNumber;
      LoadState2 newLoadingState = (mask & 8) != 0 ? state.loadingState : loadingState;
      String keyword = state.keyword;
      // Bits 0x10, 0x40 and 0x80 are never read, so page uses 0x20 and barcode jumps to 0x100.
      int newPage = (mask & 0x20) != 0 ? state.page : page;
      List sortList = state.sortList;
      InputField newBarcode = (mask & 0x100) != 0 ? state.barcode : barcode;
      boolean newShowConfirm = (mask & 0x200) != 0 ? state.showConfirm : showConfirm;
      boolean newIsConfirming = (mask & 0x400) != 0 ? state.isConfirming : isConfirming;
      boolean newIsAdding = (mask & 0x800) != 0 ? state.isAdding : isAdding;
      CountByBatchRow newSelectedForRecount = (mask & 0x1000) != 0 ? state.selectedForRecount : selectedForRecount;
      boolean newIsRecounting = (mask & 0x2000) != 0 ? state.isRecounting : isRecounting;
      boolean newLockKeyboard = (mask & 0x4000) != 0 ? state.lockKeyboard : lockKeyboard;
      int newRowCount = (mask & 0x8000) != 0 ? state.rowCount : rowCount;
      Warehouse newWarehouse = (mask & 0x10000) != 0 ? state.warehouse : warehouse;
      String newError = (mask & 0x20000) != 0 ? state.error : error;
      String newToast = (mask & 0x40000) != 0 ? state.toast : toast;
      // Arguments follow constructor order, with keyword and sortList filled from the old state.
      return new ReceivingBatchState(newList, newReceiving, newBatchNumber, newLoadingState, keyword, newPage, sortList, newBarcode, newShowConfirm, newIsConfirming, newIsAdding, newSelectedForRecount, newIsRecounting, newLockKeyboard, newRowCount, newWarehouse, newError, newToast);
   }

   /**
    * Fields are compared in declaration order and the first mismatch returns false. batchNumber,
    * keyword, barcode, error and toast are dereferenced directly and so must be non-null, while
    * the other references go through ObjectChecks.areEqual.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReceivingBatchState)) {
         return false;
      } else {
         ReceivingBatchState state = (ReceivingBatchState) other;
         if (!ObjectChecks.areEqual(this.list, state.list)) {
            return false;
         } else if (!ObjectChecks.areEqual(this.receiving, state.receiving)) {
            return false;
         } else if (!this.batchNumber.equals(state.batchNumber)) {
            return false;
         } else if (this.loadingState != state.loadingState) {
            return false;
         } else if (!this.keyword.equals(state.keyword)) {
            return false;
         } else if (this.page != state.page) {
            return false;
         } else if (!ObjectChecks.areEqual(this.sortList, state.sortList)) {
            return false;
         } else if (!this.barcode.equals(state.barcode)) {
            return false;
         } else if (this.showConfirm != state.showConfirm) {
            return false;
         } else if (this.isConfirming != state.isConfirming) {
            return false;
         } else if (this.isAdding != state.isAdding) {
            return false;
         } else if (!ObjectChecks.areEqual(this.selectedForRecount, state.selectedForRecount)) {
            return false;
         } else if (this.isRecounting != state.isRecounting) {
            return false;
         } else if (this.lockKeyboard != state.lockKeyboard) {
            return false;
         } else if (this.rowCount != state.rowCount) {
            return false;
         } else if (!ObjectChecks.areEqual(this.warehouse, state.warehouse)) {
            return false;
         } else if (!this.error.equals(state.error)) {
            return false;
         } else {
            return this.toast.equals(state.toast);
         }
      }
   }

   /**
    * Folds the fields into a running hash in the same order as equals, each step using the
    * multiplier 31. Null receiving, selectedForRecount and warehouse add 0, and toast is added
    * last with no further multiply.
    */
   @Override
   public final int hashCode() {
      // list is dereferenced here, so hashing needs a non-null list.
      int listHash = this.list.hashCode() * 31;
      ReceivingRow receiving = this.receiving;
      int hash = DataClassSupport.hashString((listHash + (receiving == null ? 0 : receiving.hashCode())) * 31, 31, this.batchNumber);
      hash = DataClassSupport.hashString(HashSupport.hashLoadState(this.loadingState, hash, 31), 31, this.keyword);
      hash = CommonSupport.hashInt(this.page, hash, 31);
      // 961 = 31 * 31 skips the always-null sort field
      hash = DataClassSupport.hashList(this.sortList, hash, 961);
      hash = DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(HashSupport.hashInputField(this.barcode, hash, 31), 31, this.showConfirm), 31, this.isConfirming), 31, this.isAdding);
      CountByBatchRow selectedForRecount = this.selectedForRecount;
      hash = DataClassSupport.hashBoolean(DataClassSupport.hashBoolean((hash + (selectedForRecount == null ? 0 : selectedForRecount.hashCode())) * 31, 31, this.isRecounting), 31, this.lockKeyboard);
      hash = CommonSupport.hashInt(this.rowCount, hash, 31);
      Warehouse warehouse = this.warehouse;
      hash = DataClassSupport.hashString((hash + (warehouse != null ? warehouse.hashCode() : 0)) * 31, 31, this.error);
      return this.toast.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // The text is labelled State, and sort always prints as null because no such field is
      // stored.
      return "State(list=" + this.list + ", receiving=" + this.receiving + ", batchNumber=" + this.batchNumber + ", loadingState=" + this.loadingState + ", keyword=" + this.keyword + ", page=" + this.page + ", sortList=" + this.sortList + ", sort=" + null + ", barcode=" + this.barcode + ", showConfirm=" + this.showConfirm + ", isConfirming=" + this.isConfirming + ", isAdding=" + this.isAdding + ", selectedForRecount=" + this.selectedForRecount + ", isRecounting=" + this.isRecounting + ", lockKeyboard=" + this.lockKeyboard + ", rowCount=" + this.rowCount + ", warehouse=" + this.warehouse + ", error=" + this.error + ", toast=" + this.toast + ")";
   }
}
