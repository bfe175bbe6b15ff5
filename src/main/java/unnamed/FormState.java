/*
 * Holds one snapshot of an entry screen for return detail rows. It carries the paged, sorted and
 * searchable row list, the selected ReturnRow and Warehouse, and the quantity, barcode and batch
 * inputs. It also carries the product and product-status pickers and the flags for saving,
 * deleting, editing, finalizing and the dialogs. All fields are final, so a changed screen is a
 * new instance built through copy$default, which takes a value for each field plus two bit masks
 * that choose between that value and the current one. equals and hashCode cover all thirty-three
 * fields, so snapshots with equal content compare equal and hash alike.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.return_receiving.models.Product;
import com.zalvovel.data.return_receiving.models.ReturnDetailRow;
import com.zalvovel.data.return_receiving.models.ReturnRow;
import com.zalvovel.data.transfer.models.ProductStatusRow;

import java.util.List;

public final class FormState implements UiState2 {
    /**
     * hashCode calls items.hashCode() directly, and copy$default rejects a null list, so items is
     * expected to be non-null.
     */
    public final List items;
    /**
     * rowCount and page are stored as given; nothing here ties them to the size of items.
     */
    public final int rowCount;
    public final int page;
    /**
     * Only the constructor can give a different sortList.
     */
    public final List sortList;
    /**
     * The one field the constructor checks: sortItem.getClass() throws NullPointerException for
     * null.
     */
    public final SortOption sortItem;
    public final String keyword;
    /**
     * equals compares loadingState with ==, so two states match only when they hold the same
     * LoadState2 instance.
     */
    public final LoadState2 loadingState;
    public final boolean isSaving;
    public final boolean isDeleting;
    public final boolean showSortList;
    public final boolean showAdd;
    /**
     * May be null: hashCode maps a null selectedForDelete to 0 and copy$default does not check it;
     * the same holds for master, warehouse, productStatus, selectedProduct and selectForEdit.
     */
    public final ReturnDetailRow selectedForDelete;
    /**
     * copy$default requires error and toast to be non-null strings.
     */
    public final String error;
    public final String toast;
    public final ReturnRow master;
    public final Warehouse warehouse;
    public final boolean lockKeyboard;
    /**
     * quantity, barcode and batchNumber must be non-null when built through copy$default.
     */
    public final InputField quantity;
    public final InputField barcode;
    public final ProductStatusRow productStatus;
    public final List productStatusList;
    public final boolean showProductStatusList;
    public final String selectedExpireDate;
    public final InputField batchNumber;
    public final boolean showDatePicker;
    public final List productList;
    public final Product selectedProduct;
    public final boolean isCheckingBarcode;
    public final boolean showProductList;
    public final boolean showFinalize;
    public final boolean isFinalizing;
    public final ReturnDetailRow selectForEdit;
    public final boolean isEditing;

    /**
     * Stores every argument as given. Only sortItem is checked, so a state built directly here can
     * hold nulls that copy$default would reject.
     */
    public FormState(List items, int rowCount, int page, List sortList, SortOption sortItem, String keyword, LoadState2 loadingState, boolean isSaving, boolean isDeleting, boolean showSortList, boolean showAdd, ReturnDetailRow selectedForDelete, String error, String toast, ReturnRow master, Warehouse warehouse, boolean lockKeyboard, InputField quantity, InputField barcode, ProductStatusRow productStatus, List productStatusList, boolean showProductStatusList, String selectedExpireDate, InputField batchNumber, boolean showDatePicker, List productList, Product selectedProduct, boolean isCheckingBarcode, boolean showProductList, boolean showFinalize, boolean isFinalizing, ReturnDetailRow selectForEdit, boolean isEditing) {
        sortItem.getClass();
        this.items = items;
        this.rowCount = rowCount;
        this.page = page;
        this.sortList = sortList;
        this.sortItem = sortItem;
        this.keyword = keyword;
        this.loadingState = loadingState;
        this.isSaving = isSaving;
        this.isDeleting = isDeleting;
        this.showSortList = showSortList;
        this.showAdd = showAdd;
        this.selectedForDelete = selectedForDelete;
        this.error = error;
        this.toast = toast;
        this.master = master;
        this.warehouse = warehouse;
        this.lockKeyboard = lockKeyboard;
        this.quantity = quantity;
        this.barcode = barcode;
        this.productStatus = productStatus;
        this.productStatusList = productStatusList;
        this.showProductStatusList = showProductStatusList;
        this.selectedExpireDate = selectedExpireDate;
        this.batchNumber = batchNumber;
        this.showDatePicker = showDatePicker;
        this.productList = productList;
        this.selectedProduct = selectedProduct;
        this.isCheckingBarcode = isCheckingBarcode;
        this.showProductList = showProductList;
        this.showFinalize = showFinalize;
        this.isFinalizing = isFinalizing;
        this.selectForEdit = selectForEdit;
        this.isEditing = isEditing;
    }

    // Each bit set in mask/mask2 keeps the current value of the matching field; sortList is always kept.
    public static FormState copy$default(FormState state, List items, int rowCount, int page, SortOption sortItem, String keyword, LoadState2 loadingState, boolean isSaving, boolean isDeleting, boolean showSortList, boolean showAdd, ReturnDetailRow selectedForDelete, String error, String toast, ReturnRow master, Warehouse warehouse, boolean lockKeyboard, InputField quantity, InputField barcode, ProductStatusRow productStatus, List productStatusList, boolean showProductStatusList, String selectedExpireDate, InputField batchNumber, boolean showDatePicker, List productList, Product selectedProduct, boolean isCheckingBarcode, boolean showProductList, boolean showFinalize, boolean isFinalizing, ReturnDetailRow selectForEdit, boolean isEditing, int mask, int mask2) {
        // Worked example: to change only page, pass the new page with mask = ~0x4 (0xFFFFFFFB) and
        // mask2 = 1; every other field then comes from state. With mask = 0 and mask2 = 0 every
        // argument is used. Bit 0x8 has no effect because that slot is sortList.
        List newItems = (mask & 1) != 0 ? state.items : items;
        int newRowCount = (mask & 2) != 0 ? state.rowCount : rowCount;
        int newPage = (mask & 4) != 0 ? state.page : page;
        List sortList = state.sortList;
        SortOption newSortItem = (mask & 0x10) != 0 ? state.sortItem : sortItem;
        String newKeyword = (mask & 0x20) != 0 ? state.keyword : keyword;
        LoadState2 newLoadingState = (mask & 0x40) != 0 ? state.loadingState : loadingState;
        boolean newIsSaving = (mask & 0x80) != 0 ? state.isSaving : isSaving;
        boolean newIsDeleting = (mask & 0x100) != 0 ? state.isDeleting : isDeleting;
        boolean newShowSortList = (mask & 0x200) != 0 ? state.showSortList : showSortList;
        boolean newShowAdd = (mask & 0x400) != 0 ? state.showAdd : showAdd;
        ReturnDetailRow newSelectedForDelete = (mask & 0x800) != 0 ? state.selectedForDelete : selectedForDelete;
        String newError = (mask & 0x1000) != 0 ? state.error : error;
        String newToast = (mask & 0x2000) != 0 ? state.toast : toast;
        ReturnRow newMaster = (mask & 0x4000) != 0 ? state.master : master;
        Warehouse newWarehouse = (mask & 0x8000) != 0 ? state.warehouse : warehouse;
        boolean newLockKeyboard = (mask & 0x10000) != 0 ? state.lockKeyboard : lockKeyboard;
        InputField newQuantity = (mask & 0x20000) != 0 ? state.quantity : quantity;
        InputField newBarcode = (mask & 0x40000) != 0 ? state.barcode : barcode;
        ProductStatusRow newProductStatus = (mask & 0x80000) != 0 ? state.productStatus : productStatus;
        List newProductStatusList = (mask & 0x100000) != 0 ? state.productStatusList : productStatusList;
        boolean newShowProductStatusList = (mask & 0x200000) != 0 ? state.showProductStatusList : showProductStatusList;
        String newSelectedExpireDate = (mask & 0x400000) != 0 ? state.selectedExpireDate : selectedExpireDate;
        InputField newBatchNumber = (mask & 0x800000) != 0 ? state.batchNumber : batchNumber;
        boolean newShowDatePicker = (mask & 0x1000000) != 0 ? state.showDatePicker : showDatePicker;
        List newProductList = (mask & 0x2000000) != 0 ? state.productList : productList;
        Product newSelectedProduct = (mask & 0x4000000) != 0 ? state.selectedProduct : selectedProduct;
        boolean newIsCheckingBarcode = (mask & 0x8000000) != 0 ? state.isCheckingBarcode : isCheckingBarcode;
        boolean newShowProductList = (mask & 0x10000000) != 0 ? state.showProductList : showProductList;
        boolean newShowFinalize = (mask & 0x20000000) != 0 ? state.showFinalize : showFinalize;
        boolean newIsFinalizing = (mask & 0x40000000) != 0 ? state.isFinalizing : isFinalizing;
        // 0x80000000 is the int sign bit; the test still works because it checks for non-zero, not
        // for a positive result. The thirty-third field, isEditing, moves to bit 1 of mask2.
        ReturnDetailRow newSelectForEdit = (mask & 0x80000000) != 0 ? state.selectForEdit : selectForEdit;
        boolean newIsEditing = (mask2 & 1) != 0 ? state.isEditing : isEditing;
        // The checks run after the values are chosen, so they apply to whatever was picked, old or
        // new. Each getClass() throws NullPointerException on null and no instance is built. The
        // six nullable object fields are not checked.
        state.getClass();
        newItems.getClass();
        sortList.getClass();
        newSortItem.getClass();
        newKeyword.getClass();
        newLoadingState.getClass();
        newError.getClass();
        newToast.getClass();
        newQuantity.getClass();
        newBarcode.getClass();
        newProductStatusList.getClass();
        newSelectedExpireDate.getClass();
        newBatchNumber.getClass();
        newProductList.getClass();
        // Always returns a new instance and leaves state untouched, so older snapshots stay as
        // they were.
        return new FormState(newItems, newRowCount, newPage, sortList, newSortItem, newKeyword, newLoadingState, newIsSaving, newIsDeleting, newShowSortList, newShowAdd, newSelectedForDelete, newError, newToast, newMaster, newWarehouse, newLockKeyboard, newQuantity, newBarcode, newProductStatus, newProductStatusList, newShowProductStatusList, newSelectedExpireDate, newBatchNumber, newShowDatePicker, newProductList, newSelectedProduct, newIsCheckingBarcode, newShowProductList, newShowFinalize, newIsFinalizing, newSelectForEdit, newIsEditing);
    }

    /**
     * Compares field by field in declaration order and stops at the first difference. Object
     * fields go through EqualityUtils.areEqual; ints, booleans and loadingState are compared with
     * ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof FormState)) {
            return false;
        }
        FormState formState = (FormState) other;
        return EqualityUtils.areEqual(this.items, formState.items) && this.rowCount == formState.rowCount && this.page == formState.page && EqualityUtils.areEqual(this.sortList, formState.sortList) && EqualityUtils.areEqual(this.sortItem, formState.sortItem) && EqualityUtils.areEqual(this.keyword, formState.keyword) && this.loadingState == formState.loadingState && this.isSaving == formState.isSaving && this.isDeleting == formState.isDeleting && this.showSortList == formState.showSortList && this.showAdd == formState.showAdd && EqualityUtils.areEqual(this.selectedForDelete, formState.selectedForDelete) && EqualityUtils.areEqual(this.error, formState.error) && EqualityUtils.areEqual(this.toast, formState.toast) && EqualityUtils.areEqual(this.master, formState.master) && EqualityUtils.areEqual(this.warehouse, formState.warehouse) && this.lockKeyboard == formState.lockKeyboard && EqualityUtils.areEqual(this.quantity, formState.quantity) && EqualityUtils.areEqual(this.barcode, formState.barcode) && EqualityUtils.areEqual(this.productStatus, formState.productStatus) && EqualityUtils.areEqual(this.productStatusList, formState.productStatusList) && this.showProductStatusList == formState.showProductStatusList && EqualityUtils.areEqual(this.selectedExpireDate, formState.selectedExpireDate) && EqualityUtils.areEqual(this.batchNumber, formState.batchNumber) && this.showDatePicker == formState.showDatePicker && EqualityUtils.areEqual(this.productList, formState.productList) && EqualityUtils.areEqual(this.selectedProduct, formState.selectedProduct) && this.isCheckingBarcode == formState.isCheckingBarcode && this.showProductList == formState.showProductList && this.showFinalize == formState.showFinalize && this.isFinalizing == formState.isFinalizing && EqualityUtils.areEqual(this.selectForEdit, formState.selectForEdit) && this.isEditing == formState.isEditing;
    }

    /**
     * Folds the fields in the same order as equals, each step combining the running value with the
     * next field and the multiplier 31. The steps written inline add the field's hash and then
     * multiply by 31, so equal states give equal hashes.
     */
    @Override
    public final int hashCode() {
        // items is hashed without a null check, so a null items throws here.
        int itemsHash = this.items.hashCode() * 31;
        int rowCountHash = ObjectHelpers.hashInt(this.rowCount, itemsHash, 31);
        int pageHash = ObjectHelpers.hashInt(this.page, rowCountHash, 31);
        int sortListHash = HashUtil.hashList(this.sortList, pageHash, 31);
        int keywordHash = HashUtil.hashString(HashMath.hashObject(this.sortItem, sortListHash, 31), 31, this.keyword);
        int flagsHash = HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(HashMath.hashValue(this.loadingState, keywordHash, 31), 31, this.isSaving), 31, this.isDeleting), 31, this.showSortList), 31, this.showAdd);
        ReturnDetailRow returnDetailRow = this.selectedForDelete;
        // The nullable object fields add 0 when null, so a state with nothing selected still
        // hashes.
        int toastHash = HashUtil.hashString(HashUtil.hashString((flagsHash + (returnDetailRow == null ? 0 : returnDetailRow.hashCode())) * 31, 31, this.error), 31, this.toast);
        ReturnRow returnRow = this.master;
        int masterHash = (toastHash + (returnRow == null ? 0 : returnRow.hashCode())) * 31;
        Warehouse warehouse = this.warehouse;
        int lockKeyboardHash = HashUtil.hashBoolean((masterHash + (warehouse == null ? 0 : warehouse.hashCode())) * 31, 31, this.lockKeyboard);
        int quantityHash = HashMath.hashField(this.quantity, lockKeyboardHash, 31);
        int barcodeHash = HashMath.hashField(this.barcode, quantityHash, 31);
        ProductStatusRow productStatusRow = this.productStatus;
        int productStatusHash = (barcodeHash + (productStatusRow == null ? 0 : productStatusRow.hashCode())) * 31;
        int expireDateHash = HashUtil.hashString(HashUtil.hashBoolean(HashUtil.hashList(this.productStatusList, productStatusHash, 31), 31, this.showProductStatusList), 31, this.selectedExpireDate);
        int datePickerHash = HashUtil.hashBoolean(HashMath.hashField(this.batchNumber, expireDateHash, 31), 31, this.showDatePicker);
        int productListHash = HashUtil.hashList(this.productList, datePickerHash, 31);
        Product product = this.selectedProduct;
        int finalizeHash = HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean((productListHash + (product == null ? 0 : product.hashCode())) * 31, 31, this.isCheckingBarcode), 31, this.showProductList), 31, this.showFinalize), 31, this.isFinalizing);
        ReturnDetailRow returnDetailRow2 = this.selectForEdit;
        int selectForEditHash = (finalizeHash + (returnDetailRow2 != null ? returnDetailRow2.hashCode() : 0)) * 31;
        // The last field is added without a trailing multiply; Boolean.hashCode gives 1231 for
        // true and 1237 for false.
        return Boolean.hashCode(this.isEditing) + selectForEditHash;
    }

    /**
     * The text starts with "State(" and prints items under the label "list"; the other fields
     * follow in declaration order.
     */
    @Override
    public final String toString() {
        return "State(list=" + this.items + ", rowCount=" + this.rowCount + ", page=" + this.page + ", sortList=" + this.sortList + ", sortItem=" + this.sortItem + ", keyword=" + this.keyword + ", loadingState=" + this.loadingState + ", isSaving=" + this.isSaving + ", isDeleting=" + this.isDeleting + ", showSortList=" + this.showSortList + ", showAdd=" + this.showAdd + ", selectedForDelete=" + this.selectedForDelete + ", error=" + this.error + ", toast=" + this.toast + ", master=" + this.master + ", warehouse=" + this.warehouse + ", lockKeyboard=" + this.lockKeyboard + ", quantity=" + this.quantity + ", barcode=" + this.barcode + ", productStatus=" + this.productStatus + ", productStatusList=" + this.productStatusList + ", showProductStatusList=" + this.showProductStatusList + ", selectedExpireDate=" + this.selectedExpireDate + ", batchNumber=" + this.batchNumber + ", showDatePicker=" + this.showDatePicker + ", productList=" + this.productList + ", selectedProduct=" + this.selectedProduct + ", isCheckingBarcode=" + this.isCheckingBarcode + ", showProductList=" + this.showProductList + ", showFinalize=" + this.showFinalize + ", isFinalizing=" + this.isFinalizing + ", selectForEdit=" + this.selectForEdit + ", isEditing=" + this.isEditing + ")";
    }
}
