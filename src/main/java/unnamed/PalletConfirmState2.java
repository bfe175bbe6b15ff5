/*
 * Holds one snapshot of a pallet confirmation screen in 25 final fields, set once by the
 * constructor and never changed afterward. Updates go through copy. It takes a source snapshot, a
 * full set of candidate values and a bit mask, and for each field it picks either the source value
 * or the candidate. sortList alone cannot be replaced that way. equals, hashCode and toString each
 * walk every field, so a new field must be added to the constructor, copy, all three methods and
 * the mask numbering together, or states that differ only in that field would compare equal.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.pallet.model.PalletConfirmRow;

import java.util.List;

/**
 * Immutable screen state with 25 fields. Changes are made by building a new instance, usually
 * through copy.
 */
public final class PalletConfirmState2 implements UiState2 {
    /**
     * Field declaration order differs from both parameter lists. The copy mask bits follow the
     * parameter order, so loadingState, declared first, is bit 16.
     */
    public final LoadState loadingState;
    public final String error;
    public final List sortList;
    /**
     * selectedPallet is declared fourth but is the thirteenth constructor argument and copy bit
     * 8192.
     */
    public final PalletConfirmRow selectedPallet;
    /**
     * equals accepts a null palletList, but hashCode calls it directly, so a null here only fails
     * once the state is hashed.
     */
    public final List palletList;
    public final List readyPalletList;
    public final String keyword;
    public final SortOption sort;
    /**
     * page and readyPage are copy bits 256 and 512. Nothing here bounds them, so zero or negative
     * values are stored as given.
     */
    public final int page;
    public final int readyPage;
    public final boolean showSortList;
    public final boolean lockKeyboard;
    public final boolean isConfirming;
    /**
     * A null toast or error passes through copy and equals unchanged, and toString prints it as
     * the text null.
     */
    public final String toast;
    /**
     * rowCount is copy bit 32768 and takes part in equals and hashCode like the other ints.
     */
    public final int rowCount;
    public final boolean hasBoxOnShipping;
    public final TextFieldState bigQuantity;
    public final TextFieldState smallQuantity;
    public final Warehouse warehouse;
    public final PalletTab selectedTab;
    public final PalletConfirmRow selectedForUnComplete;
    public final boolean hasCheckingQc;
    public final boolean onlyReject;
    public final boolean onlyCanComplete;
    /**
     * rollCagePallet holds the highest copy bit, 33554432. A mask that keeps every field from
     * source is the sum of the bits from 2 to 33554432, which is 67108862.
     */
    public final PalletConfirmRow rollCagePallet;

    /**
     * The parameter order differs from the field order. Callers must follow the parameter list,
     * not the declarations.
     */
    public PalletConfirmState2(List palletList,
                              List readyPalletList,
                              String keyword,
                              LoadState loadingState,
                              String error,
                              List sortList,
                              SortOption sort,
                              int page,
                              int readyPage,
                              boolean showSortList,
                              boolean lockKeyboard,
                              boolean isConfirming,
                              PalletConfirmRow selectedPallet,
                              String toast,
                              int rowCount,
                              boolean hasBoxOnShipping,
                              TextFieldState bigQuantity,
                              TextFieldState smallQuantity,
                              Warehouse warehouse,
                              PalletTab selectedTab,
                              PalletConfirmRow selectedForUnComplete,
                              boolean hasCheckingQc,
                              boolean onlyReject,
                              boolean onlyCanComplete,
                              PalletConfirmRow rollCagePallet) {
        // The assignments follow the parameter list. Swapping two parameters of the same type,
        // such as page and readyPage, would compile and silently swap the values at every caller
        // and at copy's final call.
        this.palletList = palletList;
        this.readyPalletList = readyPalletList;
        this.keyword = keyword;
        this.loadingState = loadingState;
        this.error = error;
        // sortList is assigned only here, and copy always passes source.sortList. The list given
        // to the first state is therefore kept by every state derived from it.
        this.sortList = sortList;
        this.sort = sort;
        this.page = page;
        this.readyPage = readyPage;
        this.showSortList = showSortList;
        this.lockKeyboard = lockKeyboard;
        this.isConfirming = isConfirming;
        this.selectedPallet = selectedPallet;
        this.toast = toast;
        this.rowCount = rowCount;
        this.hasBoxOnShipping = hasBoxOnShipping;
        this.bigQuantity = bigQuantity;
        this.smallQuantity = smallQuantity;
        this.warehouse = warehouse;
        this.selectedTab = selectedTab;
        this.selectedForUnComplete = selectedForUnComplete;
        this.hasCheckingQc = hasCheckingQc;
        this.onlyReject = onlyReject;
        this.onlyCanComplete = onlyCanComplete;
        this.rollCagePallet = rollCagePallet;
    }

