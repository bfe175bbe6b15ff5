/*
 * Immutable state object with 31 public final fields, covering an item list, search keyword, load
 * and error status, sort and page, dialog flags, selected rows and waste-type choices. Instances
 * are never changed in place. To update, copy builds a new instance and decides for each field
 * whether to keep the original's value or take the matching argument, using one bit of an int mask
 * per field. equals and hashCode go through the fields in declaration order, and toString prints
 * each one under a label.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.checking.models.WasteTypeRow;
import com.zalvovel.data.picking.models.PickingListBDRow;
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDRow;
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow;

import java.util.List;

/**
 * Every field is assigned once in the constructor, so an instance can be shared freely. A new
 * value always means a new instance, usually built through copy.
 */
public final class ListItemUiState implements UiState2 {
   /**
    * Raw, untyped List. hashCode calls its hashCode with no null check, so it must be non-null
    * whenever the state is hashed. In copy, mask bit 1 keeps the original's list.
    */
   public final List shippingOrderDetails;
   /**
    * May be null: equals compares it null-safely and hashCode adds 0 for null. In copy, mask bit 2
    * keeps the original.
    */
   public final PurchaseOrderListBDRow purchaseOrder;
   /**
    * Nullable in the same way as purchaseOrder. In copy, mask bit 4 keeps the original.
    */
   public final PurchaseOrderDetailListBDRow purchaseOrderDetail;
   /**
    * In copy, mask bit 8 keeps the original. hashCode folds it in through
    * DataClassHelpers.hashString.
    */
   public final String keyword;
   /**
    * equals compares this field by reference identity with !=, not through nullSafeEquals. In
    * copy, mask bit 16 keeps the original.
    */
   public final LoadState2 loadingState;
   /**
    * In copy, mask bit 32 keeps the original.
    */
   public final String error;
   /**
    * copy has no argument and no mask bit for this list, so every copied state points to the
    * original's list. Only the constructor can set a different one.
    */
   public final List sortList;
   /**
    * In copy, mask bit 128 keeps the original. Bit 64 is never tested, because sortList has no
    * slot.
    */
   public final SortOption sortOrder;
   /**
    * Compared and hashed as a plain int. In copy, mask bit 256 keeps the original.
    */
   public final int page;
   public final boolean showSortList;
   public final boolean lockKeyboard;
   public final boolean showConfirmFinish;
   public final boolean isFinishing;
   /**
    * Nullable and adds 0 to the hash when null. In copy, mask bit 8192 keeps the original.
    */
   public final PickingListBDRow selectedPicking;
   public final boolean isModifying;
   /**
    * In copy, the mask bit for this field is written as a char literal, which is promoted to int
    * for the AND.
    */
   public final String toast;
   /**
    * Hashed through RequestBuilder.hashInput. In copy, mask bit 65536 keeps the original.
    */
   public final InputField quantity;
   public final PickingListBDRow selectedForWaste;
   public final boolean isWasting;
   public final boolean hasModify;
   public final boolean hasWaste;
   /**
    * Compared and hashed as an int. In copy, mask bit 2097152 keeps the original.
    */
   public final int rowCount;
   /**
    * Nullable and adds 0 to the hash when null. In copy, mask bit 4194304 keeps the original.
    */
   public final Warehouse warehouse;
   public final PickingListBDRow wasteConfirm;
   public final List wasteTypeList;
   /**
    * Nullable and adds 0 (nullHash) to the hash when null. In copy, mask bit 33554432 keeps the
    * original.
    */
   public final WasteTypeRow selectedWasteType;
   public final boolean showWasteTypeList;
   public final boolean isMarked;
   public final boolean expandHeader;
   public final boolean isMarking;
   /**
    * Uses the highest mask bit, 1073741824, so the mask's sign bit is never read. It is the last
    * value added in hashCode, with no further multiply by 31.
    */
   public final boolean isUnPicking;

