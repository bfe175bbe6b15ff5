/*
 * Holds one immutable snapshot of a pallet confirmation screen: search keyword and page, the
 * loaded rows and their load state, sort choices, the pallet being confirmed, dialog and progress
 * flags, error and toast text, quantity and cancel-location input fields, and the rows picked for
 * cancel or fix. An instance is never changed after it is built. A new one comes from the
 * constructor or from copy, which starts from an existing state and uses a bit mask to pick which
 * fields keep their old value. equals and hashCode walk all 29 fields in the same order, so two
 * snapshots are equal only when every field matches, and toString prints the fields in that order
 * too.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.pallet.model.PalletConfirmRow;
import com.zalvovel.data.pallet.model.PalletManifestProductRow;

import java.util.List;

/**
 * All fields are public and final, so readers take values directly and any change means building a
 * new instance, usually through copy.
 */
public final class PalletConfirmState implements UiState2 {

    public final String             keyword;
    public final int                page;
    /**
     * Typed as List<Object>, so rows of any type can sit here side by side.
     */
    public final List<Object>       productList;
    /**
     * equals compares this field by reference with != rather than through Objects2.n, unlike the
     * object fields around it.
     */
    public final LoadState          loadingState;
    /**
     * copy has no sortList parameter, so every state derived through copy carries its source's
     * list unchanged.
     */
    public final List<SortOption>   sortList;
    public final SortOption         sort;
    /**
     * This is one of four fields that hashCode treats as nullable, with warehouse,
     * selectedForCancel and selectedForFix, and it hashes null to 0. The other object fields are
     * dereferenced there directly.
     */
    public final PalletConfirmRow   pallet;
    public final boolean            showConfirm;
    public final boolean            showSortList;
    public final boolean            isConfirming;
    public final String             error;
    public final String             toast;
    public final int                rowCount;
    public final boolean            lockKeyboard;
    public final boolean            hasBoxOnShipping;
    public final InputField         bigQuantity;
    public final InputField         smallQuantity;
    public final Warehouse          warehouse;
    public final boolean            hasCheckCancel;
    public final PalletManifestProductRow selectedForCancel;
    public final boolean            isCanceling;
    public final InputField         cancelLocation;
    public final boolean            isDamaged;
    public final InputField         quantity;
    public final PalletManifestProductRow selectedForFix;
    public final boolean            isFixing;
    public final boolean            showUnConfirm;
    public final boolean            hasCheckingQc;
    public final boolean            hasFix;

    /**
     * Assigns each argument as given, with no checks. The list arguments are kept by reference, so
     * a caller that later changes such a list changes what this state holds as well.
     */
    public PalletConfirmState(
            String keyword,
            int page,
            List<Object> productList,
            LoadState loadingState,
            List<SortOption> sortList,
            SortOption sort,
            PalletConfirmRow pallet,
            boolean showConfirm,
            boolean showSortList,
            boolean isConfirming,
            String error,
            String toast,
            int rowCount,
            boolean lockKeyboard,
            boolean hasBoxOnShipping,
            InputField bigQuantity,
            InputField smallQuantity,
            Warehouse warehouse,
            boolean hasCheckCancel,
            PalletManifestProductRow selectedForCancel,
            boolean isCanceling,
            InputField cancelLocation,
            boolean isDamaged,
            InputField quantity,
            PalletManifestProductRow selectedForFix,
            boolean isFixing,
            boolean showUnConfirm,
            boolean hasCheckingQc,
            boolean hasFix
    ) {
        this.keyword           = keyword;
        this.page              = page;
        this.productList       = productList;
        this.loadingState      = loadingState;
        this.sortList          = sortList;
        this.sort              = sort;
        this.pallet            = pallet;
        this.showConfirm       = showConfirm;
        this.showSortList      = showSortList;
        this.isConfirming      = isConfirming;
        this.error             = error;
        this.toast             = toast;
        this.rowCount          = rowCount;
        this.lockKeyboard      = lockKeyboard;
        this.hasBoxOnShipping  = hasBoxOnShipping;
        this.bigQuantity       = bigQuantity;
        this.smallQuantity     = smallQuantity;
        this.warehouse         = warehouse;
        this.hasCheckCancel    = hasCheckCancel;
        this.selectedForCancel = selectedForCancel;
        this.isCanceling       = isCanceling;
        this.cancelLocation    = cancelLocation;
        this.isDamaged         = isDamaged;
        this.quantity          = quantity;
        this.selectedForFix    = selectedForFix;
        this.isFixing          = isFixing;
        this.showUnConfirm     = showUnConfirm;
        this.hasCheckingQc     = hasCheckingQc;
        this.hasFix            = hasFix;
    }

