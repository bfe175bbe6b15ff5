/*
 * Immutable snapshot of a receiving-count screen: the row being counted, input fields for
 * quantity, packet and box quantities and batch number, date-picker and keyboard flags, selection
 * and edit targets, paging, busy flags, feature switches and warehouse. New states come from copy,
 * which takes a full set of candidate values plus a bit mask that chooses, per field, whether the
 * source state's value is kept. equals and hashCode cover the same 31 fields. toString also prints
 * a constant rowCount=0 entry that has no backing field.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow;
import com.zalvovel.data.receiving.model.ReceivingDetailCountModel;

import java.util.List;

public final class ReceivingCountState implements UiState2 {
    /**
     * May be null: hashCode and toString handle a null row, and copy does not null-check it.
     */
    public final ReceivingDetailByPartnerRow countingDetailRow;
    public final String supplier;
    /**
     * equals compares this field by reference (==), not with equals.
     */
    public final LoadingState loadingState;
    /**
     * quantity, quantityInPacket, boxQuantity, batchNumber and countQty are InputField values, and
     * copy requires each of them to be non-null.
     */
    public final InputField quantity;
    public final InputField quantityInPacket;
    public final InputField boxQuantity;
    public final InputField batchNumber;
    /**
     * copy requires selectedDate to be non-null; the constructor does not.
     */
    public final String selectedDate;
    public final boolean showDatePicker;
    public final boolean hideKeyboard;
    /**
     * selectedItem and selectedForEdit may each be null; equals and hashCode treat null as a
     * distinct value.
     */
    public final ReceivingDetailCountModel selectedItem;
    public final ReceivingDetailCountModel selectedForEdit;
    public final boolean isEditing;
    public final InputField countQty;
    public final int count;
    /**
     * toast and error are non-null whenever a state comes from copy, and hashCode passes them to
     * HashUtil.hashString.
     */
    public final String toast;
    public final String error;
    /**
     * Raw List: equals uses Objects2.areEqual on the whole list, and hashCode folds it in with
     * HashUtil.hashList.
     */
    public final List details;
    /**
     * page and count are plain ints, compared with == and hashed with HashMath.hashInt.
     */
    public final int page;
    /**
     * isAdding, isDeleting and isCompleting are independent flags; no code here keeps them
     * mutually exclusive.
     */
    public final boolean isAdding;
    public final boolean isDeleting;
    public final boolean isCompleting;
    public final boolean showConfirm;
    /**
     * pcbEnabled, usePcb and enableCountWithPcb are separate flags, controlled in copy by mask
     * bits 0x800000, 0x40000000 and 0x80000000.
     */
    public final boolean pcbEnabled;
    public final boolean locationBase;
    /**
     * Through copy, expEnabled and batchNumberEnabled can only stay as they were or become false.
     * A true value can only come from the constructor or from a source state that already has it.
     */
    public final boolean expEnabled;
    public final boolean batchNumberEnabled;
    /**
     * Nullable, like warehouse below: hashCode adds 0 for either when it is null, and copy never
     * null-checks them.
     */
    public final Double countQuantity;
    public final Warehouse warehouse;
    public final boolean usePcb;
    public final boolean enableCountWithPcb;

    /**
     * Stores every argument as given, with no null checks or validation; the null checks happen in
     * copy.
     */
    public ReceivingCountState(ReceivingDetailByPartnerRow countingDetailRow, String supplier, LoadingState loadingState, InputField quantity, InputField quantityInPacket, InputField boxQuantity, InputField batchNumber, String selectedDate, boolean showDatePicker, boolean hideKeyboard, ReceivingDetailCountModel selectedItem, ReceivingDetailCountModel selectedForEdit, boolean isEditing, InputField countQty, int count, String toast, String error, List details, int page, boolean isAdding, boolean isDeleting, boolean isCompleting, boolean showConfirm, boolean pcbEnabled, boolean locationBase, boolean expEnabled, boolean batchNumberEnabled, Double countQuantity, Warehouse warehouse, boolean usePcb, boolean enableCountWithPcb) {
        this.countingDetailRow = countingDetailRow;
        this.supplier = supplier;
        this.loadingState = loadingState;
        this.quantity = quantity;
        this.quantityInPacket = quantityInPacket;
        this.boxQuantity = boxQuantity;
        this.batchNumber = batchNumber;
        this.selectedDate = selectedDate;
        this.showDatePicker = showDatePicker;
        this.hideKeyboard = hideKeyboard;
        this.selectedItem = selectedItem;
        this.selectedForEdit = selectedForEdit;
        this.isEditing = isEditing;
        this.countQty = countQty;
        this.count = count;
        this.toast = toast;
        this.error = error;
        this.details = details;
        this.page = page;
        this.isAdding = isAdding;
        this.isDeleting = isDeleting;
        this.isCompleting = isCompleting;
        this.showConfirm = showConfirm;
        this.pcbEnabled = pcbEnabled;
        this.locationBase = locationBase;
        this.expEnabled = expEnabled;
        this.batchNumberEnabled = batchNumberEnabled;
        this.countQuantity = countQuantity;
        this.warehouse = warehouse;
        this.usePcb = usePcb;
        this.enableCountWithPcb = enableCountWithPcb;
    }

    // Builds a copy of the state; each set bit in mask keeps the source state's value for that field.
    public static ReceivingCountState copy(ReceivingCountState receivingCountState, ReceivingDetailByPartnerRow countingDetailRow, String supplier, LoadingState loadingState, InputField quantity, InputField quantityInPacket, InputField boxQuantity, InputField batchNumber, String selectedDate, boolean hideKeyboard, ReceivingDetailCountModel selectedItem, ReceivingDetailCountModel selectedForEdit, boolean isEditing, InputField countQty, int count, String toast, String error, List details, int page, boolean isAdding, boolean isDeleting, boolean isCompleting, boolean showConfirm, boolean pcbEnabled, Double countQuantity, Warehouse warehouse, boolean usePcb, boolean enableCountWithPcb, int mask) {
        // Worked mask: -1 (all 32 bits set) gives a state equal to the source. 0xFFFFFFFB clears
        // only bit 0x4, so loadingState alone comes from the argument.
        ReceivingDetailByPartnerRow newCountingDetailRow = (mask & 1) != 0 ? receivingCountState.countingDetailRow : countingDetailRow;
        String newSupplier = (mask & 2) != 0 ? receivingCountState.supplier : supplier;
        LoadingState newLoadingState = (mask & 4) != 0 ? receivingCountState.loadingState : loadingState;
        InputField newQuantity = (mask & 8) != 0 ? receivingCountState.quantity : quantity;
        InputField newQuantityInPacket = (mask & 0x10) != 0 ? receivingCountState.quantityInPacket : quantityInPacket;
        InputField newBoxQuantity = (mask & 0x20) != 0 ? receivingCountState.boxQuantity : boxQuantity;
        InputField newBatchNumber = (mask & 0x40) != 0 ? receivingCountState.batchNumber : batchNumber;
        String newSelectedDate = (mask & 0x80) != 0 ? receivingCountState.selectedDate : selectedDate;
        // No argument feeds showDatePicker, so clearing bit 0x100 resets it to false. expEnabled
        // (0x2000000) and batchNumberEnabled (0x4000000) follow the same rule.
        boolean newShowDatePicker = (mask & 0x100) != 0 ? receivingCountState.showDatePicker : false;
        boolean newHideKeyboard = (mask & 0x200) != 0 ? receivingCountState.hideKeyboard : hideKeyboard;
        ReceivingDetailCountModel newSelectedItem = (mask & 0x400) != 0 ? receivingCountState.selectedItem : selectedItem;
        ReceivingDetailCountModel newSelectedForEdit = (mask & 0x800) != 0 ? receivingCountState.selectedForEdit : selectedForEdit;
        boolean newIsEditing = (mask & 0x1000) != 0 ? receivingCountState.isEditing : isEditing;
        InputField newCountQty = (mask & 0x2000) != 0 ? receivingCountState.countQty : countQty;
        int newCount = (mask & 0x4000) != 0 ? receivingCountState.count : count;
        String newToast = (mask & 0x8000) != 0 ? receivingCountState.toast : toast;
        String newError = (mask & 0x10000) != 0 ? receivingCountState.error : error;
        List newDetails = (mask & 0x20000) != 0 ? receivingCountState.details : details;
        int newPage = (mask & 0x40000) != 0 ? receivingCountState.page : page;
        boolean newIsAdding = (mask & 0x80000) != 0 ? receivingCountState.isAdding : isAdding;
        boolean newIsDeleting = (mask & 0x100000) != 0 ? receivingCountState.isDeleting : isDeleting;
        boolean newIsCompleting = (mask & 0x200000) != 0 ? receivingCountState.isCompleting : isCompleting;
        boolean newShowConfirm = (mask & 0x400000) != 0 ? receivingCountState.showConfirm : showConfirm;
        boolean newPcbEnabled = (mask & 0x800000) != 0 ? receivingCountState.pcbEnabled : pcbEnabled;
        // locationBase has neither an argument nor a bit, so it always carries over from the
        // source state.
        boolean newLocationBase = receivingCountState.locationBase;
        boolean newExpEnabled = (mask & 0x2000000) != 0 ? receivingCountState.expEnabled : false;
        boolean newBatchNumberEnabled = (mask & 0x4000000) != 0 ? receivingCountState.batchNumberEnabled : false;
        // Calling getClass on the source is a null check; a null source would already have failed
        // on the field reads above.
        receivingCountState.getClass();
        Double newCountQuantity = (mask & 0x10000000) != 0 ? receivingCountState.countQuantity : countQuantity;
        Warehouse newWarehouse = (mask & 0x20000000) != 0 ? receivingCountState.warehouse : warehouse;
        boolean newUsePcb = (mask & 0x40000000) != 0 ? receivingCountState.usePcb : usePcb;
        // 0x80000000 is the int sign bit, so any negative mask keeps enableCountWithPcb from the
        // source.
        boolean newEnableCountWithPcb = (mask & 0x80000000) != 0 ? receivingCountState.enableCountWithPcb : enableCountWithPcb;
        receivingCountState.getClass();
        // Each getClass call below throws NullPointerException if the chosen value is null. These
        // eleven fields must therefore be non-null whichever way the mask picks them.
        // countingDetailRow, selectedItem, selectedForEdit, countQuantity and warehouse are left
        // unchecked.
        newSupplier.getClass();
        newLoadingState.getClass();
        newQuantity.getClass();
        newQuantityInPacket.getClass();
        newBoxQuantity.getClass();
        newBatchNumber.getClass();
        newSelectedDate.getClass();
        newCountQty.getClass();
        newToast.getClass();
        newError.getClass();
        newDetails.getClass();
        // Argument order matches the constructor, with newLocationBase placed after newPcbEnabled.
        return new ReceivingCountState(newCountingDetailRow, newSupplier, newLoadingState, newQuantity, newQuantityInPacket, newBoxQuantity, newBatchNumber, newSelectedDate, newShowDatePicker, newHideKeyboard, newSelectedItem, newSelectedForEdit, newIsEditing, newCountQty, newCount, newToast, newError, newDetails, newPage, newIsAdding, newIsDeleting, newIsCompleting, newShowConfirm, newPcbEnabled, newLocationBase, newExpEnabled, newBatchNumberEnabled, newCountQuantity, newWarehouse, newUsePcb, newEnableCountWithPcb);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceivingCountState)) {
            return false;
        }
        ReceivingCountState receivingCountState = (ReceivingCountState) obj;
        // Reference fields go through Objects2.areEqual, while primitives and loadingState use ==.
        // The && chain stops at the first field that differs.
        return Objects2.areEqual(this.countingDetailRow, receivingCountState.countingDetailRow) && Objects2.areEqual(this.supplier, receivingCountState.supplier) && this.loadingState == receivingCountState.loadingState && Objects2.areEqual(this.quantity, receivingCountState.quantity) && Objects2.areEqual(this.quantityInPacket, receivingCountState.quantityInPacket) && Objects2.areEqual(this.boxQuantity, receivingCountState.boxQuantity) && Objects2.areEqual(this.batchNumber, receivingCountState.batchNumber) && Objects2.areEqual(this.selectedDate, receivingCountState.selectedDate) && this.showDatePicker == receivingCountState.showDatePicker && this.hideKeyboard == receivingCountState.hideKeyboard && Objects2.areEqual(this.selectedItem, receivingCountState.selectedItem) && Objects2.areEqual(this.selectedForEdit, receivingCountState.selectedForEdit) && this.isEditing == receivingCountState.isEditing && Objects2.areEqual(this.countQty, receivingCountState.countQty) && this.count == receivingCountState.count && Objects2.areEqual(this.toast, receivingCountState.toast) && Objects2.areEqual(this.error, receivingCountState.error) && Objects2.areEqual(this.details, receivingCountState.details) && this.page == receivingCountState.page && this.isAdding == receivingCountState.isAdding && this.isDeleting == receivingCountState.isDeleting && this.isCompleting == receivingCountState.isCompleting && this.showConfirm == receivingCountState.showConfirm && this.pcbEnabled == receivingCountState.pcbEnabled && this.locationBase == receivingCountState.locationBase && this.expEnabled == receivingCountState.expEnabled && this.batchNumberEnabled == receivingCountState.batchNumberEnabled && Objects2.areEqual(this.countQuantity, receivingCountState.countQuantity) && Objects2.areEqual(this.warehouse, receivingCountState.warehouse) && this.usePcb == receivingCountState.usePcb && this.enableCountWithPcb == receivingCountState.enableCountWithPcb;
    }

    @Override
    public final int hashCode() {
        // The hash follows the 31-multiplier chain seen in the explicit steps, (running +
        // fieldHash) * 31, over fields in declaration order, with nulls hashing to 0. Every field
        // that equals compares contributes, so equal states hash alike.
        ReceivingDetailByPartnerRow receivingDetailByPartnerRow = this.countingDetailRow;
        // Seeds the chain with the countingDetailRow hash times 31, or with 0 when the row is
        // null.
        int supplierHash = HashUtil.hashString((receivingDetailByPartnerRow == null ? 0 : receivingDetailByPartnerRow.hashCode()) * 31, 31, this.supplier);
        int loadingStateHash = RequestBuilder.hashObject(this.loadingState, supplierHash, 31);
        int quantityHash = RequestBuilder.hashInput(this.quantity, loadingStateHash, 31);
        int quantityInPacketHash = RequestBuilder.hashInput(this.quantityInPacket, quantityHash, 31);
        int boxQuantityHash = RequestBuilder.hashInput(this.boxQuantity, quantityInPacketHash, 31);
        // batchNumber, selectedDate, showDatePicker and hideKeyboard are folded in that order,
        // with the helper calls nested from the inside out.
        int hideKeyboardHash = HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashString(RequestBuilder.hashInput(this.batchNumber, boxQuantityHash, 31), 31, this.selectedDate), 31, this.showDatePicker), 31, this.hideKeyboard);
        ReceivingDetailCountModel selectedItemModel = this.selectedItem;
        // One explicit step: a running value of 10 and a selectedItem hash of 5 give (10 + 5) * 31
        // = 465; a null selectedItem gives 310.
        int selectedItemHash = (hideKeyboardHash + (selectedItemModel == null ? 0 : selectedItemModel.hashCode())) * 31;
        ReceivingDetailCountModel selectedForEditModel = this.selectedForEdit;
        int isEditingHash = HashUtil.hashBoolean((selectedItemHash + (selectedForEditModel == null ? 0 : selectedForEditModel.hashCode())) * 31, 31, this.isEditing);
        int countQtyHash = RequestBuilder.hashInput(this.countQty, isEditingHash, 31);
        int errorHash = HashUtil.hashString(HashUtil.hashString(HashMath.hashInt(this.count, countQtyHash, 31), 31, this.toast), 31, this.error);
        int detailsHash = HashUtil.hashList(this.details, errorHash, 31);
        // After batchNumberEnabled, a constant 0 is folded in at the spot where toString prints
        // rowCount=0. It adds one more 31-multiplier step but no variation between instances.
        int rowCountHash = HashMath.hashInt(0, HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(HashMath.hashInt(this.page, detailsHash, 31), 31, this.isAdding), 31, this.isDeleting), 31, this.isCompleting), 31, this.showConfirm), 31, this.pcbEnabled), 31, this.locationBase), 31, this.expEnabled), 31, this.batchNumberEnabled), 31);
        Double d = this.countQuantity;
        // Double.hashCode gives different results for 0.0 and -0.0.
        int countQuantityHash = (rowCountHash + (d == null ? 0 : d.hashCode())) * 31;
        Warehouse warehouse = this.warehouse;
        int usePcbHash = HashUtil.hashBoolean((countQuantityHash + (warehouse != null ? warehouse.hashCode() : 0)) * 31, 31, this.usePcb);
        // The last field is added without a trailing multiply, which ends the chain.
        return Boolean.hashCode(this.enableCountWithPcb) + usePcbHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("State(countingDetailRow=");
        sb.append(this.countingDetailRow);
        sb.append(", supplier=");
        sb.append(this.supplier);
        sb.append(", loadingState=");
        sb.append(this.loadingState);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", quantityInPacket=");
        // The RequestBuilder and HashUtil helpers, here and below, receive values and labels in
        // output order, so the text keeps its name=value sequence.
        RequestBuilder.appendValues(sb, this.quantityInPacket, ", boxQuantity=", this.boxQuantity, ", batchNumber=");
        sb.append(this.batchNumber);
        sb.append(", selectedDate=");
        sb.append(this.selectedDate);
        sb.append(", showDatePicker=");
        HashUtil.appendBooleans(sb, this.showDatePicker, ", hideKeyboard=", this.hideKeyboard, ", selectedItem=");
        sb.append(this.selectedItem);
        sb.append(", selectedForEdit=");
        sb.append(this.selectedForEdit);
        sb.append(", isEditing=");
        sb.append(this.isEditing);
        sb.append(", countQty=");
        sb.append(this.countQty);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", toast=");
        sb.append(this.toast);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", details=");
        sb.append(this.details);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", isAdding=");
        sb.append(this.isAdding);
        sb.append(", isDeleting=");
        HashUtil.appendBooleans(sb, this.isDeleting, ", isCompleting=", this.isCompleting, ", showConfirm=");
        HashUtil.appendBooleans(sb, this.showConfirm, ", pcbEnabled=", this.pcbEnabled, ", locationBase=");
        HashUtil.appendBooleans(sb, this.locationBase, ", expEnabled=", this.expEnabled, ", batchNumberEnabled=");
        // rowCount=0 is literal text with no matching field, and equals never compares it.
        return sb.append(this.batchNumberEnabled).append(", rowCount=0, countQuantity=").append(this.countQuantity).append(", warehouse=").append(this.warehouse)
                .append(", usePcb=").append(this.usePcb).append(", enableCountWithPcb=").append(this.enableCountWithPcb).append(")").toString();
    }
}