   /**
    * Stores every argument as given, with no null checks or defensive copies. A List passed in
    * therefore stays shared with the caller, and changes to it are visible through this state.
    */
   public ListItemUiState(List shippingOrderDetails, PurchaseOrderListBDRow purchaseOrder, PurchaseOrderDetailListBDRow purchaseOrderDetail, String keyword, LoadState2 loadingState, String error, List sortList, SortOption sortOrder, int page, boolean showSortList, boolean lockKeyboard, boolean showConfirmFinish, boolean isFinishing, PickingListBDRow selectedPicking, boolean isModifying, String toast, InputField quantity, PickingListBDRow selectedForWaste, boolean isWasting, boolean hasModify, boolean hasWaste, int rowCount, Warehouse warehouse, PickingListBDRow wasteConfirm, List wasteTypeList, WasteTypeRow selectedWasteType, boolean showWasteTypeList, boolean isMarked, boolean expandHeader, boolean isMarking, boolean isUnPicking) {
      super();
      this.shippingOrderDetails = shippingOrderDetails;
      this.purchaseOrder = purchaseOrder;
      this.purchaseOrderDetail = purchaseOrderDetail;
      this.keyword = keyword;
      this.loadingState = loadingState;
      this.error = error;
      this.sortList = sortList;
      this.sortOrder = sortOrder;
      this.page = page;
      this.showSortList = showSortList;
      this.lockKeyboard = lockKeyboard;
      this.showConfirmFinish = showConfirmFinish;
      this.isFinishing = isFinishing;
      this.selectedPicking = selectedPicking;
      this.isModifying = isModifying;
      this.toast = toast;
      this.quantity = quantity;
      this.selectedForWaste = selectedForWaste;
      this.isWasting = isWasting;
      this.hasModify = hasModify;
      this.hasWaste = hasWaste;
      this.rowCount = rowCount;
      this.warehouse = warehouse;
      this.wasteConfirm = wasteConfirm;
      this.wasteTypeList = wasteTypeList;
      this.selectedWasteType = selectedWasteType;
      this.showWasteTypeList = showWasteTypeList;
      this.isMarked = isMarked;
      this.expandHeader = expandHeader;
      this.isMarking = isMarking;
      this.isUnPicking = isUnPicking;
   }