    // Each set bit in mask keeps the current value of the matching field; sortList is always kept.
    public static PalletConfirmState copy(
            PalletConfirmState state,
            String keyword,
            int page,
            List<Object> palletList,
            LoadState loadingState,
            SortOption sort,
            PalletConfirmRow pallet,
            boolean showConfirm,
            boolean showSortList,
            boolean isConfirming,
            String error,
            String toast,
            int rowCount,
            boolean lockKeyboard,
            boolean hasBoxOnShipping,
            InputField bigQuantity,
            InputField smallQuantity,
            Warehouse warehouse,
            boolean hasCheckCancel,
            PalletManifestProductRow selectedForCancel,
            boolean isCanceling,
            InputField cancelLocation,
            boolean isDamaged,
            InputField quantity,
            PalletManifestProductRow selectedForFix,
            boolean isFixing,
            boolean showUnConfirm,
            boolean hasCheckingQc,
            boolean hasFix,
            int mask
    ) {
        // For example, mask 0x801 keeps keyword (bit 0x1) and toast (bit 0x800) from state and
        // takes the other 26 arguments as passed, while mask 0 takes every argument except
        // sortList. Bit 0x10 sits in sortList's slot and is never read, so setting it changes
        // nothing. The palletList argument fills productList.
        return new PalletConfirmState(
                (mask & 0x1) != 0 ? state.keyword : keyword,
                (mask & 0x2) != 0 ? state.page : page,
                (mask & 0x4) != 0 ? state.productList : palletList,
                (mask & 0x8) != 0 ? state.loadingState : loadingState,
                state.sortList,
                (mask & 0x20) != 0 ? state.sort : sort,
                (mask & 0x40) != 0 ? state.pallet : pallet,
                (mask & 0x80) != 0 ? state.showConfirm : showConfirm,
                (mask & 0x100) != 0 ? state.showSortList : showSortList,
                (mask & 0x200) != 0 ? state.isConfirming : isConfirming,
                (mask & 0x400) != 0 ? state.error : error,
                (mask & 0x800) != 0 ? state.toast : toast,
                (mask & 0x1000) != 0 ? state.rowCount : rowCount,
                (mask & 0x2000) != 0 ? state.lockKeyboard : lockKeyboard,
                (mask & 0x4000) != 0 ? state.hasBoxOnShipping : hasBoxOnShipping,
                (mask & 0x8000) != 0 ? state.bigQuantity : bigQuantity,
                (mask & 0x10000) != 0 ? state.smallQuantity : smallQuantity,
                (mask & 0x20000) != 0 ? state.warehouse : warehouse,
                (mask & 0x40000) != 0 ? state.hasCheckCancel : hasCheckCancel,
                (mask & 0x80000) != 0 ? state.selectedForCancel : selectedForCancel,
                (mask & 0x100000) != 0 ? state.isCanceling : isCanceling,
                (mask & 0x200000) != 0 ? state.cancelLocation : cancelLocation,
                (mask & 0x400000) != 0 ? state.isDamaged : isDamaged,
                (mask & 0x800000) != 0 ? state.quantity : quantity,
                (mask & 0x1000000) != 0 ? state.selectedForFix : selectedForFix,
                (mask & 0x2000000) != 0 ? state.isFixing : isFixing,
                (mask & 0x4000000) != 0 ? state.showUnConfirm : showUnConfirm,
                (mask & 0x8000000) != 0 ? state.hasCheckingQc : hasCheckingQc,
                (mask & 0x10000000) != 0 ? state.hasFix : hasFix
        );
    }

    @Override
    public final boolean equals(Object o) {
        // A call with the same reference returns at once, skipping all 29 field checks.
        if (this == o) return true;
        // instanceof is false for null, so a null argument returns false here.
        if (!(o instanceof PalletConfirmState)) return false;
        PalletConfirmState that = (PalletConfirmState) o;
        if (!Objects2.n(this.keyword, that.keyword)) return false;
        // page, rowCount and every flag are primitives and are compared with != directly.
        if (page != that.page) return false;
        if (!Objects2.n(this.productList, that.productList)) return false;
        if (this.loadingState != that.loadingState) return false;
        if (!Objects2.n(this.sortList, that.sortList)) return false;
        if (!Objects2.n(this.sort, that.sort)) return false;
        if (!Objects2.n(this.pallet, that.pallet)) return false;
        if (this.showConfirm != that.showConfirm) return false;
        if (this.showSortList != that.showSortList) return false;
        if (this.isConfirming != that.isConfirming) return false;
        if (!Objects2.n(this.error, that.error)) return false;
        if (!Objects2.n(this.toast, that.toast)) return false;
        if (rowCount != that.rowCount) return false;
        if (lockKeyboard != that.lockKeyboard) return false;
        if (this.hasBoxOnShipping != that.hasBoxOnShipping) return false;
        if (!Objects2.n(this.bigQuantity, that.bigQuantity)) return false;
        if (!Objects2.n(this.smallQuantity, that.smallQuantity)) return false;
        if (!Objects2.n(this.warehouse, that.warehouse)) return false;
        if (this.hasCheckCancel != that.hasCheckCancel) return false;
        if (!Objects2.n(this.selectedForCancel, that.selectedForCancel)) return false;
        if (this.isCanceling != that.isCanceling) return false;
        if (!Objects2.n(this.cancelLocation, that.cancelLocation)) return false;
        if (this.isDamaged != that.isDamaged) return false;
        if (!Objects2.n(this.quantity, that.quantity)) return false;
        if (!Objects2.n(this.selectedForFix, that.selectedForFix)) return false;
        if (this.isFixing != that.isFixing) return false;
        if (this.showUnConfirm != that.showUnConfirm) return false;
        if (this.hasCheckingQc != that.hasCheckingQc) return false;
        // The last field decides the result once every earlier field has matched.
        return this.hasFix == that.hasFix;
    }