    /**
     * A set bit in mask keeps the source's value and ignores the matching argument. A clear bit
     * takes the argument. For example, mask 10 (2 | 8) keeps palletList and keyword from source
     * and takes everything else from the arguments.
     */
    public static PalletConfirmState2 copy(PalletConfirmState2 source,
                                          List palletList,
                                          List readyPalletList,
                                          String keyword,
                                          LoadState loadingState,
                                          String error,
                                          SortOption sort,
                                          int page,
                                          int readyPage,
                                          boolean showSortList,
                                          boolean lockKeyboard,
                                          boolean isConfirming,
                                          PalletConfirmRow selectedPallet,
                                          String toast,
                                          int rowCount,
                                          boolean hasBoxOnShipping,
                                          TextFieldState bigQuantity,
                                          TextFieldState smallQuantity,
                                          Warehouse warehouse,
                                          PalletTab selectedTab,
                                          PalletConfirmRow selectedForUnComplete,
                                          boolean hasCheckingQc,
                                          boolean onlyReject,
                                          boolean onlyCanComplete,
                                          PalletConfirmRow rollCagePallet,
                                          int mask) {
        // Bits start at 2 for palletList and double per field up to 33554432 for rollCagePallet.
        // Bit 1 is never read.
        List newPalletList = (mask & 2) != 0 ? source.palletList : palletList;
        // Each bit is tested on its own, so bits combine freely. Mask 768, which is 256 | 512,
        // keeps both page counters and takes every other field from the arguments.
        List newReadyPalletList = (mask & 4) != 0 ? source.readyPalletList : readyPalletList;
        String newKeyword = (mask & 8) != 0 ? source.keyword : keyword;
        // With bit 16 clear, loadingState comes from the argument even when that argument is null.
        // A caller that passes null for a field it means to keep must set that field's bit.
        LoadState newLoadingState = (mask & 16) != 0 ? source.loadingState : loadingState;
        String newError = (mask & 32) != 0 ? source.error : error;
        // Bit 64 is skipped because sortList has no parameter here.
        SortOption newSort = (mask & 128) != 0 ? source.sort : sort;
        // Primitive fields have no null to mean unchanged, so the bit is the only way to keep
        // page. Passing 0 with bit 256 clear stores 0.
        int newPage = (mask & 256) != 0 ? source.page : page;
        int newReadyPage = (mask & 512) != 0 ? source.readyPage : readyPage;
        boolean newShowSortList = (mask & 1024) != 0 ? source.showSortList : showSortList;
        boolean newLockKeyboard = (mask & 2048) != 0 ? source.lockKeyboard : lockKeyboard;
        boolean newIsConfirming = (mask & 4096) != 0 ? source.isConfirming : isConfirming;
        // With bit 8192 clear and a null argument, selectedPallet becomes null in the new state.
        PalletConfirmRow newSelectedPallet = (mask & 8192) != 0 ? source.selectedPallet : selectedPallet;
        String newToast = (mask & 16384) != 0 ? source.toast : toast;
        int newRowCount = (mask & 32768) != 0 ? source.rowCount : rowCount;
        boolean newHasBoxOnShipping = (mask & 65536) != 0 ? source.hasBoxOnShipping : hasBoxOnShipping;
        TextFieldState newBigQuantity = (mask & 131072) != 0 ? source.bigQuantity : bigQuantity;
        TextFieldState newSmallQuantity = (mask & 262144) != 0 ? source.smallQuantity : smallQuantity;
        Warehouse newWarehouse = (mask & 524288) != 0 ? source.warehouse : warehouse;
        // selectedTab is bit 1048576. It is compared with == in equals and hashed directly, so
        // leaving this bit clear with a null argument stores a null that hashCode cannot handle.
        PalletTab newSelectedTab = (mask & 1048576) != 0 ? source.selectedTab : selectedTab;
        PalletConfirmRow newSelectedForUnComplete = (mask & 2097152) != 0 ? source.selectedForUnComplete : selectedForUnComplete;
        boolean newHasCheckingQc = (mask & 4194304) != 0 ? source.hasCheckingQc : hasCheckingQc;
        boolean newOnlyReject = (mask & 8388608) != 0 ? source.onlyReject : onlyReject;
        boolean newOnlyCanComplete = (mask & 16777216) != 0 ? source.onlyCanComplete : onlyCanComplete;
        // The mask is an int, and the highest bit used, 33554432, stays well inside its positive
        // range.
        PalletConfirmRow newRollCagePallet = (mask & 33554432) != 0 ? source.rollCagePallet : rollCagePallet;
        // sortList is always carried over from source and cannot be changed through copy.
        return new PalletConfirmState2(newPalletList,
                newReadyPalletList,
                newKeyword,
                newLoadingState,
                newError,
                source.sortList,
                newSort,
                newPage,
                newReadyPage,
                newShowSortList,
                newLockKeyboard,
                newIsConfirming,
                newSelectedPallet,
                newToast,
                newRowCount,
                newHasBoxOnShipping,
                newBigQuantity,
                newSmallQuantity,
                newWarehouse,
                newSelectedTab,
                newSelectedForUnComplete,
                newHasCheckingQc,
                newOnlyReject,
                newOnlyCanComplete,
                newRollCagePallet);
    }

