/*
 * Immutable snapshot of a claim detail screen: load status, error and toast text, the invoice
 * detail row, edit and archive flags, quantity and description inputs, the reason choice and list,
 * chosen files, saved documents, the claim, warehouse, cookie and base URL. Changes are made
 * through copy$default, which builds a new instance from an old one plus a bitmask naming which
 * fields to keep. equals, hashCode and toString walk the same 19 fields, so a new field has to be
 * added to each of them and to the constructor and copy$default together.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.rs.models.ClaimModel;
import com.zalvovel.data.rs.models.ClaimReasonRow;
import com.zalvovel.data.rs.models.PODInvoiceDetailRow;

import java.util.List;

public final class ClaimDetailState implements UiState2 {
    /**
     * Stores every argument as given with no checks; null checks for the required fields happen
     * only in copy$default.
     */
    public ClaimDetailState(LoadState2 loadingState, String error, String toast, PODInvoiceDetailRow podInvoiceDetail, boolean showEdit, boolean isEdit, boolean isArchive, InputField quantity, ClaimReasonRow selectedReason, List<ClaimReasonRow> reasonList, boolean showReasonList, List selectedFiles, List<String> savedDocs, String selectedDoc, ClaimModel claimModel, Warehouse warehouse, String cookie, String baseUrl, InputField description) {
        this.loadingState = loadingState;
        this.error = error;
        this.toast = toast;
        this.detail = podInvoiceDetail;
        this.showEdit = showEdit;
        this.isEdit = isEdit;
        this.isArchive = isArchive;
        this.quantity = quantity;
        this.selectedReason = selectedReason;
        this.reasonList = reasonList;
        this.showReasonList = showReasonList;
        this.selectedFiles = selectedFiles;
        this.savedDocs = savedDocs;
        this.selectedDoc = selectedDoc;
        this.claim = claimModel;
        this.warehouse = warehouse;
        this.cookie = cookie;
        this.baseUrl = baseUrl;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClaimDetailState)) {
            return false;
        }
        ClaimDetailState claimDetailState = (ClaimDetailState) obj;
        // Fields are checked in declaration order and the first mismatch returns false;
        // loadingState is compared by reference, the booleans by value and every other field
        // through Objects2.areEqual.
        if (this.loadingState != claimDetailState.loadingState || !Objects2.areEqual(this.error, claimDetailState.error) || !Objects2.areEqual(this.toast, claimDetailState.toast) || !Objects2.areEqual(this.detail, claimDetailState.detail) || this.showEdit != claimDetailState.showEdit || this.isEdit != claimDetailState.isEdit || this.isArchive != claimDetailState.isArchive || !Objects2.areEqual(this.quantity, claimDetailState.quantity) || !Objects2.areEqual(this.selectedReason, claimDetailState.selectedReason) || !Objects2.areEqual(this.reasonList, claimDetailState.reasonList) || this.showReasonList != claimDetailState.showReasonList || !Objects2.areEqual(this.selectedFiles, claimDetailState.selectedFiles) || !Objects2.areEqual(this.savedDocs, claimDetailState.savedDocs) || !Objects2.areEqual(this.selectedDoc, claimDetailState.selectedDoc) || !Objects2.areEqual(this.claim, claimDetailState.claim) || !Objects2.areEqual(this.warehouse, claimDetailState.warehouse) || !Objects2.areEqual(this.cookie, claimDetailState.cookie) || !Objects2.areEqual(this.baseUrl, claimDetailState.baseUrl) || !Objects2.areEqual(this.description, claimDetailState.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with a factor of 31 in the same order as equals; loadingState is
        // hashed directly and must be non-null, while detail, selectedReason, claim and warehouse
        // add 0 when null.
        int d = HashUtil.mixString(HashUtil.mixString(this.loadingState.hashCode() * 31, 31, this.error), 31, this.toast);
        PODInvoiceDetailRow podInvoiceDetailDto = this.detail;
        int e = HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean((d + (podInvoiceDetailDto == null ? 0 : podInvoiceDetailDto.hashCode())) * 31, 31, this.showEdit), 31, this.isEdit), 31, this.isArchive);
        int d2 = RequestBuilder.mixObject(this.quantity, e, 31);
        ClaimReasonRow claimReasonRow = this.selectedReason;
        int g = HashUtil.mixList(this.reasonList, (d2 + (claimReasonRow == null ? 0 : claimReasonRow.hashCode())) * 31, 31);
        int e2 = HashUtil.mixBoolean(g, 31, this.showReasonList);
        int g2 = HashUtil.mixList(this.selectedFiles, e2, 31);
        int d3 = HashUtil.mixString(HashUtil.mixList(this.savedDocs, g2, 31), 31, this.selectedDoc);
        ClaimModel claim = this.claim;
        int hashCode = (d3 + (claim == null ? 0 : claim.hashCode())) * 31;
        Warehouse warehouse = this.warehouse;
        // The description hash is added last, outside the final 31 multiplier, and a null
        // description throws here.
        return this.description.hashCode() + HashUtil.mixString(HashUtil.mixString((hashCode + (warehouse != null ? warehouse.hashCode() : 0)) * 31, 31, this.cookie), 31, this.baseUrl);
    }

    @Override
    public final String toString() {
        // The output is labelled State(...) rather than with the class name, and fields appear in
        // constructor order.
        StringBuilder sb = new StringBuilder("State(loadingState=");
        sb.append(this.loadingState);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", toast=");
        sb.append(this.toast);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", showEdit=");
        HashUtil.appendBooleans(sb, this.showEdit, ", isEdit=", this.isEdit, ", isArchive=");
        sb.append(this.isArchive);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", selectedReason=");
        sb.append(this.selectedReason);
        sb.append(", reasonList=");
        sb.append(this.reasonList);
        sb.append(", showReasonList=");
        sb.append(this.showReasonList);
        sb.append(", selectedFiles=");
        sb.append(this.selectedFiles);
        sb.append(", savedDocs=");
        sb.append(this.savedDocs);
        sb.append(", selectedDoc=");
        sb.append(this.selectedDoc);
        sb.append(", claim=");
        sb.append(this.claim);
        sb.append(", warehouse=");
        sb.append(this.warehouse);
        sb.append(", cookie=");
        HashMath.appendStrings(sb, this.cookie, ", baseUrl=", this.baseUrl, ", description=");
        sb.append(this.description);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Mask bit n (1 << n) stands for the n-th constructor parameter, from loadingState at bit 0 to
     * description at bit 18; a set bit discards the passed argument and keeps the value from
     * state. Example: to change only loadingState, pass mask 524286, which sets bits 1 to 18 and
     * clears bit 0, so the other 18 fields come from state.
     */
    public static ClaimDetailState copy$default(ClaimDetailState state, LoadState2 loadingState, String str, String str2, PODInvoiceDetailRow podInvoiceDetailDto, boolean z, boolean z2, boolean z3, InputField inputField, ClaimReasonRow claimReasonRow, List list, boolean z4, List list2, List list3, String str3, ClaimModel claimModel, Warehouse warehouse, String cookie, String baseUrl, InputField description, int i) {
        if ((i & 1) != 0) {
            loadingState = state.loadingState;
        }
        if ((i & 2) != 0) {
            str = state.error;
        }
        if ((i & 4) != 0) {
            str2 = state.toast;
        }
        if ((i & 8) != 0) {
            podInvoiceDetailDto = state.detail;
        }
        if ((i & 16) != 0) {
            z = state.showEdit;
        }
        if ((i & 32) != 0) {
            z2 = state.isEdit;
        }
        if ((i & 64) != 0) {
            z3 = state.isArchive;
        }
        if ((i & 128) != 0) {
            inputField = state.quantity;
        }
        if ((i & 256) != 0) {
            claimReasonRow = state.selectedReason;
        }
        if ((i & 512) != 0) {
            list = state.reasonList;
        }
        if ((i & 1024) != 0) {
            z4 = state.showReasonList;
        }
        if ((i & 2048) != 0) {
            list2 = state.selectedFiles;
        }
        if ((i & 4096) != 0) {
            list3 = state.savedDocs;
        }
        if ((i & 8192) != 0) {
            str3 = state.selectedDoc;
        }
        if ((i & 16384) != 0) {
            claimModel = state.claim;
        }
        if ((i & 32768) != 0) {
            warehouse = state.warehouse;
        }
        if ((i & 65536) != 0) {
            cookie = state.cookie;
        }
        if ((i & 131072) != 0) {
            baseUrl = state.baseUrl;
        }
        if ((i & 262144) != 0) {
            description = state.description;
        }
        // Each getClass() call throws NullPointerException on a null value, so state and eleven
        // fields (loadingState, error, toast, quantity, the three lists, selectedDoc, cookie,
        // baseUrl, description) are required; detail, selectedReason, claim and warehouse may stay
        // null.
        state.getClass();
        loadingState.getClass();
        String error = str;
        error.getClass();
        String toast = str2;
        toast.getClass();
        inputField.getClass();
        list.getClass();
        list2.getClass();
        list3.getClass();
        str3.getClass();
        cookie.getClass();
        baseUrl.getClass();
        description.getClass();
        return new ClaimDetailState(loadingState, error, toast, podInvoiceDetailDto, z, z2, z3, inputField, claimReasonRow, list, z4, list2, list3, str3, claimModel, warehouse, cookie, baseUrl, description);
    }

    /**
     * Compared by reference in equals and hashed directly, so it must not be null.
     */
    public final LoadState2 loadingState;

    public final String error;

    public final String toast;

    /**
     * May be null; copy$default leaves it unchecked and hashCode counts null as 0.
     */
    public final PODInvoiceDetailRow detail;

    public final boolean showEdit;

    public final boolean isEdit;

    public final boolean isArchive;

    public final InputField quantity;

    /**
     * Nullable, unchecked in copy$default, and hashed as 0 when null.
     */
    public final ClaimReasonRow selectedReason;

    public final List<ClaimReasonRow> reasonList;

    public final boolean showReasonList;

    /**
     * Raw List with no element type, so nothing here fixes what a selected file entry is.
     */
    public final List selectedFiles;

    public final List<String> savedDocs;

    public final String selectedDoc;

    /**
     * Nullable like warehouse below; both hash as 0 when null.
     */
    public final ClaimModel claim;

    public final Warehouse warehouse;

    public final String cookie;

    public final String baseUrl;

    public final InputField description;
}
