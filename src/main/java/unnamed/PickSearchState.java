/*
 * Holds one immutable snapshot of the pick-search screen: the result list, search keyword, load
 * status, paging and sort choice, messages, the rows and details chosen for confirming, modifying
 * or resetting, and the quantity, location and barcode input fields. Every field is final and set
 * once in the constructor, so any change means building a new instance. copy does this by taking
 * each value either from an existing state or from its own arguments, as a bit mask decides.
 * equals and hashCode both cover all 26 fields, so two snapshots with the same values compare
 * equal and hash alike. toString builds a "State(...)" text that labels the fields in declaration
 * order.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.picking.models.PickByItemRow;
import com.zalvovel.data.picking.models.PickingItemByProductDetail;
import com.zalvovel.data.picking.models.PickingItemByProductRow;

import java.util.List;

public final class PickSearchState implements UiState2 {
    /**
     * Raw List, with no element type fixed here. It must be non-null, because hashCode calls
     * list.hashCode() directly.
     */
    public final List list;
    public final String keyword;
    public final LoadState2 loadingState;
    public final int page;
    /**
     * This is the one field copy never takes from its arguments: copy always carries sortList over
     * from the source state, so a different sort list can only come in through the constructor.
     */
    public final List sortList;
    public final SortOption sort;
    public final String error;
    public final String toast;
    public final boolean isConfirming;
    public final boolean showSortList;
    public final boolean lockKeyboard;
    public final Warehouse warehouse;
    public final PickingItemByProductDetail selectedDetailForConfirm;
    public final PickingItemByProductDetail selectedDetailForModify;
    public final PickingItemByProductRow selectedItemForConfirm;
    public final PickingItemByProductRow selectedItemForModify;
    public final PickingItemByProductRow selectedItemForReset;
    public final int rowCount;
    public final PickByItemRow master;
    public final InputField quantity;
    public final boolean isPickByQuantity;
    public final boolean isModifying;
    public final boolean haveModify;
    public final boolean hasPickAppending;
    public final InputField locationCode;
    /**
     * Must be non-null, because hashCode calls barcode.hashCode() directly.
     */
    public final InputField barcode;

    /**
     * Stores each argument exactly as given, with no checks. The List arguments are kept by
     * reference, so a caller who later changes one of those lists also changes what this snapshot
     * holds.
     */
    public PickSearchState(final List list, final String keyword, final LoadState2 loadingState, final int page, final List sortList,
            final SortOption sort, final String error, final String toast, final boolean isConfirming,
            final boolean showSortList, final boolean lockKeyboard, final Warehouse warehouse,
            final PickingItemByProductDetail selectedDetailForConfirm,
            final PickingItemByProductDetail selectedDetailForModify,
            final PickingItemByProductRow selectedItemForConfirm,
            final PickingItemByProductRow selectedItemForModify,
            final PickingItemByProductRow selectedItemForReset,
            final int rowCount, final PickByItemRow master,
            final InputField quantity, final boolean isPickByQuantity,
            final boolean isModifying, final boolean haveModify,
            final boolean hasPickAppending, final InputField locationCode,
            final InputField barcode) {
        this.list = list;
        this.keyword = keyword;
        this.loadingState = loadingState;
        this.page = page;
        this.sortList = sortList;
        this.sort = sort;
        this.error = error;
        this.toast = toast;
        this.isConfirming = isConfirming;
        this.showSortList = showSortList;
        this.lockKeyboard = lockKeyboard;
        this.warehouse = warehouse;
        this.selectedDetailForConfirm = selectedDetailForConfirm;
        this.selectedDetailForModify = selectedDetailForModify;
        this.selectedItemForConfirm = selectedItemForConfirm;
        this.selectedItemForModify = selectedItemForModify;
        this.selectedItemForReset = selectedItemForReset;
        this.rowCount = rowCount;
        this.master = master;
        this.quantity = quantity;
        this.isPickByQuantity = isPickByQuantity;
        this.isModifying = isModifying;
        this.haveModify = haveModify;
        this.hasPickAppending = hasPickAppending;
        this.locationCode = locationCode;
        this.barcode = barcode;
    }

    /**
     * Builds a new state field by field. For each field that has a mask bit, a set bit keeps the
     * value from state and a clear bit takes the matching argument. Bits run in field order from
     * 0x1 for list to 0x2000000 for barcode. Bit 0x10 has no effect, because sortList has no
     * argument and is always copied. Example: mask 0x3FFFFFB has every bit except 0x4 set, so only
     * loadingState comes from the arguments. Mask 0 takes every argument. Arguments whose bit is
     * set are ignored, so any value may be passed for them.
     */
    public static PickSearchState copy(final PickSearchState state, final List list, final String keyword, final LoadState2 loadingState, final int page, final SortOption sort, final String error, final String toast, final boolean isConfirming, final boolean showSortList, final boolean lockKeyboard, final Warehouse warehouse, final PickingItemByProductDetail selectedDetailForConfirm, final PickingItemByProductDetail selectedDetailForModify, final PickingItemByProductRow selectedItemForConfirm, final PickingItemByProductRow selectedItemForModify, final PickingItemByProductRow selectedItemForReset, final int rowCount, final PickByItemRow master, final InputField quantity, final boolean isPickByQuantity, final boolean isModifying, final boolean haveModify, final boolean hasPickAppending, final InputField locationCode, final InputField barcode, final int mask) {
        return new PickSearchState(
                (((mask & 0x1) != 0x0) ? state.list : list),
                (((mask & 0x2) != 0x0) ? state.keyword : keyword),
                (((mask & 0x4) != 0x0) ? state.loadingState : loadingState),
                (((mask & 0x8) != 0x0) ? state.page : page),
                state.sortList,
                (mask & 0x20) != 0x0 ? state.sort : sort,
                (((mask & 0x40) != 0x0) ? state.error : error),
                (((mask & 0x80) != 0x0) ? state.toast : toast),
                ((mask & 0x100) != 0x0) ? state.isConfirming : isConfirming,
                ((mask & 0x200) != 0x0) ? state.showSortList : showSortList,
                ((mask & 0x400) != 0x0) ? state.lockKeyboard : lockKeyboard,
                ((mask & 0x800) != 0x0) ? state.warehouse : warehouse,
                (((mask & 0x1000) != 0x0) ? state.selectedDetailForConfirm : selectedDetailForConfirm),
                (((mask & 0x2000) != 0x0) ? state.selectedDetailForModify : selectedDetailForModify),
                (((mask & 0x4000) != 0x0) ? state.selectedItemForConfirm : selectedItemForConfirm),
                (((mask & 0x8000) != 0x0) ? state.selectedItemForModify : selectedItemForModify),
                (((mask & 0x10000) != 0x0) ? state.selectedItemForReset : selectedItemForReset),
                (((mask & 0x20000) != 0x0) ? state.rowCount : rowCount),
                (((mask & 0x40000) != 0x0) ? state.master : master),
                (((mask & 0x80000) != 0x0) ? state.quantity : quantity),
                (((mask & 0x100000) != 0x0) ? state.isPickByQuantity : isPickByQuantity),
                (((mask & 0x200000) != 0x0) ? state.isModifying : isModifying),
                (((mask & 0x400000) != 0x0) ? state.haveModify : haveModify),
                (((mask & 0x800000) != 0x0) ? state.hasPickAppending : hasPickAppending),
                (((mask & 0x1000000) != 0x0) ? state.locationCode : locationCode),
                (((mask & 0x2000000) != 0x0) ? state.barcode : barcode));
    }

    /**
     * Compares all 26 fields. Primitives and loadingState use ==, so loadingState matches only
     * when both states refer to the same object. The other references go through Objects2.equal.
     * The instanceof test rejects null and foreign types, and since the class is final no subclass
     * can make the comparison one-sided.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PickSearchState)) {
            return false;
        }
        final PickSearchState pickSearchState = (PickSearchState)o;
        return Objects2.equal(this.list, pickSearchState.list) && Objects2.equal(this.keyword, pickSearchState.keyword) && this.loadingState == pickSearchState.loadingState && this.page == pickSearchState.page && Objects2.equal(this.sortList, pickSearchState.sortList) && Objects2.equal(this.sort, pickSearchState.sort) && Objects2.equal(this.error, pickSearchState.error) && Objects2.equal(this.toast, pickSearchState.toast) && this.isConfirming == pickSearchState.isConfirming && this.showSortList == pickSearchState.showSortList && this.lockKeyboard == pickSearchState.lockKeyboard && Objects2.equal(this.warehouse, pickSearchState.warehouse) && Objects2.equal(this.selectedDetailForConfirm, pickSearchState.selectedDetailForConfirm) && Objects2.equal(this.selectedDetailForModify, pickSearchState.selectedDetailForModify) && Objects2.equal(this.selectedItemForConfirm, pickSearchState.selectedItemForConfirm) && Objects2.equal(this.selectedItemForModify, pickSearchState.selectedItemForModify) && Objects2.equal(this.selectedItemForReset, pickSearchState.selectedItemForReset) && this.rowCount == pickSearchState.rowCount && Objects2.equal(this.master, pickSearchState.master) && Objects2.equal(this.quantity, pickSearchState.quantity) && this.isPickByQuantity == pickSearchState.isPickByQuantity && this.isModifying == pickSearchState.isModifying && this.haveModify == pickSearchState.haveModify && this.hasPickAppending == pickSearchState.hasPickAppending && Objects2.equal(this.locationCode, pickSearchState.locationCode) && Objects2.equal(this.barcode, pickSearchState.barcode);
    }

    /**
     * Folds the same 26 fields as equals into one running total, in declaration order, so equal
     * states get equal hashes. The explicit steps add a field's hash and then multiply by 31, and
     * each helper call is given the same 31. Because order is part of the result, reordering these
     * steps changes every hash value, although equality stays the same.
     */
    @Override
    public final int hashCode() {
        // list seeds the chain, multiplied by 31. The keyword hash is then mixed in on top of it.
        final int keywordHash = HashUtil.combineString(this.list.hashCode() * 31, 31, this.keyword);
        final int loadingStateHash = RequestBuilder.combineEnum(this.loadingState, keywordHash, 31);
        final int pageHash = HashMath.combineInt(this.page, loadingStateHash, 31);
        final int sortListHash = HashUtil.combineList(this.sortList, pageHash, 31);
        final SortOption sort = this.sort;
        // sort joins through the explicit step: the running total plus its hash, or plus 0 when
        // sort is null, times 31. After that, error, toast and the three screen flags are folded
        // in.
        final int flagsHash = HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(
                HashUtil.combineString(HashUtil.combineString((sortListHash + (sort == null ? 0 : sort.hashCode())) * 31,
                        31, this.error), 31, this.toast), 31, this.isConfirming), 31, this.showSortList), 31,
                this.lockKeyboard);
        final Warehouse warehouse = this.warehouse;
        // From warehouse down to the reset row, each nullable object follows one pattern: add its
        // hashCode, or 0 when it is null, then multiply by 31. For example, a running total of 2
        // with warehouse null gives (2 + 0) * 31 = 62.
        final int warehouseHash = (flagsHash + (warehouse == null ? 0 : warehouse.hashCode())) * 31;
        final PickingItemByProductDetail detailForConfirm = this.selectedDetailForConfirm;
        final int detailForConfirmHash = (warehouseHash + (detailForConfirm == null ? 0 : detailForConfirm.hashCode())) * 31;
        final PickingItemByProductDetail detailForModify = this.selectedDetailForModify;
        final int detailForModifyHash = (detailForConfirmHash + (detailForModify == null ? 0 : detailForModify.hashCode())) * 31;
        final PickingItemByProductRow itemForConfirm = this.selectedItemForConfirm;
        final int itemForConfirmHash = (detailForModifyHash + (itemForConfirm == null ? 0 : itemForConfirm.hashCode())) * 31;
        final PickingItemByProductRow itemForModify = this.selectedItemForModify;
        final int itemForModifyHash = (itemForConfirmHash + (itemForModify == null ? 0 : itemForModify.hashCode())) * 31;
        final PickingItemByProductRow itemForReset = this.selectedItemForReset;
        final int itemForResetHash = (itemForModifyHash + (itemForReset == null ? 0 : itemForReset.hashCode())) * 31;
        final int rowCountHash = HashMath.combineInt(this.rowCount, itemForResetHash, 31);
        final PickByItemRow master = this.master;
        // master follows the same null-as-0 rule, with the null test written the other way round.
        final int masterHash = (rowCountHash + (master != null ? master.hashCode() : 0)) * 31;
        final int pickFlagsHash = HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(
                HashUtil.combineBoolean(RequestBuilder.combineObject(this.quantity, masterHash, 31), 31,
                        this.isPickByQuantity), 31, this.isModifying), 31, this.haveModify), 31, this.hasPickAppending);
        final int locationCodeHash = RequestBuilder.combineObject(this.locationCode, pickFlagsHash, 31);
        // barcode closes the chain. Its hash is added with no further multiply by 31.
        return this.barcode.hashCode() + locationCodeHash;
    }

    @Override
    public final String toString() {
        // The output starts with "State(" rather than the class name.
        final StringBuilder sb = new StringBuilder("State(list=");
        sb.append(this.list);
        sb.append(", keyword=");
        sb.append(this.keyword);
        sb.append(", loadingState=");
        sb.append(this.loadingState);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", sortList=");
        // Each helper call here gets two values together with the labels that follow them. The
        // direct append after it then continues from the last label that was passed, so the label
        // strings must stay in step with the field order.
        RequestBuilder.appendValues(sb, this.sortList, ", sort=", this.sort, ", error=");
        HashMath.appendValues(sb, this.error, ", toast=", this.toast, ", isConfirming=");
        HashUtil.appendFlag(sb, this.isConfirming, ", showSortList=", this.showSortList, ", lockKeyboard=");
        sb.append(this.lockKeyboard);
        sb.append(", warehouse=");
        sb.append(this.warehouse);
        sb.append(", selectedDetailForConfirm=");
        sb.append(this.selectedDetailForConfirm);
        sb.append(", selectedDetailForModify=");
        sb.append(this.selectedDetailForModify);
        sb.append(", selectedItemForConfirm=");
        sb.append(this.selectedItemForConfirm);
        sb.append(", selectedItemForModify=");
        sb.append(this.selectedItemForModify);
        sb.append(", selectedItemForReset=");
        sb.append(this.selectedItemForReset);
        sb.append(", rowCount=");
        sb.append(this.rowCount);
        sb.append(", master=");
        sb.append(this.master);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", isPickByQuantity=");
        HashUtil.appendFlag(sb, this.isPickByQuantity, ", isModifying=", this.isModifying, ", haveModify=");
        HashUtil.appendFlag(sb, this.haveModify, ", hasPickAppending=", this.hasPickAppending, ", locationCode=");
        sb.append(this.locationCode);
        sb.append(", barcode=");
        sb.append(this.barcode);
        sb.append(")");
        return sb.toString();
    }
}
