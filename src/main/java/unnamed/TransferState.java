/*
 * Holds one immutable snapshot of a transfer view's state: lists, text inputs, sort choices,
 * selected rows, a warehouse, flags and two totals. Nothing is changed in place. Callers build the
 * next snapshot with copy$default, which starts from an existing instance and replaces only the
 * fields whose mask bit is clear. equals, hashCode and toString all walk the fields in declaration
 * order, giving the class value semantics. Null rules depend on how an instance is built. The
 * constructor checks only sort and inventorySort, while copy$default checks almost every reference
 * field.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.transfer.models.ProductStatusRow;
import com.zalvovel.data.transfer.models.TransferRow;
import com.zalvovel.data.transfer.models.WarehouseLocationRow;

import java.util.List;

/**
 * All fields are public and final, so readers use them directly, and any change means building a
 * new instance.
 */
public final class TransferState implements UiState2 {
    /**
     * Raw List with no element type. hashCode starts from transferList.hashCode(), so this list
     * must be non-null whenever the snapshot is hashed.
     */
    public final List transferList;
    public final String keyword;
    /**
     * equals compares this with == rather than Intrinsics2.areEqual, and compares selectedTab the
     * same way.
     */
    public final LoadState2 loadingState;
    public final InputField locationKeyword;
    public final InputField productCodeKeyword;
    public final InputField barcodeKeyword;
    public final String error;
    public final String toast;
    public final List sortList;
    public final List inventorySortList;
    public final SortOption sort;
    public final SortOption inventorySort;
    public final int page;
    /**
     * May be null. copy$default does not null-check it, and hashCode counts null as 0. The same
     * holds for selectedProductStatus, selectedLocation and warehouse.
     */
    public final TransferRow selectedTransfer;
    public final boolean showSortList;
    public final boolean hasTransfer;
    public final boolean hasInventory;
    public final boolean hasLocationInventory;
    public final boolean lockKeyboard;
    public final InputField destination;
    public final InputField productStatus;
    public final InputField quantity;
    public final String selectedDate;
    public final boolean showDatePicker;
    public final ProductStatusRow selectedProductStatus;
    public final List productStatusList;
    public final WarehouseLocationRow selectedLocation;
    public final List locationList;
    public final boolean isSaving;
    public final int rowCount;
    public final boolean showStatusList;
    public final boolean showDestinationList;
    public final com.zalvovel.data.auth.models.Warehouse warehouse;
    /**
     * hashCode calls selectedTab.hashCode() directly, so a null tab throws when hashing, even
     * though equals would accept two null tabs.
     */
    public final TransferTab selectedTab;
    public final double sumReal;
    public final double sumAvailable;
    public final boolean loadingLocation;
    public final InputField batchNumber;

    /**
     * Stores every argument exactly as given, assigning lists by reference.
     */
    public TransferState(List transferList, String keyword, LoadState2 loadingState, InputField locationKeyword, InputField productCodeKeyword, InputField barcodeKeyword, String error, String toast, List sortList, List inventorySortList, SortOption sort, SortOption inventorySort, int page, TransferRow selectedTransfer, boolean showSortList, boolean hasTransfer, boolean hasInventory, boolean hasLocationInventory, boolean lockKeyboard, InputField destination, InputField productStatus, InputField quantity, String selectedDate, boolean showDatePicker, ProductStatusRow selectedProductStatus, List productStatusList, WarehouseLocationRow selectedLocation, List locationList, boolean isSaving, int rowCount, boolean showStatusList, boolean showDestinationList, com.zalvovel.data.auth.models.Warehouse warehouse, TransferTab selectedTab, double sumReal, double sumAvailable, boolean loadingLocation, InputField batchNumber) {
        // getClass() acts only as a null check here. A null sort or inventorySort throws
        // NullPointerException before any field is assigned.
        sort.getClass();
        inventorySort.getClass();
        this.transferList = transferList;
        this.keyword = keyword;
        this.loadingState = loadingState;
        this.locationKeyword = locationKeyword;
        this.productCodeKeyword = productCodeKeyword;
        this.barcodeKeyword = barcodeKeyword;
        this.error = error;
        this.toast = toast;
        this.sortList = sortList;
        this.inventorySortList = inventorySortList;
        this.sort = sort;
        this.inventorySort = inventorySort;
        this.page = page;
        this.selectedTransfer = selectedTransfer;
        this.showSortList = showSortList;
        this.hasTransfer = hasTransfer;
        this.hasInventory = hasInventory;
        this.hasLocationInventory = hasLocationInventory;
        this.lockKeyboard = lockKeyboard;
        this.destination = destination;
        this.productStatus = productStatus;
        this.quantity = quantity;
        this.selectedDate = selectedDate;
        this.showDatePicker = showDatePicker;
        this.selectedProductStatus = selectedProductStatus;
        this.productStatusList = productStatusList;
        this.selectedLocation = selectedLocation;
        this.locationList = locationList;
        this.isSaving = isSaving;
        this.rowCount = rowCount;
        this.showStatusList = showStatusList;
        this.showDestinationList = showDestinationList;
        this.warehouse = warehouse;
        this.selectedTab = selectedTab;
        this.sumReal = sumReal;
        this.sumAvailable = sumAvailable;
        this.loadingLocation = loadingLocation;
        this.batchNumber = batchNumber;
    }

