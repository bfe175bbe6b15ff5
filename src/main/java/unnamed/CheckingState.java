/*
 * Immutable snapshot of the checking screen's UI state. It holds the grouped row under check and
 * its list, the scan and count inputs, sort and paging, the pallet type and status choices, and
 * the cancel and waste sub-flows. All fields are final, and a following state is built with copy,
 * whose two bitmasks decide which fields keep the previous value and which take a new argument.
 * equals, hashCode and toString cover every field, so two states are equal only when all of them
 * match. requiresRollcageScan derives one flag from the warehouse config and the chosen pallet
 * type.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.auth.models.WarehouseConfig;
import com.zalvovel.data.checking.models.CheckingListGroupedRow;
import com.zalvovel.data.checking.models.CheckingListRow;
import com.zalvovel.data.checking.models.PalletStatusRow;
import com.zalvovel.data.checking.models.WasteTypeRow;
import com.zalvovel.data.shipping.models.PalletTypeRow;

import java.util.List;

public final class CheckingState implements UiState {
    /**
     * Nullable; hashCode counts a null as 0 and equals matches two nulls.
     */
    public final CheckingListGroupedRow checkRow;
    /**
     * Raw List kept by reference exactly as passed in; hashCode dereferences it, so a null here
     * makes hashCode throw.
     */
    public final List checkingList;
    /**
     * count, barcode, cancelQuantity, cancelLocation and wasteQuantity are all dereferenced by
     * hashCode, so none of them may be null.
     */
    public final InputField count;
    public final InputField barcode;
    /**
     * equals compares this with == rather than by value, so two states match only when they hold
     * the very same LoadState object; hashCode also dereferences it.
     */
    public final LoadState loadingState;
    /**
     * selectedChecking, checkingWithoutPalletConfirm and the other CheckingListRow fields may be
     * null; hashCode adds 0 for them.
     */
    public final CheckingListRow selectedChecking;
    public final CheckingListRow checkingWithoutPalletConfirm;
    public final boolean isConfirmingWithoutPallet;
    public final boolean showSortList;
    /**
     * error, toast, keyword, palletMask and onPickCancelLocationCode are dereferenced by hashCode,
     * so an absent value has to be a real string rather than null.
     */
    public final String error;
    /**
     * Plain int compared by value and added raw into hashCode.
     */
    public final int page;
    public final String toast;
    public final boolean lockKeyboard;
    public final boolean statusLock;
    public final boolean typeLock;
    public final String keyword;
    /**
     * copy always carries this over from the old state, so it can only change through the
     * constructor.
     */
    public final List sortList;
    /**
     * Non-null, like palletTypeList, palletStatusList and wasteTypeList, because hashCode
     * dereferences each of them.
     */
    public final SortOption sort;
    public final List palletTypeList;
    public final List palletStatusList;
    /**
     * Drives requiresRollcageScan: a null selection makes it return false.
     */
    public final PalletTypeRow selectedPalletType;
    public final PalletStatusRow selectedPalletStatus;
    public final boolean showTypeList;
    public final boolean showStatusList;
    public final boolean onSaving;
    public final String palletMask;
    public final boolean isDamaged;
    public final InputField cancelQuantity;
    public final InputField cancelLocation;
    public final CheckingListRow selectedForCancel;
    public final boolean isCanceling;
    /**
     * First field governed by copy's second mask, at bit value 1.
     */
    public final int rowCount;
    public final boolean locationBase;
    public final boolean hasPickCancel;
    public final String onPickCancelLocationCode;
    /**
     * Nullable; a null warehouse makes requiresRollcageScan return false.
     */
    public final Warehouse warehouse;
    public final CheckingListRow selectedForWaste;
    public final boolean isWasting;
    public final InputField wasteQuantity;
    public final CheckingListRow wasteConfirm;
    public final List wasteTypeList;
    public final WasteTypeRow selectedType;
    public final boolean showWasteTypeList;
    public final boolean hasWaste;

    /**
     * Stores each argument without checking or copying it; a null in a field that must be non-null
     * surfaces later as a NullPointerException from hashCode, not here.
     */
    public CheckingState(CheckingListGroupedRow checkRow, List checkingList, InputField count, InputField barcode, LoadState loadingState, CheckingListRow selectedChecking, CheckingListRow checkingWithoutPalletConfirm, boolean isConfirmingWithoutPallet, boolean showSortList, String error, int page, String toast, boolean lockKeyboard, boolean statusLock, boolean typeLock, String keyword, List sortList, SortOption sort, List palletTypeList, List palletStatusList, PalletTypeRow selectedPalletType, PalletStatusRow selectedPalletStatus, boolean showTypeList, boolean showStatusList, boolean onSaving, String palletMask, boolean isDamaged, InputField cancelQuantity, InputField cancelLocation, CheckingListRow selectedForCancel, boolean isCanceling, int rowCount, boolean locationBase, boolean hasPickCancel, String onPickCancelLocationCode, Warehouse warehouse, CheckingListRow selectedForWaste, boolean isWasting, InputField wasteQuantity, CheckingListRow wasteConfirm, List wasteTypeList, WasteTypeRow selectedType, boolean showWasteTypeList, boolean hasWaste) {
        this.checkRow = checkRow;
        this.checkingList = checkingList;
        this.count = count;
        this.barcode = barcode;
        this.loadingState = loadingState;
        this.selectedChecking = selectedChecking;
        this.checkingWithoutPalletConfirm = checkingWithoutPalletConfirm;
        this.isConfirmingWithoutPallet = isConfirmingWithoutPallet;
        this.showSortList = showSortList;
        this.error = error;
        this.page = page;
        this.toast = toast;
        this.lockKeyboard = lockKeyboard;
        this.statusLock = statusLock;
        this.typeLock = typeLock;
        this.keyword = keyword;
        this.sortList = sortList;
        this.sort = sort;
        this.palletTypeList = palletTypeList;
        this.palletStatusList = palletStatusList;
        this.selectedPalletType = selectedPalletType;
        this.selectedPalletStatus = selectedPalletStatus;
        this.showTypeList = showTypeList;
        this.showStatusList = showStatusList;
        this.onSaving = onSaving;
        this.palletMask = palletMask;
        this.isDamaged = isDamaged;
        this.cancelQuantity = cancelQuantity;
        this.cancelLocation = cancelLocation;
        this.selectedForCancel = selectedForCancel;
        this.isCanceling = isCanceling;
        this.rowCount = rowCount;
        this.locationBase = locationBase;
        this.hasPickCancel = hasPickCancel;
        this.onPickCancelLocationCode = onPickCancelLocationCode;
        this.warehouse = warehouse;
        this.selectedForWaste = selectedForWaste;
        this.isWasting = isWasting;
        this.wasteQuantity = wasteQuantity;
        this.wasteConfirm = wasteConfirm;
        this.wasteTypeList = wasteTypeList;
        this.selectedType = selectedType;
        this.showWasteTypeList = showWasteTypeList;
        this.hasWaste = hasWaste;
    }

    // Bit 2 of mask is not used and the sortList argument is ignored: the sort list is always taken from state.
    public static CheckingState copy(CheckingState state, CheckingListGroupedRow checkRow, List checkingList, InputField count, InputField barcode, LoadState loadingState, CheckingListRow selectedChecking, CheckingListRow checkingWithoutPalletConfirm, boolean isConfirmingWithoutPallet, boolean showSortList, String error, int page, String toast, boolean lockKeyboard, boolean statusLock, boolean typeLock, String keyword, List sortList, SortOption sort, List palletTypeList, List palletStatusList, PalletTypeRow selectedPalletType, PalletStatusRow selectedPalletStatus, boolean showTypeList, boolean showStatusList, boolean onSaving, String palletMask, boolean isDamaged, InputField cancelQuantity, InputField cancelLocation, CheckingListRow selectedForCancel, boolean isCanceling, int rowCount, boolean locationBase, boolean hasPickCancel, String onPickCancelLocationCode, Warehouse warehouse, CheckingListRow selectedForWaste, boolean isWasting, InputField wasteQuantity, CheckingListRow wasteConfirm, List wasteTypeList, WasteTypeRow selectedType, boolean showWasteTypeList, boolean hasWaste, int mask, int mask2) {
        // A set bit in mask keeps the old value from state, and a clear bit takes the argument.
        // Bit values follow field order starting with checkRow = 1 and skipping 2, so checkingList
        // = 4, count = 8 and so on up to isCanceling. Example: mask = 9 with mask2 = 0 keeps
        // checkRow (1) and count (8) and takes every other field except sortList from the
        // arguments.
        CheckingListGroupedRow newCheckRow = (mask & 1) != 0 ? state.checkRow : checkRow;
        List newCheckingList = (mask & 4) != 0 ? state.checkingList : checkingList;
        InputField newCount = (mask & 8) != 0 ? state.count : count;
        InputField newBarcode = (mask & 16) != 0 ? state.barcode : barcode;
        LoadState newLoadingState = (mask & 32) != 0 ? state.loadingState : loadingState;
        CheckingListRow newSelectedChecking = (mask & 64) != 0 ? state.selectedChecking : selectedChecking;
        CheckingListRow newCheckingWithoutPalletConfirm = (mask & 128) != 0 ? state.checkingWithoutPalletConfirm : checkingWithoutPalletConfirm;
        boolean newIsConfirmingWithoutPallet = (mask & 256) != 0 ? state.isConfirmingWithoutPallet : isConfirmingWithoutPallet;
        boolean newShowSortList = (mask & 512) != 0 ? state.showSortList : showSortList;
        String newError = (mask & 1024) != 0 ? state.error : error;
        int newPage = (mask & 2048) != 0 ? state.page : page;
        String newToast = (mask & 4096) != 0 ? state.toast : toast;
        boolean newLockKeyboard = (mask & 8192) != 0 ? state.lockKeyboard : lockKeyboard;
        boolean newStatusLock = (mask & 16384) != 0 ? state.statusLock : statusLock;
        boolean newTypeLock = (mask & 32768) != 0 ? state.typeLock : typeLock;
        String newKeyword = (mask & 65536) != 0 ? state.keyword : keyword;
        // Bit value 131072 sits in sortList's slot, so setting it has no effect.
        List newSortList = state.sortList;
        // sort continues the sequence at 262144.
        SortOption newSort = (mask & 262144) != 0 ? state.sort : sort;
        List newPalletTypeList = (mask & 524288) != 0 ? state.palletTypeList : palletTypeList;
        List newPalletStatusList = (mask & 1048576) != 0 ? state.palletStatusList : palletStatusList;
        PalletTypeRow newSelectedPalletType = (mask & 2097152) != 0 ? state.selectedPalletType : selectedPalletType;
        PalletStatusRow newSelectedPalletStatus = (mask & 4194304) != 0 ? state.selectedPalletStatus : selectedPalletStatus;
        boolean newShowTypeList = (mask & 8388608) != 0 ? state.showTypeList : showTypeList;
        boolean newShowStatusList = (mask & 16777216) != 0 ? state.showStatusList : showStatusList;
        boolean newOnSaving = (mask & 33554432) != 0 ? state.onSaving : onSaving;
        String newPalletMask = (mask & 67108864) != 0 ? state.palletMask : palletMask;
        boolean newIsDamaged = (mask & 134217728) != 0 ? state.isDamaged : isDamaged;
        InputField newCancelQuantity = (mask & 268435456) != 0 ? state.cancelQuantity : cancelQuantity;
        InputField newCancelLocation = (mask & 536870912) != 0 ? state.cancelLocation : cancelLocation;
        CheckingListRow newSelectedForCancel = (mask & 1073741824) != 0 ? state.selectedForCancel : selectedForCancel;
        // Integer.MIN_VALUE is the sign bit, the 32nd and last bit of mask, so any negative mask
        // keeps isCanceling from state.
        boolean newIsCanceling = (mask & Integer.MIN_VALUE) != 0 ? state.isCanceling : isCanceling;
        // mask2 starts again at 1 for rowCount and runs to 4096 for hasWaste; higher bits of mask2
        // are ignored. Example: mask2 = 16 | 4096 keeps warehouse and hasWaste.
        int newRowCount = (mask2 & 1) != 0 ? state.rowCount : rowCount;
        boolean newLocationBase = (mask2 & 2) != 0 ? state.locationBase : locationBase;
        boolean newHasPickCancel = (mask2 & 4) != 0 ? state.hasPickCancel : hasPickCancel;
        String newOnPickCancelLocationCode = (mask2 & 8) != 0 ? state.onPickCancelLocationCode : onPickCancelLocationCode;
        Warehouse newWarehouse = (mask2 & 16) != 0 ? state.warehouse : warehouse;
        CheckingListRow newSelectedForWaste = (mask2 & 32) != 0 ? state.selectedForWaste : selectedForWaste;
        boolean newIsWasting = (mask2 & 64) != 0 ? state.isWasting : isWasting;
        InputField newWasteQuantity = (mask2 & 128) != 0 ? state.wasteQuantity : wasteQuantity;
        CheckingListRow newWasteConfirm = (mask2 & 256) != 0 ? state.wasteConfirm : wasteConfirm;
        List newWasteTypeList = (mask2 & 512) != 0 ? state.wasteTypeList : wasteTypeList;
        WasteTypeRow newSelectedType = (mask2 & 1024) != 0 ? state.selectedType : selectedType;
        boolean newShowWasteTypeList = (mask2 & 2048) != 0 ? state.showWasteTypeList : showWasteTypeList;
        boolean newHasWaste = (mask2 & 4096) != 0 ? state.hasWaste : hasWaste;
        // Returns a new instance and leaves state untouched; fields taken from state are shared
        // with it by reference.
        return new CheckingState(newCheckRow, newCheckingList, newCount, newBarcode, newLoadingState, newSelectedChecking, newCheckingWithoutPalletConfirm, newIsConfirmingWithoutPallet, newShowSortList, newError, newPage, newToast, newLockKeyboard, newStatusLock, newTypeLock, newKeyword, newSortList, newSort, newPalletTypeList, newPalletStatusList, newSelectedPalletType, newSelectedPalletStatus, newShowTypeList, newShowStatusList, newOnSaving, newPalletMask, newIsDamaged, newCancelQuantity, newCancelLocation, newSelectedForCancel, newIsCanceling, newRowCount, newLocationBase, newHasPickCancel, newOnPickCancelLocationCode, newWarehouse, newSelectedForWaste, newIsWasting, newWasteQuantity, newWasteConfirm, newWasteTypeList, newSelectedType, newShowWasteTypeList, newHasWaste);
    }

    // True when the warehouse enforces rollcage barcode scanning and the selected pallet type has id 5.
    public final boolean requiresRollcageScan() {
        WarehouseConfig warehouseConfig;
        Warehouse warehouse = this.warehouse;
        // A null warehouse or config yields Boolean.FALSE. Intrinsics.areEqual is null-safe, so
        // any flag value other than Boolean.TRUE, including null, skips the pallet check.
        if (Intrinsics.areEqual((warehouse == null || (warehouseConfig = warehouse.getWarehouseConfig()) == null) ? Boolean.FALSE : warehouseConfig.getEnforceRollcageBarcodeScanning(), Boolean.TRUE)) {
            PalletTypeRow palletTypeRow = this.selectedPalletType;
            // A null selection fails here, and the id must equal 5L exactly.
            if (palletTypeRow != null && palletTypeRow.getPalletTypeID() == 5L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut before the field-by-field comparison.
        if (this == obj) {
            return true;
        }
        // Rejects null and other types; the class is final, so no subclass instance can reach this
        // point.
        if (!(obj instanceof CheckingState)) {
            return false;
        }
        CheckingState checkingState = (CheckingState) obj;
        // Compares all 44 fields in declaration order with short-circuit &&. Objects use the
        // null-safe Intrinsics.areEqual, while primitives and loadingState use ==, and the first
        // mismatch ends the check.
        return Intrinsics.areEqual(this.checkRow, checkingState.checkRow) && Intrinsics.areEqual(this.checkingList, checkingState.checkingList) && Intrinsics.areEqual(this.count, checkingState.count) && Intrinsics.areEqual(this.barcode, checkingState.barcode) && this.loadingState == checkingState.loadingState && Intrinsics.areEqual(this.selectedChecking, checkingState.selectedChecking) && Intrinsics.areEqual(this.checkingWithoutPalletConfirm, checkingState.checkingWithoutPalletConfirm) && this.isConfirmingWithoutPallet == checkingState.isConfirmingWithoutPallet && this.showSortList == checkingState.showSortList && Intrinsics.areEqual((Object) this.error, (Object) checkingState.error) && this.page == checkingState.page && Intrinsics.areEqual((Object) this.toast, (Object) checkingState.toast) && this.lockKeyboard == checkingState.lockKeyboard && this.statusLock == checkingState.statusLock && this.typeLock == checkingState.typeLock && Intrinsics.areEqual((Object) this.keyword, (Object) checkingState.keyword) && Intrinsics.areEqual(this.sortList, checkingState.sortList) && Intrinsics.areEqual(this.sort, checkingState.sort) && Intrinsics.areEqual(this.palletTypeList, checkingState.palletTypeList) && Intrinsics.areEqual(this.palletStatusList, checkingState.palletStatusList) && Intrinsics.areEqual(this.selectedPalletType, checkingState.selectedPalletType) && Intrinsics.areEqual(this.selectedPalletStatus, checkingState.selectedPalletStatus) && this.showTypeList == checkingState.showTypeList && this.showStatusList == checkingState.showStatusList && this.onSaving == checkingState.onSaving && Intrinsics.areEqual((Object) this.palletMask, (Object) checkingState.palletMask) && this.isDamaged == checkingState.isDamaged && Intrinsics.areEqual(this.cancelQuantity, checkingState.cancelQuantity) && Intrinsics.areEqual(this.cancelLocation, checkingState.cancelLocation) && Intrinsics.areEqual(this.selectedForCancel, checkingState.selectedForCancel) && this.isCanceling == checkingState.isCanceling && this.rowCount == checkingState.rowCount && this.locationBase == checkingState.locationBase && this.hasPickCancel == checkingState.hasPickCancel && Intrinsics.areEqual((Object) this.onPickCancelLocationCode, (Object) checkingState.onPickCancelLocationCode) && Intrinsics.areEqual(this.warehouse, checkingState.warehouse) && Intrinsics.areEqual(this.selectedForWaste, checkingState.selectedForWaste) && this.isWasting == checkingState.isWasting && Intrinsics.areEqual(this.wasteQuantity, checkingState.wasteQuantity) && Intrinsics.areEqual(this.wasteConfirm, checkingState.wasteConfirm) && Intrinsics.areEqual(this.wasteTypeList, checkingState.wasteTypeList) && Intrinsics.areEqual(this.selectedType, checkingState.selectedType) && this.showWasteTypeList == checkingState.showWasteTypeList && this.hasWaste == checkingState.hasWaste;
    }

    /**
     * Folds every field in declaration order as h = h * 31 + fieldHash, and null-checked fields
     * add 0 when null. It must stay consistent with equals, so a new field has to be added to the
     * constructor, copy, equals, hashCode and toString together.
     */
    @Override
    public final int hashCode() {
        // The extra factor 31 after checkRow stands for the always-null checking detail.
        int hashCode = (((((((((((this.checkRow == null ? 0 : this.checkRow.hashCode()) * 961) + this.checkingList.hashCode()) * 31) + this.count.hashCode()) * 31) + this.barcode.hashCode()) * 31) + this.loadingState.hashCode()) * 31) + (this.selectedChecking == null ? 0 : this.selectedChecking.hashCode())) * 31;
        int result = hashCode + (this.checkingWithoutPalletConfirm == null ? 0 : this.checkingWithoutPalletConfirm.hashCode());
        // Boolean.hashCode adds 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(this.isConfirmingWithoutPallet);
        result = result * 31 + Boolean.hashCode(this.showSortList);
        result = result * 31 + this.error.hashCode();
        // int fields such as page and rowCount add their raw value.
        result = result * 31 + this.page;
        result = result * 31 + this.toast.hashCode();
        result = result * 31 + Boolean.hashCode(this.lockKeyboard);
        result = result * 31 + Boolean.hashCode(this.statusLock);
        result = result * 31 + Boolean.hashCode(this.typeLock);
        result = result * 31 + this.keyword.hashCode();
        result = result * 31 + this.sortList.hashCode();
        result = result * 31 + this.sort.hashCode();
        result = result * 31 + this.palletTypeList.hashCode();
        result = result * 31 + this.palletStatusList.hashCode();
        result = result * 31 + (this.selectedPalletType == null ? 0 : this.selectedPalletType.hashCode());
        result = result * 31 + (this.selectedPalletStatus == null ? 0 : this.selectedPalletStatus.hashCode());
        result = result * 31 + Boolean.hashCode(this.showTypeList);
        result = result * 31 + Boolean.hashCode(this.showStatusList);
        result = result * 31 + Boolean.hashCode(this.onSaving);
        result = result * 31 + this.palletMask.hashCode();
        result = result * 31 + Boolean.hashCode(this.isDamaged);
        result = result * 31 + this.cancelQuantity.hashCode();
        result = result * 31 + this.cancelLocation.hashCode();
        result = result * 31 + (this.selectedForCancel == null ? 0 : this.selectedForCancel.hashCode());
        result = result * 31 + Boolean.hashCode(this.isCanceling);
        result = result * 31 + this.rowCount;
        result = result * 31 + Boolean.hashCode(this.locationBase);
        result = result * 31 + Boolean.hashCode(this.hasPickCancel);
        result = result * 31 + this.onPickCancelLocationCode.hashCode();
        result = result * 31 + (this.warehouse == null ? 0 : this.warehouse.hashCode());
        result = result * 31 + (this.selectedForWaste == null ? 0 : this.selectedForWaste.hashCode());
        result = result * 31 + Boolean.hashCode(this.isWasting);
        result = result * 31 + this.wasteQuantity.hashCode();
        result = result * 31 + (this.wasteConfirm == null ? 0 : this.wasteConfirm.hashCode());
        result = result * 31 + this.wasteTypeList.hashCode();
        result = result * 31 + (this.selectedType != null ? this.selectedType.hashCode() : 0);
        result = result * 31 + Boolean.hashCode(this.showWasteTypeList);
        return result * 31 + Boolean.hashCode(this.hasWaste);
    }

    @Override
    public final String toString() {
        // Labels the output State( and inserts a fixed checkingDetail=null entry after checkRow,
        // although the class has no such field; it fills the same slot as the extra 31 factor in
        // hashCode.
        return "State(checkRow=" + this.checkRow + ", checkingDetail=null, checkingList=" + this.checkingList + ", count=" + this.count + ", barcode=" + this.barcode + ", loadingState=" + this.loadingState + ", selectedChecking=" + this.selectedChecking + ", checkingWithoutPalletConfirm=" + this.checkingWithoutPalletConfirm + ", isConfirmingWithoutPallet=" + this.isConfirmingWithoutPallet + ", showSortList=" + this.showSortList + ", error=" + this.error + ", page=" + this.page + ", toast=" + this.toast + ", lockKeyboard=" + this.lockKeyboard + ", statusLock=" + this.statusLock + ", typeLock=" + this.typeLock + ", keyword=" + this.keyword + ", sortList=" + this.sortList + ", sort=" + this.sort + ", palletTypeList=" + this.palletTypeList + ", palletStatusList=" + this.palletStatusList + ", selectedPalletType=" + this.selectedPalletType + ", selectedPalletStatus=" + this.selectedPalletStatus + ", showTypeList=" + this.showTypeList + ", showStatusList=" + this.showStatusList + ", onSaving=" + this.onSaving + ", palletMask=" + this.palletMask + ", isDamaged=" + this.isDamaged + ", cancelQuantity=" + this.cancelQuantity + ", cancelLocation=" + this.cancelLocation + ", selectedForCancel=" + this.selectedForCancel + ", isCanceling=" + this.isCanceling + ", rowCount=" + this.rowCount + ", locationBase=" + this.locationBase + ", hasPickCancel=" + this.hasPickCancel + ", onPickCancelLocationCode=" + this.onPickCancelLocationCode + ", warehouse=" + this.warehouse + ", selectedForWaste=" + this.selectedForWaste + ", isWasting=" + this.isWasting + ", wasteQuantity=" + this.wasteQuantity + ", wasteConfirm=" + this.wasteConfirm + ", wasteTypeList=" + this.wasteTypeList + ", selectedType=" + this.selectedType + ", showWasteTypeList=" + this.showWasteTypeList + ", hasWaste=" + this.hasWaste + ')';
    }
}