    @Override
    public final int hashCode() {
        // This starts from keyword's hash with no null guard, so hashCode needs keyword,
        // productList, loadingState, sortList, sort, error, toast, bigQuantity, smallQuantity,
        // cancelLocation and quantity to be non-null. Each later step multiplies by 31 and adds
        // the next field's hash, and int overflow simply wraps.
        int result = keyword.hashCode();
        // page is added as its own int value. For example, a keyword hash of 5 and page 2 give
        // 31*5+2 = 157 at this step.
        result = 31 * result + page;
        // List.hashCode depends on element order and on each element's hash, so the same rows in a
        // different order usually hash differently.
        result = 31 * result + productList.hashCode();
        result = 31 * result + loadingState.hashCode();
        result = 31 * result + sortList.hashCode();
        result = 31 * result + sort.hashCode();
        result = 31 * result + (pallet == null ? 0 : pallet.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag shifts the result
        // either way.
        result = 31 * result + Boolean.hashCode(showConfirm);
        result = 31 * result + Boolean.hashCode(showSortList);
        result = 31 * result + Boolean.hashCode(isConfirming);
        result = 31 * result + error.hashCode();
        result = 31 * result + toast.hashCode();
        result = 31 * result + rowCount;
        result = 31 * result + Boolean.hashCode(lockKeyboard);
        result = 31 * result + Boolean.hashCode(hasBoxOnShipping);
        result = 31 * result + bigQuantity.hashCode();
        result = 31 * result + smallQuantity.hashCode();
        // As with pallet and the two selected rows, null adds 0, so a null warehouse hashes the
        // same as one whose own hash is 0.
        result = 31 * result + (warehouse == null ? 0 : warehouse.hashCode());
        result = 31 * result + Boolean.hashCode(hasCheckCancel);
        result = 31 * result + (selectedForCancel == null ? 0 : selectedForCancel.hashCode());
        result = 31 * result + Boolean.hashCode(isCanceling);
        result = 31 * result + cancelLocation.hashCode();
        result = 31 * result + Boolean.hashCode(isDamaged);
        result = 31 * result + quantity.hashCode();
        result = 31 * result + (selectedForFix == null ? 0 : selectedForFix.hashCode());
        result = 31 * result + Boolean.hashCode(isFixing);
        result = 31 * result + Boolean.hashCode(showUnConfirm);
        result = 31 * result + Boolean.hashCode(hasCheckingQc);
        result = 31 * result + Boolean.hashCode(hasFix);
        return result;
    }

    @Override
    public final String toString() {
        // The text starts with "State(" rather than the class name and lists fields in declaration
        // order. Null fields print as null through string concatenation, and lists use their own
        // toString.
        return "State(keyword=" + this.keyword
                + ", page=" + this.page
                + ", productList=" + this.productList
                + ", loadingState=" + this.loadingState
                + ", sortList=" + this.sortList
                + ", sort=" + this.sort
                + ", pallet=" + this.pallet
                + ", showConfirm=" + this.showConfirm
                + ", showSortList=" + this.showSortList
                + ", isConfirming=" + this.isConfirming
                + ", error=" + this.error
                + ", toast=" + this.toast
                + ", rowCount=" + this.rowCount
                + ", lockKeyboard=" + this.lockKeyboard
                + ", hasBoxOnShipping=" + this.hasBoxOnShipping
                + ", bigQuantity=" + this.bigQuantity
                + ", smallQuantity=" + this.smallQuantity
                + ", warehouse=" + this.warehouse
                + ", hasCheckCancel=" + this.hasCheckCancel
                + ", selectedForCancel=" + this.selectedForCancel
                + ", isCanceling=" + this.isCanceling
                + ", cancelLocation=" + this.cancelLocation
                + ", isDamaged=" + this.isDamaged
                + ", quantity=" + this.quantity
                + ", selectedForFix=" + this.selectedForFix
                + ", isFixing=" + this.isFixing
                + ", showUnConfirm=" + this.showUnConfirm
                + ", hasCheckingQc=" + this.hasCheckingQc
                + ", hasFix=" + this.hasFix
                + ")";
    }
}