   /**
    * Each field comes from original when its mask bit is set, and from the matching new...
    * argument when the bit is clear. Example: to change only page to 3, pass newPage = 3 and mask
    * = 2147483647 - 256 = 2147483391. Every other bit is then set, so all other new... arguments
    * are ignored. With mask 0, every field except sortList comes from the arguments.
    */
   public static ListItemUiState copy(ListItemUiState original, List newShippingOrderDetails, PurchaseOrderListBDRow newPurchaseOrder, PurchaseOrderDetailListBDRow newPurchaseOrderDetail, String newKeyword, LoadState2 newLoadingState, String newError, SortOption newSortOrder, int newPage, boolean newShowSortList, boolean newLockKeyboard, boolean newShowConfirmFinish, boolean newIsFinishing, PickingListBDRow newSelectedPicking, boolean newIsModifying, String newToast, InputField newQuantity, PickingListBDRow newSelectedForWaste, boolean newIsWasting, boolean newHasModify, boolean newHasWaste, int newRowCount, Warehouse newWarehouse, PickingListBDRow newWasteConfirm, List newWasteTypeList, WasteTypeRow newSelectedWasteType, boolean newShowWasteTypeList, boolean newIsMarked, boolean newExpandHeader, boolean newIsMarking, boolean newIsUnPicking, int mask) {
      List shippingOrderDetails;
      PurchaseOrderListBDRow purchaseOrder;
      PurchaseOrderDetailListBDRow purchaseOrderDetail;
      String keyword;
      LoadState2 loadingState;
      String error;
      SortOption sortOrder;
      int page;
      boolean showSortList;
      boolean lockKeyboard;
      boolean showConfirmFinish;
      boolean isFinishing;
      PickingListBDRow selectedPicking;
      boolean isModifying;
      String toast;
      InputField quantity;
      PickingListBDRow selectedForWaste;
      boolean isWasting;
      boolean hasModify;
      boolean hasWaste;
      int rowCount;
      Warehouse warehouse;
      PickingListBDRow wasteConfirm;
      boolean showWasteTypeList;
      boolean isMarked;
      boolean expandHeader;
      boolean isMarking;
      // Bits start at 1 for the first field and double for each following field in declaration
      // order.
      if ((mask & 1) != 0) {
         shippingOrderDetails = original.shippingOrderDetails;
      } else {
         shippingOrderDetails = newShippingOrderDetails;
      }

      if ((mask & 2) != 0) {
         purchaseOrder = original.purchaseOrder;
      } else {
         purchaseOrder = newPurchaseOrder;
      }

      if ((mask & 4) != 0) {
         purchaseOrderDetail = original.purchaseOrderDetail;
      } else {
         purchaseOrderDetail = newPurchaseOrderDetail;
      }

      if ((mask & 8) != 0) {
         keyword = original.keyword;
      } else {
         keyword = newKeyword;
      }

      if ((mask & 16) != 0) {
         loadingState = original.loadingState;
      } else {
         loadingState = newLoadingState;
      }

      if ((mask & 32) != 0) {
         error = original.error;
      } else {
         error = newError;
      }

      // the sort list is always taken over from the original
      List sortList = original.sortList;

      // The doubling resumes at 128 here, because bit 64 would have belonged to sortList, which
      // has no argument.
      if ((mask & 128) != 0) {
         sortOrder = original.sortOrder;
      } else {
         sortOrder = newSortOrder;
      }

      if ((mask & 256) != 0) {
         page = original.page;
      } else {
         page = newPage;
      }

      if ((mask & 512) != 0) {
         showSortList = original.showSortList;
      } else {
         showSortList = newShowSortList;
      }

      if ((mask & 1024) != 0) {
         lockKeyboard = original.lockKeyboard;
      } else {
         lockKeyboard = newLockKeyboard;
      }

      if ((mask & 2048) != 0) {
         showConfirmFinish = original.showConfirmFinish;
      } else {
         showConfirmFinish = newShowConfirmFinish;
      }

      if ((mask & 4096) != 0) {
         isFinishing = original.isFinishing;
      } else {
         isFinishing = newIsFinishing;
      }

      if ((mask & 8192) != 0) {
         selectedPicking = original.selectedPicking;
      } else {
         selectedPicking = newSelectedPicking;
      }

      if ((mask & 16384) != 0) {
         isModifying = original.isModifying;
      } else {
         isModifying = newIsModifying;
      }

      // This is the toast bit, sitting between the 16384 and 65536 bits in the doubling sequence.
      if ((mask & '耀') != 0) {
         toast = original.toast;
      } else {
         toast = newToast;
      }

      if ((mask & 65536) != 0) {
         quantity = original.quantity;
      } else {
         quantity = newQuantity;
      }

      if ((mask & 131072) != 0) {
         selectedForWaste = original.selectedForWaste;
      } else {
         selectedForWaste = newSelectedForWaste;
      }

      if ((mask & 262144) != 0) {
         isWasting = original.isWasting;
      } else {
         isWasting = newIsWasting;
      }

      if ((mask & 524288) != 0) {
         hasModify = original.hasModify;
      } else {
         hasModify = newHasModify;
      }

      if ((mask & 1048576) != 0) {
         hasWaste = original.hasWaste;
      } else {
         hasWaste = newHasWaste;
      }

      if ((mask & 2097152) != 0) {
         rowCount = original.rowCount;
      } else {
         rowCount = newRowCount;
      }

      if ((mask & 4194304) != 0) {
         warehouse = original.warehouse;
      } else {
         warehouse = newWarehouse;
      }

      if ((mask & 8388608) != 0) {
         wasteConfirm = original.wasteConfirm;
      } else {
         wasteConfirm = newWasteConfirm;
      }

      List wasteTypeList;
      if ((mask & 16777216) != 0) {
         wasteTypeList = original.wasteTypeList;
      } else {
         wasteTypeList = newWasteTypeList;
      }

      WasteTypeRow selectedWasteType;
      if ((mask & 33554432) != 0) {
         selectedWasteType = original.selectedWasteType;
      } else {
         selectedWasteType = newSelectedWasteType;
      }

      if ((mask & 67108864) != 0) {
         showWasteTypeList = original.showWasteTypeList;
      } else {
         showWasteTypeList = newShowWasteTypeList;
      }

      if ((mask & 134217728) != 0) {
         isMarked = original.isMarked;
      } else {
         isMarked = newIsMarked;
      }

      if ((mask & 268435456) != 0) {
         expandHeader = original.expandHeader;
      } else {
         expandHeader = newExpandHeader;
      }

      if ((mask & 536870912) != 0) {
         isMarking = original.isMarking;
      } else {
         isMarking = newIsMarking;
      }

      boolean isUnPicking;
      // 1073741824 is bit 30, the last bit the mask uses.
      if ((mask & 1073741824) != 0) {
         isUnPicking = original.isUnPicking;
      } else {
         isUnPicking = newIsUnPicking;
      }

      // Arguments follow the constructor's parameter order, so the sortList taken from original
      // lands in the sortList slot.
      return new ListItemUiState(shippingOrderDetails, purchaseOrder, purchaseOrderDetail, keyword, loadingState, error, sortList, sortOrder, page, showSortList, lockKeyboard, showConfirmFinish, isFinishing, selectedPicking, isModifying, toast, quantity, selectedForWaste, isWasting, hasModify, hasWaste, rowCount, warehouse, wasteConfirm, wasteTypeList, selectedWasteType, showWasteTypeList, isMarked, expandHeader, isMarking, isUnPicking);
   }

