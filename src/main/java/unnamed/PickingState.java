/*
 * Holds a picking state's values in 45 final fields, from the grouped row and lists through dialog
 * flags to picked totals. No field can be reassigned, so a change means a new instance, built with
 * the constructor or with copy. copy takes each field either from its arguments or from an
 * existing state, as two bit masks decide. equals, hashCode and toString cover every field in
 * declaration order, so two snapshots with the same content compare equal and print alike.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.checking.models.WasteTypeRow;
import com.zalvovel.data.picking.models.PickingListByB2BRow;
import com.zalvovel.data.picking.models.PickingListGroupedByB2BRow;

import java.util.List;

public final class PickingState implements UiState2 {
  /**
   * In copy, bit 1 of defaultMask keeps this field from the source state; hashCode maps null to 0
   * and seeds the hash with it times 31.
   */
  public final PickingListGroupedByB2BRow pickRow;

  /**
   * Kept in copy by bit 2 of defaultMask.
   */
  public final List pickingList;

  /**
   * Kept in copy by bit 4 of defaultMask.
   */
  public final InputField location;

  /**
   * Kept in copy by bit 8 of defaultMask.
   */
  public final InputField barcode;

  /**
   * equals compares this field by reference rather than through areEqual, so two distinct but
   * equal objects make the states unequal; kept in copy by bit 16.
   */
  public final LoadState2 loadingState;

  /**
   * Kept in copy by bit 32; hashCode maps null to 0.
   */
  public final PickingListByB2BRow selectedPick;

  /**
   * Kept in copy by bit 64.
   */
  public final boolean showSortList;

  /**
   * Kept in copy by bit 128.
   */
  public final String error;

  /**
   * Kept in copy by bit 256.
   */
  public final int page;

  /**
   * Kept in copy by bit 512.
   */
  public final String toast;

  /**
   * Kept in copy by bit 1024.
   */
  public final boolean lockKeyboard;

  /**
   * Kept in copy by bit 2048.
   */
  public final String keyword;

  /**
   * Bit 4096 of defaultMask has no effect here, because copy has no parameter for this field.
   */
  public final List sortList;

  /**
   * Must not be null, because the constructor dereferences it before storing anything; kept in
   * copy by bit 8192.
   */
  public final SortOption sort;

  /**
   * Kept in copy by bit 16384.
   */
  public final boolean onSaving;

  /**
   * Kept in copy by bit 32768; hashCode maps null to 0.
   */
  public final PickingListByB2BRow showModify;

  /**
   * Kept in copy by bit 65536; hashCode maps null to 0.
   */
  public final PickingListByB2BRow showWaste;

  /**
   * Kept in copy by bit 131072.
   */
  public final InputField quantity;

  /**
   * Kept in copy by bit 262144.
   */
  public final boolean isWasting;

  /**
   * Kept in copy by bit 524288.
   */
  public final boolean isModifying;

  /**
   * Kept in copy by bit 1 << 20.
   */
  public final boolean hasModify;

  /**
   * Kept in copy by bit 1 << 21.
   */
  public final boolean hasWaste;

  /**
   * Kept in copy by bit 1 << 22.
   */
  public final int rowCount;

  /**
   * Kept in copy by bit 1 << 23; hashCode maps null to 0.
   */
  public final Warehouse warehouse;

  /**
   * Kept in copy by bit 1 << 24; hashCode maps null to 0.
   */
  public final PickingListByB2BRow wasteConfirm;

  /**
   * Kept in copy by bit 1 << 25.
   */
  public final List wasteTypeList;

  /**
   * Kept in copy by bit 1 << 26; hashCode maps null to 0.
   */
  public final WasteTypeRow selectedWasteType;

  /**
   * Kept in copy by bit 1 << 27.
   */
  public final boolean showWasteTypeList;

  /**
   * Kept in copy by bit 1 << 28; hashCode maps null to 0.
   */
  public final PickingListByB2BRow selectedForIncrease;

  /**
   * Kept in copy by bit 1 << 29.
   */
  public final boolean isIncreasing;

  /**
   * Kept in copy by bit 1 << 30.
   */
  public final boolean hasIncrease;

  /**
   * Kept in copy by the sign bit of defaultMask; hashCode maps null to 0.
   */
  public final PickingListByB2BRow selectedForCancel;

  /**
   * The first field governed by defaultMask2, through its bit 1.
   */
  public final boolean isCanceling;

  /**
   * Kept in copy by bit 2 of defaultMask2.
   */
  public final boolean hasCancel;

  /**
   * Kept in copy by bit 4 of defaultMask2.
   */
  public final boolean showPickDock;

  /**
   * Kept in copy by bit 8 of defaultMask2.
   */
  public final boolean isPickingDock;

  /**
   * Kept in copy by bit 16 of defaultMask2.
   */
  public final boolean showPicked;

  /**
   * Kept in copy by bit 32 of defaultMask2.
   */
  public final InputField dockNumber;

  /**
   * Kept in copy by bit 64 of defaultMask2; hashCode maps null to 0.
   */
  public final PickingListByB2BRow selectedForUnPick;

  /**
   * Kept in copy by bit 128 of defaultMask2.
   */
  public final boolean isUnPicking;

  /**
   * equals uses Double.compare, so NaN equals NaN while 0.0 and -0.0 differ; kept in copy by bit
   * 256 of defaultMask2.
   */
  public final double sumPickedQty;

  /**
   * Kept in copy by bit 512 of defaultMask2.
   */
  public final int totalPicked;

  /**
   * Kept in copy by bit 1024 of defaultMask2.
   */
  public final List aisleList;

  /**
   * Kept in copy by bit 2048 of defaultMask2.
   */
  public final boolean showAisleList;

  /**
   * Kept in copy by bit 4096 of defaultMask2; hashCode calls its hashCode directly and adds it
   * last.
   */
  public final List selectedAisles;



  /**
   * Stores each argument as given, with no copying of lists. The thirteenth argument is sortList,
   * which copy fills from the source state.
   */
  public PickingState(

    PickingListGroupedByB2BRow pickRow,
    List pickingList,
    InputField location,
    InputField barcode,
    LoadState2 loadingState,
    PickingListByB2BRow selectedPick,
    boolean showSortList,
    String error,
    int page,
    String toast,
    boolean lockKeyboard,
    String keyword,
    List sortList,
    SortOption sort,
    boolean onSaving,
    PickingListByB2BRow showModify,
    PickingListByB2BRow showWaste,
    InputField quantity,
    boolean isWasting,
    boolean isModifying,
    boolean hasModify,
    boolean hasWaste,
    int rowCount,
    Warehouse warehouse,
    PickingListByB2BRow wasteConfirm,
    List wasteTypeList,
    WasteTypeRow selectedWasteType,
    boolean showWasteTypeList,
    PickingListByB2BRow selectedForIncrease,
    boolean isIncreasing,
    boolean hasIncrease,
    PickingListByB2BRow selectedForCancel,
    boolean isCanceling,
    boolean hasCancel,
    boolean showPickDock,
    boolean isPickingDock,
    boolean showPicked,
    InputField dockNumber,
    PickingListByB2BRow selectedForUnPick,
    boolean isUnPicking,
    double sumPickedQty,
    int totalPicked,
    List aisleList,
    boolean showAisleList,
    List selectedAisles
  ) {
    // getClass on a null sort throws NullPointerException, so construction fails before any field
    // is assigned.
    sort.getClass();

    this.pickRow = pickRow;
    this.pickingList = pickingList;
    this.location = location;
    this.barcode = barcode;
    this.loadingState = loadingState;
    this.selectedPick = selectedPick;
    this.showSortList = showSortList;
    this.error = error;
    this.page = page;
    this.toast = toast;
    this.lockKeyboard = lockKeyboard;
    this.keyword = keyword;
    this.sortList = sortList;
    this.sort = sort;
    this.onSaving = onSaving;
    this.showModify = showModify;
    this.showWaste = showWaste;
    this.quantity = quantity;
    this.isWasting = isWasting;
    this.isModifying = isModifying;
    this.hasModify = hasModify;
    this.hasWaste = hasWaste;
    this.rowCount = rowCount;
    this.warehouse = warehouse;
    this.wasteConfirm = wasteConfirm;
    this.wasteTypeList = wasteTypeList;
    this.selectedWasteType = selectedWasteType;
    this.showWasteTypeList = showWasteTypeList;
    this.selectedForIncrease = selectedForIncrease;
    this.isIncreasing = isIncreasing;
    this.hasIncrease = hasIncrease;
    this.selectedForCancel = selectedForCancel;
    this.isCanceling = isCanceling;
    this.hasCancel = hasCancel;
    this.showPickDock = showPickDock;
    this.isPickingDock = isPickingDock;
    this.showPicked = showPicked;
    this.dockNumber = dockNumber;
    this.selectedForUnPick = selectedForUnPick;
    this.isUnPicking = isUnPicking;
    this.sumPickedQty = sumPickedQty;
    this.totalPicked = totalPicked;
    this.aisleList = aisleList;
    this.showAisleList = showAisleList;
    this.selectedAisles = selectedAisles;

  }


  /**
   * Copies the state; a set bit in the masks keeps the current value of the matching field.
   * The sort list is always taken from the given state.
   */
  public static PickingState copy(
      PickingState state,
      PickingListGroupedByB2BRow pickRow, List pickingList, InputField location, InputField barcode, LoadState2 loadingState, PickingListByB2BRow selectedPick, boolean showSortList, String error, int page, String toast, boolean lockKeyboard, String keyword,  SortOption sort, boolean onSaving, PickingListByB2BRow showModify, PickingListByB2BRow showWaste, InputField quantity, boolean isWasting, boolean isModifying, boolean hasModify, boolean hasWaste, int rowCount, Warehouse warehouse, PickingListByB2BRow wasteConfirm, List wasteTypeList, WasteTypeRow selectedWasteType, boolean showWasteTypeList, PickingListByB2BRow selectedForIncrease, boolean isIncreasing, boolean hasIncrease, PickingListByB2BRow selectedForCancel, boolean isCanceling, boolean hasCancel, boolean showPickDock, boolean isPickingDock, boolean showPicked, InputField dockNumber, PickingListByB2BRow selectedForUnPick, boolean isUnPicking, double sumPickedQty, int totalPicked, List aisleList, boolean showAisleList, List selectedAisles, int defaultMask, int defaultMask2) {
    // Example: with defaultMask = 129 (1 + 128), pickRow and error come from state, and every
    // other field covered by defaultMask comes from the arguments.
    PickingListGroupedByB2BRow newPickRow = (defaultMask & 1) != 0 ? state.pickRow :
            pickRow;
    List newPickingList = (defaultMask & 2) != 0 ? state.pickingList : pickingList;
    InputField newLocation = (defaultMask & 4) != 0 ? state.location : location;
    InputField newBarcode = (defaultMask & 8) != 0 ? state.barcode : barcode;
    LoadState2 newLoadingState = (defaultMask & 16) != 0 ? state.loadingState :
            loadingState;
    PickingListByB2BRow newSelectedPick = (defaultMask & 32) != 0 ? state.selectedPick : selectedPick;
    boolean newShowSortList = (defaultMask & 64) != 0 ? state.showSortList :
            showSortList;
    String newError = (defaultMask & 128) != 0 ? state.error : error;
    int newPage = (defaultMask & 256) != 0 ? state.page : page;
    String newToast = (defaultMask & 512) != 0 ? state.toast : toast;
    boolean newLockKeyboard = (defaultMask & 1024) != 0 ? state.lockKeyboard :
            lockKeyboard;
    String newKeyword = (defaultMask & 2048) != 0 ? state.keyword : keyword;
    // No mask is read for this field, so a caller cannot replace the sort list through copy.
    List newSortList = state.sortList;
    SortOption newSort = (defaultMask & 8192) != 0 ? state.sort : sort;
    boolean newOnSaving = (defaultMask & 16384) != 0 ? state.onSaving :
            onSaving;
    PickingListByB2BRow newShowModify = (defaultMask & 32768) != 0 ? state.showModify : showModify;
    PickingListByB2BRow newShowWaste = (defaultMask & 65536) != 0 ? state.showWaste : showWaste;
    InputField newQuantity = (defaultMask & 131072) != 0 ? state.quantity : quantity;
    boolean newIsWasting = (defaultMask & 262144) != 0 ? state.isWasting :
            isWasting;
    boolean newIsModifying = (defaultMask & 524288) != 0 ? state.isModifying :
            isModifying;
    boolean newHasModify = (defaultMask & 1048576) != 0 ? state.hasModify :
            hasModify;
    boolean newHasWaste = (defaultMask & 2097152) != 0 ? state.hasWaste :
            hasWaste;
    int newRowCount = (defaultMask & 4194304) != 0 ? state.rowCount : rowCount;
    Warehouse newWarehouse = (defaultMask & 8388608) != 0 ? state.warehouse : warehouse;
    PickingListByB2BRow newWasteConfirm = (defaultMask & 16777216) != 0 ? state.wasteConfirm :
            wasteConfirm;
    List newWasteTypeList = (defaultMask & 33554432) != 0 ? state.wasteTypeList :
        wasteTypeList;
    WasteTypeRow newSelectedWasteType = (defaultMask & 67108864) != 0 ? state.selectedWasteType :
        selectedWasteType;
    boolean newShowWasteTypeList = (defaultMask & 134217728) != 0 ? state.showWasteTypeList :
        showWasteTypeList;
    PickingListByB2BRow newSelectedForIncrease = (defaultMask & 268435456) != 0 ? state.selectedForIncrease :
        selectedForIncrease;
    boolean newIsIncreasing = (defaultMask & 536870912) != 0 ? state.isIncreasing :
        isIncreasing;
    boolean newHasIncrease = (defaultMask & 1073741824) != 0 ? state.hasIncrease :
        hasIncrease;
    // -2147483648 is the sign bit, 1 << 31, so this comparison works even though the mask value is
    // negative; it is the last bit defaultMask can hold.
    PickingListByB2BRow newSelectedForCancel = (defaultMask & -2147483648) != 0 ? state.selectedForCancel :
        selectedForCancel;
    // defaultMask2 covers the remaining 13 fields in bits 1 through 4096, in declaration order.
    boolean newIsCanceling = (defaultMask2 & 1) != 0 ? state.isCanceling :
        isCanceling;
    boolean newHasCancel = (defaultMask2 & 2) != 0 ? state.hasCancel :
        hasCancel;
    boolean newShowPickDock = (defaultMask2 & 4) != 0 ? state.showPickDock :
        showPickDock;
    boolean newIsPickingDock = (defaultMask2 & 8) != 0 ? state.isPickingDock :
        isPickingDock;
    boolean newShowPicked = (defaultMask2 & 16) != 0 ? state.showPicked :
        showPicked;
    InputField newDockNumber = (defaultMask2 & 32) != 0 ? state.dockNumber :
        dockNumber;
    PickingListByB2BRow newSelectedForUnPick = (defaultMask2 & 64) != 0 ? state.selectedForUnPick :
        selectedForUnPick;
    boolean newIsUnPicking = (defaultMask2 & 128) != 0 ? state.isUnPicking :
        isUnPicking;
    double newSumPickedQty = (defaultMask2 & 256) != 0 ? state.sumPickedQty :
        sumPickedQty;
    int newTotalPicked = (defaultMask2 & 512) != 0 ? state.totalPicked :
        totalPicked;
    List newAisleList = (defaultMask2 & 1024) != 0 ? state.aisleList :
        aisleList;
    boolean newShowAisleList = (defaultMask2 & 2048) != 0 ? state.showAisleList :
        showAisleList;
    List newSelectedAisles = (defaultMask2 & 4096) != 0 ? state.selectedAisles :
        selectedAisles;
    // newSortList sits between newKeyword and newSort to match the constructor's order; shifting
    // it would silently assign values to the wrong fields.
    return new PickingState(newPickRow, newPickingList, newLocation, newBarcode, newLoadingState, newSelectedPick, newShowSortList, newError, newPage, newToast, newLockKeyboard, newKeyword, newSortList,
            newSort, newOnSaving, newShowModify, newShowWaste, newQuantity, newIsWasting, newIsModifying, newHasModify, newHasWaste, newRowCount, newWarehouse, newWasteConfirm, newWasteTypeList, newSelectedWasteType, newShowWasteTypeList, newSelectedForIncrease, newIsIncreasing, newHasIncrease, newSelectedForCancel, newIsCanceling, newHasCancel, newShowPickDock, newIsPickingDock, newShowPicked, newDockNumber, newSelectedForUnPick, newIsUnPicking, newSumPickedQty, newTotalPicked, newAisleList, newShowAisleList, newSelectedAisles);
  }

  /**
   * Checks the fields in declaration order and returns false at the first difference, so the
   * cheapest mismatches near the top end the check early.
   */
  @Override
  public boolean equals(Object other) {
    // The identity check returns true without comparing any fields.
    if (this == other) {
      return true;
    } else if (!(other instanceof PickingState)) {
      return false;
    } else {
      PickingState that = (PickingState) other;
      if (!Objects2.areEqual(this.pickRow,
              that.pickRow)) {
        return false;
      } else if (!Objects2.areEqual(this.pickingList,
          that.pickingList)) {
        return false;
      } else if (!Objects2.areEqual(this.location,
          that.location)) {
        return false;
      } else if (!Objects2.areEqual(this.barcode,
          that.barcode)) {
        return false;
      } else if (this.loadingState != that.loadingState) {
        return false;
      } else if (!Objects2.areEqual(this.selectedPick,
          that.selectedPick)) {
        return false;
      } else if (this.showSortList != that.showSortList) {
        return false;
      } else if (!Objects2.areEqual(this.error,
          that.error)) {
        return false;
      } else if (this.page != that.page) {
        return false;
      } else if (!Objects2.areEqual(this.toast,
          that.toast)) {
        return false;
      } else if (this.lockKeyboard != that.lockKeyboard) {
        return false;
      } else if (!Objects2.areEqual(this.keyword,
          that.keyword)) {
        return false;
      } else if (!Objects2.areEqual(this.sortList,
          that.sortList)) {
        return false;
      } else if (!Objects2.areEqual(this.sort,
          that.sort)) {
        return false;
      } else if (this.onSaving != that.onSaving) {
        return false;
      } else if (!Objects2.areEqual(this.showModify,
          that.showModify)) {
        return false;
      } else if (!Objects2.areEqual(this.showWaste,
          that.showWaste)) {
        return false;
      } else if (!Objects2.areEqual(this.quantity,
          that.quantity)) {
        return false;
      } else if (this.isWasting != that.isWasting) {
        return false;
      } else if (this.isModifying != that.isModifying) {
        return false;
      } else if (this.hasModify != that.hasModify) {
        return false;
      } else if (this.hasWaste != that.hasWaste) {
        return false;
      } else if (this.rowCount != that.rowCount) {
        return false;
      } else if (!Objects2.areEqual(this.warehouse,
          that.warehouse)) {
        return false;
      } else if (!Objects2.areEqual(this.wasteConfirm,
          that.wasteConfirm)) {
        return false;
      } else if (!Objects2.areEqual(this.wasteTypeList,
          that.wasteTypeList)) {
        return false;
      } else if (!Objects2.areEqual(this.selectedWasteType,
          that.selectedWasteType)) {
        return false;
      } else if (this.showWasteTypeList != that.showWasteTypeList) {
        return false;
      } else if (!Objects2.areEqual(this.selectedForIncrease,
          that.selectedForIncrease)) {
        return false;
      } else if (this.isIncreasing != that.isIncreasing) {
        return false;
      } else if (this.hasIncrease != that.hasIncrease) {
        return false;
      } else if (!Objects2.areEqual(this.selectedForCancel,
          that.selectedForCancel)) {
        return false;
      } else if (this.isCanceling != that.isCanceling) {
        return false;
      } else if (this.hasCancel != that.hasCancel) {
        return false;
      } else if (this.showPickDock != that.showPickDock) {
        return false;
      } else if (this.isPickingDock != that.isPickingDock) {
        return false;
      } else if (this.showPicked != that.showPicked) {
        return false;
      } else if (!Objects2.areEqual(this.dockNumber,
              that.dockNumber)) {
        return false;
      } else if (!Objects2.areEqual(this.selectedForUnPick,
          that.selectedForUnPick)) {
        return false;
      } else if (this.isUnPicking != that.isUnPicking) {
        return false;
      } else if (Double.compare(this.sumPickedQty,
          that.sumPickedQty) != 0) {
        return false;
      } else if (this.totalPicked != that.totalPicked) {
        return false;
      } else if (!Objects2.areEqual(this.aisleList,
          that.aisleList)) {
        return false;
      } else if (this.showAisleList != that.showAisleList) {
        return false;
      } else {
        // The last field decides the result once all 44 earlier checks have passed.
        return Objects2.areEqual(this.selectedAisles,
                that.selectedAisles);
      }
    }
  }

  /**
   * Folds all 45 fields in declaration order with multiplier 31, mostly through helpers that take
   * the field, the running hash and 31. It must stay consistent with equals, so any field added to
   * one needs adding to the other.
   */
  @Override
  public int hashCode() {
    // Starts from pickRow's hash, or 0 for null, multiplied by 31.
    int hash = ((this.pickRow == null) ? 0 : this.pickRow.hashCode()) * 31;
    hash = StateUtils.hashList(this.pickingList, hash, 31);
    hash = ValueUtils.hashObject(this.location, hash, 31);
    hash = ValueUtils.hashObject(this.barcode, hash, 31);
    hash = ValueUtils.hashEnum(this.loadingState, hash, 31);
    // Nested calls read from the inside out: selectedPick is added and multiplied by 31, then
    // showSortList is folded in, then error.
    hash = StateUtils.hashString(StateUtils.hashBoolean((hash + ((this.selectedPick == null) ? 0 : this.selectedPick.hashCode())) * 31, 31, this.showSortList), 31, this.error);
    // Inside out: page, then toast, then lockKeyboard, then keyword.
    hash = StateUtils.hashString(StateUtils.hashBoolean(StateUtils.hashString(HashMath.hashInt(this.page, hash, 31), 31, this.toast), 31, this.lockKeyboard), 31, this.keyword);
    hash = StateUtils.hashList(this.sortList, hash, 31);
    hash = StateUtils.hashBoolean(ValueUtils.hashSortOption(this.sort, hash, 31), 31, this.onSaving);
    hash = (hash + ((this.showModify == null) ? 0 : this.showModify.hashCode())) * 31;
    hash = (hash + ((this.showWaste == null) ? 0 : this.showWaste.hashCode())) * 31;
    // Inside out: quantity, then isWasting, isModifying, hasModify and hasWaste.
    hash = StateUtils.hashBoolean(StateUtils.hashBoolean(StateUtils.hashBoolean(StateUtils.hashBoolean(ValueUtils.hashObject(this.quantity, hash, 31), 31, this.isWasting), 31, this.isModifying), 31, this.hasModify), 31, this.hasWaste);
    hash = HashMath.hashInt(this.rowCount, hash, 31);
    hash = (hash + ((this.warehouse == null) ? 0 : this.warehouse.hashCode())) * 31;
    hash = (hash + ((this.wasteConfirm == null) ? 0 : this.wasteConfirm.hashCode())) * 31;
    hash = StateUtils.hashList(this.wasteTypeList, hash, 31);
    hash = StateUtils.hashBoolean((hash + ((this.selectedWasteType == null) ? 0 : this.selectedWasteType.hashCode())) * 31, 31, this.showWasteTypeList);
    hash = StateUtils.hashBoolean(StateUtils.hashBoolean((hash + ((this.selectedForIncrease == null) ? 0 : this.selectedForIncrease.hashCode())) * 31, 31, this.isIncreasing), 31, this.hasIncrease);
    // Inside out: selectedForCancel, then isCanceling, hasCancel, showPickDock, isPickingDock and
    // showPicked.
    hash = StateUtils.hashBoolean(StateUtils.hashBoolean(StateUtils.hashBoolean(StateUtils.hashBoolean(StateUtils.hashBoolean((hash + ((this.selectedForCancel == null) ? 0 : this.selectedForCancel.hashCode())) * 31, 31, this.isCanceling), 31, this.hasCancel), 31, this.showPickDock),
            31, this.isPickingDock), 31, this.showPicked);
    hash = ValueUtils.hashObject(this.dockNumber, hash, 31);
    hash = StateUtils.hashBoolean((hash + ((this.selectedForUnPick == null) ? 0 : this.selectedForUnPick.hashCode())) * 31, 31, this.isUnPicking);
    hash = StateUtils.hashDouble(this.sumPickedQty, hash, 31);
    hash = HashMath.hashInt(this.totalPicked, hash, 31);
    hash = StateUtils.hashBoolean(StateUtils.hashList(this.aisleList, hash, 31), 31, this.showAisleList);
    // The final field's hash is added without a further multiplication by 31.
    return this.selectedAisles.hashCode() + hash;
  }

  @Override
  public String toString() {
    // The printed prefix is "State(" rather than the class name.
    return "State(pickRow=" + this.pickRow + ", pickingList=" + this.pickingList + ", location=" + this.location + ", barcode=" + this.barcode + ", loadingState=" + this.loadingState + ", selectedPick=" + this.selectedPick + ", showSortList=" + this.showSortList + ", error=" + this.error + ", page=" + this.page + ", toast=" + this.toast + ", lockKeyboard=" + this.lockKeyboard + ", keyword=" + this.keyword + ", sortList=" + this.sortList + ", sort=" + this.sort + ", onSaving=" + this.onSaving + ", showModify=" + this.showModify + ", showWaste=" + this.showWaste + ", quantity=" + this.quantity + ", isWasting=" + this.isWasting + ", isModifying=" + this.isModifying + ", hasModify=" + this.hasModify + ", hasWaste=" + this.hasWaste + ", rowCount=" + this.rowCount + ", warehouse=" + this.warehouse + ", wasteConfirm=" + this.wasteConfirm + ", wasteTypeList=" + this.wasteTypeList + ", selectedWasteType=" + this.selectedWasteType + ", showWasteTypeList=" + this.showWasteTypeList + ", selectedForIncrease=" + this.selectedForIncrease + ", isIncreasing=" + this.isIncreasing + ", hasIncrease=" + this.hasIncrease + ", selectedForCancel=" + this.selectedForCancel + ", isCanceling=" + this.isCanceling + ", hasCancel=" + this.hasCancel + ", showPickDock=" + this.showPickDock + ", isPickingDock=" + this.isPickingDock + ", showPicked=" + this.showPicked + ", dockNumber=" + this.dockNumber + ", selectedForUnPick=" + this.selectedForUnPick + ", isUnPicking=" + this.isUnPicking + ", sumPickedQty=" + this.sumPickedQty + ", totalPicked=" + this.totalPicked + ", aisleList=" + this.aisleList + ", showAisleList=" + this.showAisleList + ", selectedAisles=" + this.selectedAisles + ")";
  }


}
