/*
 * Holds one immutable snapshot of the receiving count screen. It covers the counted detail row,
 * loading state, the quantity, packet, box, batch and count inputs, date and dialog flags, the
 * paged list of counted items, feature switches, the warehouse and the failure-reason selection.
 * Changes go through copy, which builds a new snapshot from an old one and two bit masks that say
 * which fields to keep. equals and hashCode cover all 32 fields. toString prints them plus a
 * rowCount entry that is always 0.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.receiving.model.FailureReasonRow;
import com.zalvovel.data.receiving.model.ReceivingDetailCountModel;
import com.zalvovel.data.receiving.model.ReceivingDetailRow;

import java.util.List;

public final class ReceivingCountState2 implements UiState2 {
    /**
     * countingDetailRow, selectedItem, warehouse, selectedFailureReason and selectedForEdit are
     * the fields that hashCode null-checks; each contributes 0 when null.
     */
    public final ReceivingDetailRow countingDetailRow;
    /**
     * equals compares this field by identity and hashCode hashes it as an enum, so two states are
     * equal only if they share the same instance.
     */
    public final LoadState2 loadingState;
    public final InputField quantity;
    public final InputField quantityInPacket;
    public final InputField boxQuantity;
    public final InputField batchNumber;
    public final String selectedDate;
    public final boolean showDatePicker;
    public final boolean hideKeyboard;
    public final ReceivingDetailCountModel selectedItem;
    public final int count;
    public final String toast;
    public final String error;
    /**
     * Stored by reference, as is failureReasonList, so changing the passed list later changes what
     * this state holds and its hash.
     */
    public final List details;
    public final int page;
    public final boolean isAdding;
    public final boolean isDeleting;
    public final boolean isCompleting;
    public final boolean showConfirm;
    public final boolean pcbEnabled;
    public final boolean locationBase;
    public final boolean expEnabled;
    public final boolean batchNumberEnabled;
    public final Warehouse warehouse;
    public final FailureReasonRow selectedFailureReason;
    public final List failureReasonList;
    public final boolean showReasonList;
    public final boolean failureReasonRequired;
    public final ReceivingDetailCountModel selectedForEdit;
    public final boolean isEditing;
    public final InputField countQty;
    /**
     * The only field whose keep-bit is in the second mask of copy, bit 1 of i5.
     */
    public final boolean enableCountWithPcb;

    /**
     * Parameters follow the field order exactly. Many neighbours share a type, such as the runs of
     * booleans and InputFields, so swapping two arguments still compiles but silently assigns the
     * wrong fields.
     */
    public ReceivingCountState2(ReceivingDetailRow receivingDetailRow, LoadState2 loadState2, InputField inputField, InputField inputField2, InputField inputField3, InputField inputField4, String str, boolean z, boolean z2, ReceivingDetailCountModel receivingDetailCountModel, int i2, String str2, String str3, List<ReceivingDetailCountModel> list, int i3, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, Warehouse warehouse, FailureReasonRow failureReasonRow, List<FailureReasonRow> list2, boolean z11, boolean z12, ReceivingDetailCountModel receivingDetailCountModel2, boolean z13, InputField inputField5, boolean z14) {
        this.countingDetailRow = receivingDetailRow;
        this.loadingState = loadState2;
        this.quantity = inputField;
        this.quantityInPacket = inputField2;
        this.boxQuantity = inputField3;
        this.batchNumber = inputField4;
        this.selectedDate = str;
        this.showDatePicker = z;
        this.hideKeyboard = z2;
        this.selectedItem = receivingDetailCountModel;
        this.count = i2;
        this.toast = str2;
        this.error = str3;
        this.details = list;
        this.page = i3;
        this.isAdding = z3;
        this.isDeleting = z4;
        this.isCompleting = z5;
        this.showConfirm = z6;
        this.pcbEnabled = z7;
        this.locationBase = z8;
        this.expEnabled = z9;
        this.batchNumberEnabled = z10;
        this.warehouse = warehouse;
        this.selectedFailureReason = failureReasonRow;
        this.failureReasonList = list2;
        this.showReasonList = z11;
        this.failureReasonRequired = z12;
        this.selectedForEdit = receivingDetailCountModel2;
        this.isEditing = z13;
        this.countQty = inputField5;
        this.enableCountWithPcb = z14;
    }

    // A set bit in i4/i5 keeps the value of the given state; bit 0x800000 (rowCount) is unused.
    public static ReceivingCountState2 copy(ReceivingCountState2 receivingCountState2, ReceivingDetailRow receivingDetailRow, LoadState2 loadState2, InputField inputField, InputField inputField2, InputField inputField3, InputField inputField4, String str, boolean z, boolean z2, ReceivingDetailCountModel receivingDetailCountModel, int i2, String str2, String str3, List<ReceivingDetailCountModel> list, int i3, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, Warehouse warehouse, FailureReasonRow failureReasonRow, List<FailureReasonRow> list2, boolean z11, boolean z12, ReceivingDetailCountModel receivingDetailCountModel2, boolean z13, InputField inputField5, boolean z14, int i4, int i5) {
        // Bits of i4 follow field declaration order, with 1 for countingDetailRow, 2 for
        // loadingState and so on. For example, to replace only toast, pass i4 = ~2048 (-2049) and
        // i5 = 1: every other field is kept, and str2 becomes the new toast.
        ReceivingDetailRow receivingDetailRow2 = (i4 & 1) != 0 ? receivingCountState2.countingDetailRow : receivingDetailRow;
        LoadState2 loadState22 = (i4 & 2) != 0 ? receivingCountState2.loadingState : loadState2;
        InputField inputField6 = (i4 & 4) != 0 ? receivingCountState2.quantity : inputField;
        InputField inputField7 = (i4 & 8) != 0 ? receivingCountState2.quantityInPacket : inputField2;
        InputField inputField8 = (i4 & 16) != 0 ? receivingCountState2.boxQuantity : inputField3;
        InputField inputField9 = (i4 & 32) != 0 ? receivingCountState2.batchNumber : inputField4;
        String str4 = (i4 & 64) != 0 ? receivingCountState2.selectedDate : str;
        boolean z15 = (i4 & 128) != 0 ? receivingCountState2.showDatePicker : z;
        boolean z16 = (i4 & 256) != 0 ? receivingCountState2.hideKeyboard : z2;
        ReceivingDetailCountModel receivingDetailCountModel3 = (i4 & 512) != 0 ? receivingCountState2.selectedItem : receivingDetailCountModel;
        int i6 = (i4 & 1024) != 0 ? receivingCountState2.count : i2;
        String str5 = (i4 & 2048) != 0 ? receivingCountState2.toast : str2;
        String str6 = (i4 & 4096) != 0 ? receivingCountState2.error : str3;
        List list3 = (i4 & 8192) != 0 ? receivingCountState2.details : list;
        int i7 = (i4 & 16384) != 0 ? receivingCountState2.page : i3;
        boolean z17 = (i4 & 32768) != 0 ? receivingCountState2.isAdding : z3;
        boolean z18 = (i4 & 65536) != 0 ? receivingCountState2.isDeleting : z4;
        boolean z19 = (i4 & 131072) != 0 ? receivingCountState2.isCompleting : z5;
        boolean z20 = (i4 & 262144) != 0 ? receivingCountState2.showConfirm : z6;
        boolean z21 = (i4 & 524288) != 0 ? receivingCountState2.pcbEnabled : z7;
        boolean z22 = (i4 & 1048576) != 0 ? receivingCountState2.locationBase : z8;
        boolean z23 = (i4 & 2097152) != 0 ? receivingCountState2.expEnabled : z9;
        boolean z24 = (i4 & 4194304) != 0 ? receivingCountState2.batchNumberEnabled : z10;
        // 0x800000 is skipped before this line, so from warehouse onward each field's bit is one
        // place higher than its zero-based position: warehouse is field 23 and uses bit 24.
        Warehouse warehouse2 = (i4 & 16777216) != 0 ? receivingCountState2.warehouse : warehouse;
        FailureReasonRow failureReasonRow2 = (33554432 & i4) != 0 ? receivingCountState2.selectedFailureReason : failureReasonRow;
        List list4 = (i4 & 67108864) != 0 ? receivingCountState2.failureReasonList : list2;
        boolean z25 = (i4 & 134217728) != 0 ? receivingCountState2.showReasonList : z11;
        boolean z26 = (i4 & 268435456) != 0 ? receivingCountState2.failureReasonRequired : z12;
        ReceivingDetailCountModel receivingDetailCountModel4 = (i4 & 536870912) != 0 ? receivingCountState2.selectedForEdit : receivingDetailCountModel2;
        boolean z27 = (i4 & 1073741824) != 0 ? receivingCountState2.isEditing : z13;
        Warehouse warehouse3 = warehouse2;
        // Integer.MIN_VALUE is bit 31, the last bit of i4, so keeping countQty makes i4 negative.
        // With all 32 bits of i4 used, enableCountWithPcb needs i5.
        InputField inputField10 = (i4 & Integer.MIN_VALUE) != 0 ? receivingCountState2.countQty : inputField5;
        boolean z28 = (i5 & 1) != 0 ? receivingCountState2.enableCountWithPcb : z14;
        // A new instance is always returned, even when every keep-bit is set; the original state
        // is left unchanged.
        return new ReceivingCountState2(receivingDetailRow2, loadState22, inputField6, inputField7, inputField8, inputField9, str4, z15, z16, receivingDetailCountModel3, i6, str5, str6, list3, i7, z17, z18, z19, z20, z21, z22, z23, z24, warehouse3, failureReasonRow2, list4, z25, z26, receivingDetailCountModel4, z27, inputField10, z28);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference counts as equal at once, without comparing any fields.
        if (this != obj) {
            if (obj instanceof ReceivingCountState2) {
                ReceivingCountState2 receivingCountState2 = (ReceivingCountState2) obj;
                // Reference fields are compared through Equality.areEqual, while loadingState, the
                // booleans, count and page use ==. Every one of the 32 fields must match.
                if (Equality.areEqual(this.countingDetailRow, receivingCountState2.countingDetailRow) && this.loadingState == receivingCountState2.loadingState && Equality.areEqual(this.quantity, receivingCountState2.quantity) && Equality.areEqual(this.quantityInPacket, receivingCountState2.quantityInPacket) && Equality.areEqual(this.boxQuantity, receivingCountState2.boxQuantity) && Equality.areEqual(this.batchNumber, receivingCountState2.batchNumber) && Equality.areEqual(this.selectedDate, receivingCountState2.selectedDate) && this.showDatePicker == receivingCountState2.showDatePicker && this.hideKeyboard == receivingCountState2.hideKeyboard && Equality.areEqual(this.selectedItem, receivingCountState2.selectedItem) && this.count == receivingCountState2.count && Equality.areEqual(this.toast, receivingCountState2.toast) && Equality.areEqual(this.error, receivingCountState2.error) && Equality.areEqual(this.details, receivingCountState2.details) && this.page == receivingCountState2.page && this.isAdding == receivingCountState2.isAdding && this.isDeleting == receivingCountState2.isDeleting && this.isCompleting == receivingCountState2.isCompleting && this.showConfirm == receivingCountState2.showConfirm && this.pcbEnabled == receivingCountState2.pcbEnabled && this.locationBase == receivingCountState2.locationBase && this.expEnabled == receivingCountState2.expEnabled && this.batchNumberEnabled == receivingCountState2.batchNumberEnabled && Equality.areEqual(this.warehouse, receivingCountState2.warehouse) && Equality.areEqual(this.selectedFailureReason, receivingCountState2.selectedFailureReason) && Equality.areEqual(this.failureReasonList, receivingCountState2.failureReasonList) && this.showReasonList == receivingCountState2.showReasonList && this.failureReasonRequired == receivingCountState2.failureReasonRequired && Equality.areEqual(this.selectedForEdit, receivingCountState2.selectedForEdit) && this.isEditing == receivingCountState2.isEditing && Equality.areEqual(this.countQty, receivingCountState2.countQty) && this.enableCountWithPcb == receivingCountState2.enableCountWithPcb) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ReceivingDetailRow receivingDetailRow = this.countingDetailRow;
        // Starts the hash chain: a null row contributes 0, and the running value is multiplied by
        // 31 before the next field is mixed in.
        int hashCode = (receivingDetailRow == null ? 0 : receivingDetailRow.hashCode()) * 31;
        // The helpers nest, so the innermost call folds in the earliest field. Any field added to
        // this chain must also be compared in equals, or equal states could hash differently.
        int d2 = ModelSupport.hashObject(this.quantityInPacket, ModelSupport.hashObject(this.quantity, ModelSupport.hashEnum(this.loadingState, hashCode, 31), 31), 31);
        int d3 = ModelSupport.hashObject(this.batchNumber, ModelSupport.hashObject(this.boxQuantity, d2, 31), 31);
        int d5 = FieldSupport.hashBoolean(FieldSupport.hashBoolean(FieldSupport.hashString(d3, 31, this.selectedDate), 31, this.showDatePicker), 31, this.hideKeyboard);
        ReceivingDetailCountModel receivingDetailCountModel = this.selectedItem;
        // selectedItem is mixed in like the other nullable fields. count, toast, error and details
        // then follow through the helpers, each with the multiplier 31.
        int s = FieldSupport.hashList(this.details, FieldSupport.hashString(FieldSupport.hashString(ValueSupport.hashInt(this.count, (d5 + (receivingDetailCountModel == null ? 0 : receivingDetailCountModel.hashCode())) * 31, 31), 31, this.toast), 31, this.error), 31);
        // the trailing 0 stands for rowCount
        int e2 = ValueSupport.hashInt(0, FieldSupport.hashBoolean(FieldSupport.hashBoolean(FieldSupport.hashBoolean(FieldSupport.hashBoolean(FieldSupport.hashBoolean(FieldSupport.hashBoolean(FieldSupport.hashBoolean(FieldSupport.hashBoolean(ValueSupport.hashInt(this.page, s, 31), 31, this.isAdding), 31, this.isDeleting), 31, this.isCompleting), 31, this.showConfirm), 31, this.pcbEnabled), 31, this.locationBase), 31, this.expEnabled), 31, this.batchNumberEnabled), 31);
        Warehouse warehouse = this.warehouse;
        // A nullable field is added as 0 when null and the sum is multiplied by 31; for example,
        // e2 = 10 with no warehouse gives 310.
        int hashCode2 = (e2 + (warehouse == null ? 0 : warehouse.hashCode())) * 31;
        FailureReasonRow failureReasonRow = this.selectedFailureReason;
        int hashCode3 = (hashCode2 + (failureReasonRow == null ? 0 : failureReasonRow.hashCode())) * 31;
        int e3 = FieldSupport.hashBoolean(FieldSupport.hashBoolean(FieldSupport.hashList(this.failureReasonList, hashCode3, 31), 31, this.showReasonList), 31, this.failureReasonRequired);
        ReceivingDetailCountModel receivingDetailCountModel2 = this.selectedForEdit;
        // enableCountWithPcb, the last field, is added without another multiplication by 31, which
        // ends the chain.
        return Boolean.hashCode(this.enableCountWithPcb) + ModelSupport.hashObject(this.countQty, FieldSupport.hashBoolean((e3 + (receivingDetailCountModel2 != null ? receivingDetailCountModel2.hashCode() : 0)) * 31, 31, this.isEditing), 31);
    }

    @Override
    public String toString() {
        // Fields are printed in declaration order under the name State, not the class name.
        StringBuilder w = new StringBuilder("State(countingDetailRow=");
        w.append(this.countingDetailRow);
        w.append(", loadingState=");
        w.append(this.loadingState);
        w.append(", quantity=");
        w.append(this.quantity);
        w.append(", quantityInPacket=");
        w.append(this.quantityInPacket);
        w.append(", boxQuantity=");
        w.append(this.boxQuantity);
        w.append(", batchNumber=");
        w.append(this.batchNumber);
        w.append(", selectedDate=");
        w.append(this.selectedDate);
        w.append(", showDatePicker=");
        w.append(this.showDatePicker);
        w.append(", hideKeyboard=");
        w.append(this.hideKeyboard);
        w.append(", selectedItem=");
        w.append(this.selectedItem);
        w.append(", count=");
        w.append(this.count);
        w.append(", toast=");
        w.append(this.toast);
        w.append(", error=");
        w.append(this.error);
        w.append(", details=");
        w.append(this.details);
        w.append(", page=");
        w.append(this.page);
        w.append(", isAdding=");
        w.append(this.isAdding);
        w.append(", isDeleting=");
        w.append(this.isDeleting);
        w.append(", isCompleting=");
        w.append(this.isCompleting);
        w.append(", showConfirm=");
        w.append(this.showConfirm);
        w.append(", pcbEnabled=");
        w.append(this.pcbEnabled);
        w.append(", locationBase=");
        w.append(this.locationBase);
        w.append(", expEnabled=");
        w.append(this.expEnabled);
        w.append(", batchNumberEnabled=");
        w.append(this.batchNumberEnabled);
        // rowCount has no field; a literal 0 is printed in its place, so every state shows
        // rowCount=0.
        w.append(", rowCount=");
        w.append(0);
        w.append(", warehouse=");
        w.append(this.warehouse);
        w.append(", selectedFailureReason=");
        w.append(this.selectedFailureReason);
        w.append(", failureReasonList=");
        w.append(this.failureReasonList);
        w.append(", showReasonList=");
        w.append(this.showReasonList);
        w.append(", failureReasonRequired=");
        w.append(this.failureReasonRequired);
        w.append(", selectedForEdit=");
        w.append(this.selectedForEdit);
        w.append(", isEditing=");
        w.append(this.isEditing);
        w.append(", countQty=");
        w.append(this.countQty);
        w.append(", enableCountWithPcb=");
        w.append(this.enableCountWithPcb);
        w.append(")");
        return w.toString();
    }
}