   /**
    * Returns at the first field that differs, checking in declaration order. Object fields go
    * through Objects2.nullSafeEquals, while primitives and loadingState use !=.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ListItemUiState)) {
         return false;
      } else {
         ListItemUiState state = (ListItemUiState)other;
         if (!Objects2.nullSafeEquals(this.shippingOrderDetails, state.shippingOrderDetails)) {
            return false;
         } else if (!Objects2.nullSafeEquals(this.purchaseOrder, state.purchaseOrder)) {
            return false;
         } else if (!Objects2.nullSafeEquals(this.purchaseOrderDetail, state.purchaseOrderDetail)) {
            return false;
         } else if (!Objects2.nullSafeEquals(this.keyword, state.keyword)) {
            return false;
         } else if (this.loadingState != state.loadingState) {
            return false;
         } else if (!Objects2.nullSafeEquals(this.error, state.error)) {
            return false;
         } else if (!Objects2.nullSafeEquals(this.sortList, state.sortList)) {
            return false;
         } else if (!Objects2.nullSafeEquals(this.sortOrder, state.sortOrder)) {
            return false;
         } else if (this.page != state.page) {
            return false;
         } else if (this.showSortList != state.showSortList) {
            return false;
         } else if (this.lockKeyboard != state.lockKeyboard) {
            return false;
         } else if (this.showConfirmFinish != state.showConfirmFinish) {
            return false;
         } else if (this.isFinishing != state.isFinishing) {
            return false;
         } else if (!Objects2.nullSafeEquals(this.selectedPicking, state.selectedPicking)) {
            return false;
         } else if (this.isModifying != state.isModifying) {
            return false;
         } else if (!Objects2.nullSafeEquals(this.toast, state.toast)) {
            return false;
         } else if (!Objects2.nullSafeEquals(this.quantity, state.quantity)) {
            return false;
         } else if (!Objects2.nullSafeEquals(this.selectedForWaste, state.selectedForWaste)) {
            return false;
         } else if (this.isWasting != state.isWasting) {
            return false;
         } else if (this.hasModify != state.hasModify) {
            return false;
         } else if (this.hasWaste != state.hasWaste) {
            return false;
         } else if (this.rowCount != state.rowCount) {
            return false;
         } else if (!Objects2.nullSafeEquals(this.warehouse, state.warehouse)) {
            return false;
         } else if (!Objects2.nullSafeEquals(this.wasteConfirm, state.wasteConfirm)) {
            return false;
         } else if (!Objects2.nullSafeEquals(this.wasteTypeList, state.wasteTypeList)) {
            return false;
         } else if (!Objects2.nullSafeEquals(this.selectedWasteType, state.selectedWasteType)) {
            return false;
         } else if (this.showWasteTypeList != state.showWasteTypeList) {
            return false;
         } else if (this.isMarked != state.isMarked) {
            return false;
         } else if (this.expandHeader != state.expandHeader) {
            return false;
         } else if (this.isMarking != state.isMarking) {
            return false;
         } else {
            // The last field's comparison is returned directly, so reaching it means all the
            // earlier fields matched.
            return this.isUnPicking == state.isUnPicking;
         }
      }
   }

   /**
    * Builds the hash by multiplying the running value by 31 before folding in each next field, in
    * the same order as equals. Nullable row fields contribute 0 when null. The helper calls
    * receive the field, the running result and the factor 31.
    */
   public final int hashCode() {
      // Seeds the running value from the list's own hash times 31. The list is dereferenced
      // without a check, so it must not be null here.
      int result = this.shippingOrderDetails.hashCode() * 31;
      // Used as the null contribution for selectedWasteType further down.
      int nullHash = 0;
      PurchaseOrderListBDRow purchaseOrder = this.purchaseOrder;
      result = (result + (purchaseOrder == null ? 0 : purchaseOrder.hashCode())) * 31;
      PurchaseOrderDetailListBDRow purchaseOrderDetail = this.purchaseOrderDetail;
      result = DataClassHelpers.hashString((result + (purchaseOrderDetail == null ? 0 : purchaseOrderDetail.hashCode())) * 31, 31, this.keyword);
      result = DataClassHelpers.hashString(RequestBuilder.hashEnum(this.loadingState, result, 31), 31, this.error);
      result = DataClassHelpers.hashList(this.sortList, result, 31);
      result = RequestBuilder.hashSort(this.sortOrder, result, 31);
      result = DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(HashMath.hashInt(this.page, result, 31), 31, this.showSortList), 31, this.lockKeyboard), 31, this.showConfirmFinish), 31, this.isFinishing);
      PickingListBDRow selectedPicking = this.selectedPicking;
      result = DataClassHelpers.hashString(DataClassHelpers.hashBoolean((result + (selectedPicking == null ? 0 : selectedPicking.hashCode())) * 31, 31, this.isModifying), 31, this.toast);
      result = RequestBuilder.hashInput(this.quantity, result, 31);
      PickingListBDRow selectedForWaste = this.selectedForWaste;
      result = DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean((result + (selectedForWaste == null ? 0 : selectedForWaste.hashCode())) * 31, 31, this.isWasting), 31, this.hasModify), 31, this.hasWaste);
      result = HashMath.hashInt(this.rowCount, result, 31);
      Warehouse warehouse = this.warehouse;
      result = (result + (warehouse == null ? 0 : warehouse.hashCode())) * 31;
      PickingListBDRow wasteConfirm = this.wasteConfirm;
      result = (result + (wasteConfirm == null ? 0 : wasteConfirm.hashCode())) * 31;
      result = DataClassHelpers.hashList(this.wasteTypeList, result, 31);
      WasteTypeRow selectedWasteType = this.selectedWasteType;
      result = DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean((result + (selectedWasteType != null ? selectedWasteType.hashCode() : nullHash)) * 31, 31, this.showWasteTypeList), 31, this.isMarked), 31, this.expandHeader), 31, this.isMarking);
      // The final field is added without multiplying by 31. Boolean.hashCode yields 1231 for true
      // and 1237 for false.
      return Boolean.hashCode(this.isUnPicking) + result;
   }

   /**
    * Output starts with "State(". Several labels differ from the field names:
    * shippingOrderDetailList, purchaseOrderRow, purchaseOrderDetailRow, and sort for sortOrder.
    */
   public final String toString() {
      StringBuilder builder = new StringBuilder("State(shippingOrderDetailList=");
      builder.append(this.shippingOrderDetails);
      builder.append(", purchaseOrderRow=");
      builder.append(this.purchaseOrder);
      builder.append(", purchaseOrderDetailRow=");
      builder.append(this.purchaseOrderDetail);
      builder.append(", keyword=");
      builder.append(this.keyword);
      builder.append(", loadingState=");
      builder.append(this.loadingState);
      builder.append(", error=");
      builder.append(this.error);
      builder.append(", sortList=");
      // The helper receives sortList, the ", sort=" label, sortOrder and the ", page=" label. The
      // next append therefore writes page directly after that final label.
      RequestBuilder.appendListAndValue(builder, this.sortList, ", sort=", this.sortOrder, ", page=");
      builder.append(this.page);
      builder.append(", showSortList=");
      builder.append(this.showSortList);
      builder.append(", lockKeyboard=");
      // Same pattern: each helper call ends with the label of the field that the following append
      // writes.
      DataClassHelpers.appendBooleans(builder, this.lockKeyboard, ", showConfirmFinish=", this.showConfirmFinish, ", isFinishing=");
      builder.append(this.isFinishing);
      builder.append(", selectedPicking=");
      builder.append(this.selectedPicking);
      builder.append(", isModifying=");
      DataClassHelpers.appendBooleanString(builder, this.isModifying, ", toast=", this.toast, ", quantity=");
      builder.append(this.quantity);
      builder.append(", selectedForWaste=");
      builder.append(this.selectedForWaste);
      builder.append(", isWasting=");
      DataClassHelpers.appendBooleans(builder, this.isWasting, ", hasModify=", this.hasModify, ", hasWaste=");
      builder.append(this.hasWaste);
      builder.append(", rowCount=");
      builder.append(this.rowCount);
      builder.append(", warehouse=");
      builder.append(this.warehouse);
      builder.append(", wasteConfirm=");
      builder.append(this.wasteConfirm);
      builder.append(", wasteTypeList=");
      builder.append(this.wasteTypeList);
      builder.append(", selectedWasteType=");
      builder.append(this.selectedWasteType);
      builder.append(", showWasteTypeList=");
      DataClassHelpers.appendBooleans(builder, this.showWasteTypeList, ", isMarked=", this.isMarked, ", expandHeader=");
      DataClassHelpers.appendBooleans(builder, this.expandHeader, ", isMarking=", this.isMarking, ", isUnPicking=");
      return builder.append(this.isUnPicking).append(")").toString();
   }
}