    /**
     * All 25 fields take part. loadingState and selectedTab are compared by identity, the rest
     * with nullSafeEquals.
     */
    @Override
    public final boolean equals(Object other) {
        // A state compared with itself returns here before any field is read.
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(other instanceof PalletConfirmState2)) return false;
        PalletConfirmState2 that = (PalletConfirmState2) other;
        // The && chain stops at the first field that differs, starting with palletList, and checks
        // the fields in constructor order.
        return CollectionsHelper.nullSafeEquals(palletList, that.palletList)
                && CollectionsHelper.nullSafeEquals(readyPalletList, that.readyPalletList)
                && CollectionsHelper.nullSafeEquals(keyword, that.keyword)
                && loadingState == that.loadingState
                && CollectionsHelper.nullSafeEquals(error, that.error)
                && CollectionsHelper.nullSafeEquals(sortList, that.sortList)
                && CollectionsHelper.nullSafeEquals(sort, that.sort)
                && page == that.page
                && readyPage == that.readyPage
                && showSortList == that.showSortList
                && lockKeyboard == that.lockKeyboard
                && isConfirming == that.isConfirming
                && CollectionsHelper.nullSafeEquals(selectedPallet, that.selectedPallet)
                && CollectionsHelper.nullSafeEquals(toast, that.toast)
                && rowCount == that.rowCount
                && hasBoxOnShipping == that.hasBoxOnShipping
                && CollectionsHelper.nullSafeEquals(bigQuantity, that.bigQuantity)
                && CollectionsHelper.nullSafeEquals(smallQuantity, that.smallQuantity)
                && CollectionsHelper.nullSafeEquals(warehouse, that.warehouse)
                && selectedTab == that.selectedTab
                && CollectionsHelper.nullSafeEquals(selectedForUnComplete, that.selectedForUnComplete)
                && hasCheckingQc == that.hasCheckingQc
                && onlyReject == that.onlyReject
                && onlyCanComplete == that.onlyCanComplete
                && CollectionsHelper.nullSafeEquals(rollCagePallet, that.rollCagePallet);
    }

    /**
     * The hash folds the same fields in the same order as equals, multiplying by 31 between steps,
     * so equal states hash alike.
     */
    @Override
    public final int hashCode() {
        // palletList must be non-null here, since hashCode is called on it directly.
        int hash = palletList.hashCode();
        // The mix helpers take their arguments in different orders. Keep each call's order as
        // written.
        hash = HashCodeKt.mixCollectionHash(readyPalletList, hash * 31, 31);
        // Each mixer call takes the running hash and returns the next one. Dropping a call removes
        // that field from the hash but not from equals.
        hash = HashCodeKt.mixStringHash(hash, 31, keyword);
        hash = ComposerSurface.mixEnumHash(loadingState, hash, 31);
        hash = HashCodeKt.mixStringHash(hash, 31, error);
        hash = HashCodeKt.mixCollectionHash(sortList, hash, 31);
        hash = ComposerSurface.mixObjectHash(sort, hash, 31);
        // The two page counters are mixed in the same order as they are compared in equals.
        hash = ColumnLayoutHelper.mixIntHash(page, hash, 31);
        hash = ColumnLayoutHelper.mixIntHash(readyPage, hash, 31);
        hash = HashCodeKt.mixBooleanHash(hash, 31, showSortList);
        hash = HashCodeKt.mixBooleanHash(hash, 31, lockKeyboard);
        hash = HashCodeKt.mixBooleanHash(hash, 31, isConfirming);
        // The field is read into a local once, so the null test and the hashCode call use the same
        // reference.
        PalletConfirmRow row = this.selectedPallet;
        // A null selectedPallet contributes 0 and still gets the * 31 step.
        hash = (hash + (row == null ? 0 : row.hashCode())) * 31;
        hash = HashCodeKt.mixStringHash(hash, 31, toast);
        hash = ColumnLayoutHelper.mixIntHash(rowCount, hash, 31);
        hash = HashCodeKt.mixBooleanHash(hash, 31, hasBoxOnShipping);
        hash = ComposerSurface.mixStateHash(bigQuantity, hash, 31);
        hash = ComposerSurface.mixStateHash(smallQuantity, hash, 31);
        // Like selectedPallet, a missing warehouse adds 0 before the multiply, so a state with no
        // warehouse can still be hashed.
        Warehouse w = this.warehouse;
        hash = (hash + (w == null ? 0 : w.hashCode())) * 31;
        // selectedTab must be non-null here, since hashCode is called on it directly.
        hash = (selectedTab.hashCode() + hash) * 31;
        // selectedForUnComplete follows the same null-to-0 rule as the other optional rows.
        PalletConfirmRow unRow = this.selectedForUnComplete;
        hash = (hash + (unRow == null ? 0 : unRow.hashCode())) * 31;
        // The three trailing flags go in declaration order, hasCheckingQc, onlyReject and
        // onlyCanComplete, which matches equals.
        hash = HashCodeKt.mixBooleanHash(hash, 31, hasCheckingQc);
        hash = HashCodeKt.mixBooleanHash(hash, 31, onlyReject);
        hash = HashCodeKt.mixBooleanHash(hash, 31, onlyCanComplete);
        PalletConfirmRow roll = this.rollCagePallet;
        // The last field is added without the final * 31.
        return hash + (roll == null ? 0 : roll.hashCode());
    }

    /**
     * Produces one line that starts with State( and lists every field as name=value, in
     * constructor order.
     */
    @Override
    public final String toString() {
        // The builder is local, so each call makes its own text and shares nothing between calls.
        StringBuilder sb = new StringBuilder();
        // palletModel is always printed as the text null. No field backs it.
        sb.append("State(palletModel=");
        sb.append("null");
        sb.append(", palletList=");
        // Lists, rows and other objects are appended through their own toString, so a long
        // palletList makes the whole line long.
        sb.append(this.palletList);
        sb.append(", readyPalletList=");
        sb.append(this.readyPalletList);
        sb.append(", keyword=");
        sb.append(this.keyword);
        sb.append(", loadingState=");
        // Enum-like and object fields print through their own toString. A null prints as the text
        // null instead of throwing.
        sb.append(this.loadingState);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", sortList=");
        sb.append(this.sortList);
        sb.append(", sort=");
        sb.append(this.sort);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", readyPage=");
        sb.append(this.readyPage);
        sb.append(", showSortList=");
        sb.append(this.showSortList);
        sb.append(", lockKeyboard=");
        sb.append(this.lockKeyboard);
        sb.append(", isConfirming=");
        sb.append(this.isConfirming);
        sb.append(", selectedPallet=");
        sb.append(this.selectedPallet);
        sb.append(", toast=");
        sb.append(this.toast);
        sb.append(", rowCount=");
        sb.append(this.rowCount);
        sb.append(", hasBoxOnShipping=");
        sb.append(this.hasBoxOnShipping);
        sb.append(", bigQuantity=");
        // bigQuantity and smallQuantity print through TextFieldState's toString, so their shown
        // form depends on that class.
        sb.append(this.bigQuantity);
        sb.append(", smallQuantity=");
        sb.append(this.smallQuantity);
        sb.append(", warehouse=");
        sb.append(this.warehouse);
        sb.append(", selectedTab=");
        sb.append(this.selectedTab);
        sb.append(", selectedForUnComplete=");
        sb.append(this.selectedForUnComplete);
        sb.append(", hasCheckingQc=");
        sb.append(this.hasCheckingQc);
        sb.append(", onlyReject=");
        sb.append(this.onlyReject);
        sb.append(", onlyCanComplete=");
        sb.append(this.onlyCanComplete);
        sb.append(", rollCagePallet=");
        sb.append(this.rollCagePallet);
        // The closing parenthesis matches the opening State( so the whole output reads as one
        // bracketed record.
        sb.append(")");
        return sb.toString();
    }
}