    /**
     * Builds a new snapshot by taking, for each field, either the value from transferState or the
     * matching argument. Bits of i3 (values 2 up to Integer.MIN_VALUE) and then i4 (values 1 to
     * 64) map to fields in declaration order; values 1, 512 and 1024 of i3 are never read. A set
     * bit keeps the old value, and a clear bit takes the argument. Example: i3 = ~8 and i4 = 127
     * keep every field except loadingState, which comes from loadState2.
     */
    public static TransferState copy$default(TransferState transferState, List list, String str, LoadState2 loadState2, InputField inputField, InputField inputField2, InputField inputField3, String str2, String str3, SortOption sortOption, SortOption sortOption2, int i, TransferRow transferRow, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, InputField inputField4, InputField inputField5, InputField inputField6, String str4, boolean z6, ProductStatusRow productStatusRow, List list2, WarehouseLocationRow warehouseLocationRow, List list3, boolean z7, int i2, boolean z8, boolean z9, Warehouse warehouse, TransferTab transferTab, double d, double d2, boolean z10, InputField inputField7, int i3, int i4) {
        // Fails fast with NullPointerException on a null source before any of its fields is read.
        transferState.getClass();
        List list4 = (i3 & 2) != 0 ? transferState.transferList : list;
        String str5 = (i3 & 4) != 0 ? transferState.keyword : str;
        LoadState2 loadState22 = (i3 & 8) != 0 ? transferState.loadingState : loadState2;
        InputField inputField8 = (i3 & 16) != 0 ? transferState.locationKeyword : inputField;
        InputField inputField9 = (i3 & 32) != 0 ? transferState.productCodeKeyword : inputField2;
        InputField inputField10 = (i3 & 64) != 0 ? transferState.barcodeKeyword : inputField3;
        String str6 = (i3 & 128) != 0 ? transferState.error : str2;
        String str7 = (i3 & 256) != 0 ? transferState.toast : str3;
        // Both sort lists are always carried over from the source, because there is neither an
        // argument nor a mask bit for them.
        List list5 = transferState.sortList;
        List list6 = transferState.inventorySortList;
        SortOption sortOption3 = (i3 & 2048) != 0 ? transferState.sort : sortOption;
        SortOption sortOption4 = (i3 & 4096) != 0 ? transferState.inventorySort : sortOption2;
        int i5 = (i3 & 8192) != 0 ? transferState.page : i;
        TransferRow transferRow2 = (i3 & 16384) != 0 ? transferState.selectedTransfer : transferRow;
        boolean z11 = (i3 & 32768) != 0 ? transferState.showSortList : z;
        boolean z12 = (i3 & 65536) != 0 ? transferState.hasTransfer : z2;
        boolean z13 = (i3 & 131072) != 0 ? transferState.hasInventory : z3;
        boolean z14 = (i3 & 262144) != 0 ? transferState.hasLocationInventory : z4;
        boolean z15 = (i3 & 524288) != 0 ? transferState.lockKeyboard : z5;
        InputField inputField11 = (i3 & 1048576) != 0 ? transferState.destination : inputField4;
        InputField inputField12 = (i3 & 2097152) != 0 ? transferState.productStatus : inputField5;
        InputField inputField13 = (i3 & 4194304) != 0 ? transferState.quantity : inputField6;
        String str8 = (i3 & 8388608) != 0 ? transferState.selectedDate : str4;
        boolean z16 = (i3 & 16777216) != 0 ? transferState.showDatePicker : z6;
        ProductStatusRow productStatusRow2 = (i3 & 33554432) != 0 ? transferState.selectedProductStatus : productStatusRow;
        List list7 = (i3 & 67108864) != 0 ? transferState.productStatusList : list2;
        WarehouseLocationRow warehouseLocationRow2 = (i3 & 134217728) != 0 ? transferState.selectedLocation : warehouseLocationRow;
        List list8 = (i3 & 268435456) != 0 ? transferState.locationList : list3;
        boolean z17 = (i3 & 536870912) != 0 ? transferState.isSaving : z7;
        int i6 = (i3 & 1073741824) != 0 ? transferState.rowCount : i2;
        // Integer.MIN_VALUE is the top bit of i3. The fields that do not fit in i3 continue in i4
        // from value 1.
        boolean z18 = (i3 & Integer.MIN_VALUE) != 0 ? transferState.showStatusList : z8;
        boolean z19 = (i4 & 1) != 0 ? transferState.showDestinationList : z9;
        Warehouse warehouse2 = (i4 & 2) != 0 ? transferState.warehouse : warehouse;
        TransferTab transferTab2 = (i4 & 4) != 0 ? transferState.selectedTab : transferTab;
        double d3 = (i4 & 8) != 0 ? transferState.sumReal : d;
        double d4 = (i4 & 16) != 0 ? transferState.sumAvailable : d2;
        boolean z20 = (i4 & 32) != 0 ? transferState.loadingLocation : z10;
        InputField inputField14 = (i4 & 64) != 0 ? transferState.batchNumber : inputField7;
        // Validates the chosen values, whether kept from the source or taken from arguments. Every
        // reference field except selectedTransfer, selectedProductStatus, selectedLocation and
        // warehouse must be non-null, or NullPointerException is thrown and no snapshot is built.
        transferState.getClass();
        list4.getClass();
        str5.getClass();
        loadState22.getClass();
        inputField8.getClass();
        inputField9.getClass();
        inputField10.getClass();
        str6.getClass();
        str7.getClass();
        list5.getClass();
        list6.getClass();
        sortOption3.getClass();
        sortOption4.getClass();
        inputField11.getClass();
        inputField12.getClass();
        inputField13.getClass();
        str8.getClass();
        list7.getClass();
        list8.getClass();
        transferTab2.getClass();
        inputField14.getClass();
        // Arguments follow the constructor's parameter order, which matches the field declaration
        // order.
        return new TransferState(list4, str5, loadState22, inputField8, inputField9, inputField10, str6, str7, list5, list6, sortOption3, sortOption4, i5, transferRow2, z11, z12, z13, z14, z15, inputField11, inputField12, inputField13, str8, z16, productStatusRow2, list7, warehouseLocationRow2, list8, z17, i6, z18, z19, warehouse2, transferTab2, d3, d4, z20, inputField14);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferState)) {
            return false;
        }
        TransferState transferState = (TransferState) obj;
        // Checks fields in declaration order and stops at the first difference. The two doubles
        // use Double.compare, so two NaN totals count as equal while 0.0 and -0.0 do not.
        if (Intrinsics2.areEqual(this.transferList, transferState.transferList) && Intrinsics2.areEqual(this.keyword, transferState.keyword) && this.loadingState == transferState.loadingState && Intrinsics2.areEqual(this.locationKeyword, transferState.locationKeyword) && Intrinsics2.areEqual(this.productCodeKeyword, transferState.productCodeKeyword) && Intrinsics2.areEqual(this.barcodeKeyword, transferState.barcodeKeyword) && Intrinsics2.areEqual(this.error, transferState.error) && Intrinsics2.areEqual(this.toast, transferState.toast) && Intrinsics2.areEqual(this.sortList, transferState.sortList) && Intrinsics2.areEqual(this.inventorySortList, transferState.inventorySortList) && Intrinsics2.areEqual(this.sort, transferState.sort) && Intrinsics2.areEqual(this.inventorySort, transferState.inventorySort) && this.page == transferState.page && Intrinsics2.areEqual(this.selectedTransfer, transferState.selectedTransfer) && this.showSortList == transferState.showSortList && this.hasTransfer == transferState.hasTransfer && this.hasInventory == transferState.hasInventory && this.hasLocationInventory == transferState.hasLocationInventory && this.lockKeyboard == transferState.lockKeyboard && Intrinsics2.areEqual(this.destination, transferState.destination) && Intrinsics2.areEqual(this.productStatus, transferState.productStatus) && Intrinsics2.areEqual(this.quantity, transferState.quantity) && Intrinsics2.areEqual(this.selectedDate, transferState.selectedDate) && this.showDatePicker == transferState.showDatePicker && Intrinsics2.areEqual(this.selectedProductStatus, transferState.selectedProductStatus) && Intrinsics2.areEqual(this.productStatusList, transferState.productStatusList) && Intrinsics2.areEqual(this.selectedLocation, transferState.selectedLocation) && Intrinsics2.areEqual(this.locationList, transferState.locationList) && this.isSaving == transferState.isSaving && this.rowCount == transferState.rowCount && this.showStatusList == transferState.showStatusList && this.showDestinationList == transferState.showDestinationList && Intrinsics2.areEqual(this.warehouse, transferState.warehouse) && this.selectedTab == transferState.selectedTab && Double.compare(this.sumReal, transferState.sumReal) == 0 && Double.compare(this.sumAvailable, transferState.sumAvailable) == 0 && this.loadingLocation == transferState.loadingLocation && Intrinsics2.areEqual(this.batchNumber, transferState.batchNumber)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order as equals, multiplying the running value by 31 between
        // fields. The helpers take the field, the running value and 31 in varying argument orders,
        // so check each call's signature before reordering anything.
        int hashCode = HashUtil.mixString(this.transferList.hashCode() * 31, 31, this.keyword);
        hashCode = HashMixer.mixObject(this.loadingState, hashCode, 31);
        hashCode = HashMixer.mixField(this.locationKeyword, hashCode, 31);
        hashCode = HashMixer.mixField(this.productCodeKeyword, hashCode, 31);
        // Nested calls apply innermost first: barcodeKeyword, then error, then toast.
        hashCode = HashUtil.mixString(HashUtil.mixString(HashMixer.mixField(this.barcodeKeyword, hashCode, 31), 31, this.error), 31, this.toast);
        hashCode = HashUtil.mixList(this.sortList, hashCode, 31);
        hashCode = HashUtil.mixList(this.inventorySortList, hashCode, 31);
        hashCode = HashMixer.mixOption(this.sort, hashCode, 31);
        hashCode = HashMixer.mixOption(this.inventorySort, hashCode, 31);
        hashCode = StringHashUtil.mixInt(this.page, hashCode, 31);
        TransferRow transferRow = this.selectedTransfer;
        // Reading from inner to outer: selectedTransfer adds 0 when null, then the five booleans
        // from showSortList to lockKeyboard are folded in.
        hashCode = HashUtil.mixBool(HashUtil.mixBool(HashUtil.mixBool(HashUtil.mixBool(HashUtil.mixBool((hashCode + (transferRow == null ? 0 : transferRow.hashCode())) * 31, 31, this.showSortList), 31, this.hasTransfer), 31, this.hasInventory), 31, this.hasLocationInventory), 31, this.lockKeyboard);
        hashCode = HashMixer.mixField(this.destination, hashCode, 31);
        hashCode = HashMixer.mixField(this.productStatus, hashCode, 31);
        hashCode = HashUtil.mixBool(HashUtil.mixString(HashMixer.mixField(this.quantity, hashCode, 31), 31, this.selectedDate), 31, this.showDatePicker);
        ProductStatusRow productStatusRow = this.selectedProductStatus;
        // Nullable rows are folded in by hand here and at selectedLocation and warehouse,
        // contributing 0 when absent.
        hashCode = (hashCode + (productStatusRow == null ? 0 : productStatusRow.hashCode())) * 31;
        hashCode = HashUtil.mixList(this.productStatusList, hashCode, 31);
        WarehouseLocationRow warehouseLocationRow = this.selectedLocation;
        hashCode = (hashCode + (warehouseLocationRow == null ? 0 : warehouseLocationRow.hashCode())) * 31;
        hashCode = HashUtil.mixBool(HashUtil.mixList(this.locationList, hashCode, 31), 31, this.isSaving);
        hashCode = HashUtil.mixBool(HashUtil.mixBool(StringHashUtil.mixInt(this.rowCount, hashCode, 31), 31, this.showStatusList), 31, this.showDestinationList);
        Warehouse warehouse = this.warehouse;
        hashCode = (hashCode + (warehouse != null ? warehouse.hashCode() : 0)) * 31;
        hashCode = (this.selectedTab.hashCode() + hashCode) * 31;
        hashCode = HashUtil.mixDouble(this.sumReal, hashCode, 31);
        hashCode = HashUtil.mixBool(HashUtil.mixDouble(this.sumAvailable, hashCode, 31), 31, this.loadingLocation);
        // batchNumber closes the chain without a trailing multiply by 31, and it must be non-null
        // here.
        return this.batchNumber.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // The output begins with a fixed transferModel=null entry that no field feeds, then lists
        // the fields in declaration order.
        StringBuilder builder = new StringBuilder("State(transferModel=null, transferList=");
        builder.append(this.transferList);
        builder.append(", keyword=");
        builder.append(this.keyword);
        builder.append(", loadingState=");
        builder.append(this.loadingState);
        builder.append(", locationKeyword=");
        builder.append(this.locationKeyword);
        builder.append(", productCodeKeyword=");
        // The arguments interleave values and labels in output order, so each helper call writes
        // two fields plus the label of the field after them.
        HashMixer.appendFieldPair(builder, this.productCodeKeyword, ", barcodeKeyword=", this.barcodeKeyword, ", error=");
        StringHashUtil.appendStringPair(builder, this.error, ", toast=", this.toast, ", sortList=");
        builder.append(this.sortList);
        builder.append(", inventorySortList=");
        builder.append(this.inventorySortList);
        builder.append(", sort=");
        builder.append(this.sort);
        builder.append(", inventorySort=");
        builder.append(this.inventorySort);
        builder.append(", page=");
        builder.append(this.page);
        builder.append(", selectedTransfer=");
        builder.append(this.selectedTransfer);
        builder.append(", showSortList=");
        // Same interleaving for booleans: two values, with the label for the next field appended
        // last.
        HashUtil.appendBooleanPair(builder, this.showSortList, ", hasTransfer=", this.hasTransfer, ", hasInventory=");
        HashUtil.appendBooleanPair(builder, this.hasInventory, ", hasLocationInventory=", this.hasLocationInventory, ", lockKeyboard=");
        builder.append(this.lockKeyboard);
        builder.append(", destination=");
        builder.append(this.destination);
        builder.append(", productStatus=");
        HashMixer.appendFieldPair(builder, this.productStatus, ", quantity=", this.quantity, ", selectedDate=");
        builder.append(this.selectedDate);
        builder.append(", showDatePicker=");
        builder.append(this.showDatePicker);
        builder.append(", selectedProductStatus=");
        builder.append(this.selectedProductStatus);
        builder.append(", productStatusList=");
        builder.append(this.productStatusList);
        builder.append(", selectedLocation=");
        builder.append(this.selectedLocation);
        builder.append(", locationList=");
        builder.append(this.locationList);
        builder.append(", isSaving=");
        builder.append(this.isSaving);
        builder.append(", rowCount=");
        builder.append(this.rowCount);
        builder.append(", showStatusList=");
        HashUtil.appendBooleanPair(builder, this.showStatusList, ", showDestinationList=", this.showDestinationList, ", warehouse=");
        builder.append(this.warehouse);
        builder.append(", selectedTab=");
        builder.append(this.selectedTab);
        builder.append(", sumReal=");
        builder.append(this.sumReal);
        builder.append(", sumAvailable=");
        builder.append(this.sumAvailable);
        builder.append(", loadingLocation=");
        builder.append(this.loadingLocation);
        builder.append(", batchNumber=");
        builder.append(this.batchNumber);
        builder.append(")");
        return builder.toString();
    }
}
