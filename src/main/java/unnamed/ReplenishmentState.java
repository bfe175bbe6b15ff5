/*
 * Holds one immutable snapshot of 26 values: loaded rows, search inputs, sort choice and page, the
 * selected row and location, aisle lists, a warehouse, two totals and several flags for open lists
 * and running loads or saves. Every field is final and is set only by the constructor. A change is
 * made by building a new instance, and copy$default does this by starting from an existing
 * snapshot and replacing only the fields its mask leaves clear. equals and hashCode both cover all
 * 26 fields, so two snapshots holding the same values compare equal and hash alike.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.transfer.models.ReplenishmentRow;
import com.zalvovel.data.transfer.models.WarehouseLocationRow;

import java.util.List;

public final class ReplenishmentState implements LoadState2 {

    /**
     * hashCode calls list.hashCode() with no null branch, so this must not be null when the state
     * is hashed.
     */
    public final List list;

    public final String keyword;

    public final LoadState loadingState;

    public final InputField locationKeyword;

    public final InputField productCodeKeyword;

    public final InputField barcodeKeyword;

    public final String error;

    public final String toast;

    /**
     * copy$default has no parameter for this field, so every copy shares the source's list object.
     */
    public final List sortList;

    public final SortOption sort;
    public final int page;
    /**
     * selected, selectedLocation and warehouse may be null; hashCode adds 0 for a null value
     * instead of calling hashCode on it.
     */
    public final ReplenishmentRow selected;
    public final boolean showSortList;
    public final WarehouseLocationRow selectedLocation;
    public final List locationList;
    public final boolean isSaving;
    public final int rowCount;
    public final boolean showDestinationList;
    public final Warehouse warehouse;
    /**
     * sumReal and sumAvailable are compared with Double.compare, so NaN equals NaN and 0.0 differs
     * from -0.0, unlike a plain == test.
     */
    public final double sumReal;
    public final double sumAvailable;

    public final boolean loadingLocation;

    public final InputField quantity;

    public final List aisleList;

    public final List selectedAisles;

    public final boolean showAisleList;

    /**
     * Stores each reference as given, with no checks. copy$default, equals, hashCode and toString
     * all follow this parameter order, so a new field has to be added to each of them and given
     * its own mask bit.
     */
    public ReplenishmentState(List list, String keyword, LoadState loadingState, InputField locationKeyword, InputField productCodeKeyword, InputField barcodeKeyword, String error, String toast, List sortList, SortOption sort, int page, ReplenishmentRow selected, boolean showSortList, WarehouseLocationRow selectedLocation, List locationList, boolean isSaving, int rowCount, boolean showDestinationList, Warehouse warehouse, double sumReal, double sumAvailable, boolean loadingLocation, InputField quantity, List aisleList, List selectedAisles, boolean showAisleList) {
        this.list = list;
        this.keyword = keyword;
        this.loadingState = loadingState;
        this.locationKeyword = locationKeyword;
        this.productCodeKeyword = productCodeKeyword;
        this.barcodeKeyword = barcodeKeyword;
        this.error = error;
        this.toast = toast;
        this.sortList = sortList;
        this.sort = sort;
        this.page = page;
        this.selected = selected;
        this.showSortList = showSortList;
        this.selectedLocation = selectedLocation;
        this.locationList = locationList;
        this.isSaving = isSaving;
        this.rowCount = rowCount;
        this.showDestinationList = showDestinationList;
        this.warehouse = warehouse;
        this.sumReal = sumReal;
        this.sumAvailable = sumAvailable;
        this.loadingLocation = loadingLocation;
        this.quantity = quantity;
        this.aisleList = aisleList;
        this.selectedAisles = selectedAisles;
        this.showAisleList = showAisleList;
    }

    // Each bit of mask selects the existing value instead of the argument; sortList is always kept.
    public static ReplenishmentState copy$default(ReplenishmentState source, List list, String keyword, LoadState loadingState, InputField locationKeyword, InputField productCodeKeyword, InputField barcodeKeyword, String error, String toast, SortOption sort, int page, ReplenishmentRow selected, boolean showSortList, WarehouseLocationRow selectedLocation, List locationList, boolean isSaving, int rowCount, boolean showDestinationList, Warehouse warehouse, double sumReal, double sumAvailable, boolean loadingLocation, InputField quantity, List aisleList, List selectedAisles, boolean showAisleList, int mask) {
        // Example: to change only page, pass mask 0x3FFFBFF, which has all 26 bits set except
        // 0x400. Every other field then comes from source, and only the page argument is read.
        // With mask 0, every argument is used.
        List newList = (mask & 1) != 0 ? source.list : list;
        String newKeyword = (mask & 2) != 0 ? source.keyword : keyword;
        LoadState newLoadingState = (mask & 4) != 0 ? source.loadingState : loadingState;
        InputField newLocationKeyword = (mask & 8) != 0 ? source.locationKeyword : locationKeyword;
        InputField newProductCodeKeyword = (mask & 0x10) != 0 ? source.productCodeKeyword : productCodeKeyword;
        InputField newBarcodeKeyword = (mask & 0x20) != 0 ? source.barcodeKeyword : barcodeKeyword;
        String newError = (mask & 0x40) != 0 ? source.error : error;
        String newToast = (mask & 0x80) != 0 ? source.toast : toast;
        // Bit 0x100 of the mask has no effect here, because no argument exists for this field.
        List newSortList = source.sortList;
        SortOption newSort = (mask & 0x200) != 0 ? source.sort : sort;
        int newPage = (mask & 0x400) != 0 ? source.page : page;
        ReplenishmentRow newSelected = (mask & 0x800) != 0 ? source.selected : selected;
        boolean newShowSortList = (mask & 0x1000) != 0 ? source.showSortList : showSortList;
        WarehouseLocationRow newSelectedLocation = (mask & 0x2000) != 0 ? source.selectedLocation : selectedLocation;
        List newLocationList = (mask & 0x4000) != 0 ? source.locationList : locationList;
        boolean newIsSaving = (mask & 0x8000) != 0 ? source.isSaving : isSaving;
        int newRowCount = (mask & 0x10000) != 0 ? source.rowCount : rowCount;
        boolean newShowDestinationList = (mask & 0x20000) != 0 ? source.showDestinationList : showDestinationList;
        Warehouse newWarehouse = (mask & 0x40000) != 0 ? source.warehouse : warehouse;
        double newSumReal = (mask & 0x80000) != 0 ? source.sumReal : sumReal;
        double newSumAvailable = (mask & 0x100000) != 0 ? source.sumAvailable : sumAvailable;
        boolean newLoadingLocation = (mask & 0x200000) != 0 ? source.loadingLocation : loadingLocation;
        InputField newQuantity = (mask & 0x400000) != 0 ? source.quantity : quantity;
        List newAisleList = (mask & 0x800000) != 0 ? source.aisleList : aisleList;
        List newSelectedAisles = (mask & 0x1000000) != 0 ? source.selectedAisles : selectedAisles;
        boolean newShowAisleList = (mask & 0x2000000) != 0 ? source.showAisleList : showAisleList;
        return new ReplenishmentState(newList, newKeyword, newLoadingState, newLocationKeyword, newProductCodeKeyword, newBarcodeKeyword, newError, newToast, newSortList, newSort, newPage, newSelected, newShowSortList, newSelectedLocation, newLocationList, newIsSaving, newRowCount, newShowDestinationList, newWarehouse, newSumReal, newSumAvailable, newLoadingLocation, newQuantity, newAisleList, newSelectedAisles, newShowAisleList);
    }

    /**
     * Checks the fields in declaration order and returns false at the first difference. Object
     * fields go through Utils.areEqual, ints and booleans through ==, and doubles through
     * Double.compare.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplenishmentState)) {
            return false;
        }
        ReplenishmentState other = (ReplenishmentState) obj;
        if (!Utils.areEqual(list, other.list)) {
            return false;
        }
        if (!Utils.areEqual(keyword, other.keyword)) {
            return false;
        }
        // Compared by reference, not through Utils.areEqual, so only the same LoadState instance
        // counts as equal.
        if (loadingState != other.loadingState) {
            return false;
        }
        if (!Utils.areEqual(locationKeyword, other.locationKeyword)) {
            return false;
        }
        if (!Utils.areEqual(productCodeKeyword, other.productCodeKeyword)) {
            return false;
        }
        if (!Utils.areEqual(barcodeKeyword, other.barcodeKeyword)) {
            return false;
        }
        if (!Utils.areEqual(error, other.error)) {
            return false;
        }
        if (!Utils.areEqual(toast, other.toast)) {
            return false;
        }
        if (!Utils.areEqual(sortList, other.sortList)) {
            return false;
        }
        if (!Utils.areEqual(sort, other.sort)) {
            return false;
        }
        if (page != other.page) {
            return false;
        }
        if (!Utils.areEqual(selected, other.selected)) {
            return false;
        }
        if (showSortList != other.showSortList) {
            return false;
        }
        if (!Utils.areEqual(selectedLocation, other.selectedLocation)) {
            return false;
        }
        if (!Utils.areEqual(locationList, other.locationList)) {
            return false;
        }
        if (isSaving != other.isSaving) {
            return false;
        }
        if (rowCount != other.rowCount) {
            return false;
        }
        if (showDestinationList != other.showDestinationList) {
            return false;
        }
        if (!Utils.areEqual(warehouse, other.warehouse)) {
            return false;
        }
        if (Double.compare(sumReal, other.sumReal) != 0) {
            return false;
        }
        if (Double.compare(sumAvailable, other.sumAvailable) != 0) {
            return false;
        }
        if (loadingLocation != other.loadingLocation) {
            return false;
        }
        if (!Utils.areEqual(quantity, other.quantity)) {
            return false;
        }
        if (!Utils.areEqual(aisleList, other.aisleList)) {
            return false;
        }
        if (!Utils.areEqual(selectedAisles, other.selectedAisles)) {
            return false;
        }
        return showAisleList == other.showAisleList;
    }

    /**
     * Folds the fields in declaration order into one int. The inline steps for selected,
     * selectedLocation and warehouse add the field's hash (0 for null) to the running value and
     * multiply by 31. The helper calls receive the running value and 31 to fold in the other
     * fields. Overflow only wraps the int. Example: with hash7 = 10 and selected null, the value
     * passed on before showSortList is mixed is (10 + 0) * 31 = 310.
     */
    @Override
    public final int hashCode() {
        // The list field is hashed directly, and its result times 31 seeds the chain before
        // keyword is folded in.
        int hash = HashMixer.mixString(list.hashCode() * 31, 31, this.keyword);
        int hash1 = DataClassSupport.mixState(this.loadingState, hash, 31);
        int hash2 = DataClassSupport.mixField(this.locationKeyword, hash1, 31);
        int hash3 = DataClassSupport.mixField(this.productCodeKeyword, hash2, 31);
        int hash4 = HashMixer.mixString(HashMixer.mixString(DataClassSupport.mixField(barcodeKeyword, hash3, 31), 31, this.error), 31, toast);
        int hash5 = HashMixer.mixList(this.sortList, hash4, 31);
        int hash6 = DataClassSupport.mixSort(sort, hash5, 31);
        int hash7 = InlineHelpers.mixInt(page, hash6, 31);
        ReplenishmentRow selected = this.selected;
        int hash8 = HashMixer.mixBoolean((hash7 + (selected == null ? 0 : selected.hashCode())) * 31, 31, showSortList);
        WarehouseLocationRow selectedLocation = this.selectedLocation;
        int hash9 = (hash8 + (selectedLocation == null ? 0 : selectedLocation.hashCode())) * 31;
        int hash10 = HashMixer.mixBoolean(HashMixer.mixList(locationList, hash9, 31), 31, isSaving);
        int hash11 = HashMixer.mixBoolean(InlineHelpers.mixInt(rowCount, hash10, 31), 31, showDestinationList);
        Warehouse warehouse = this.warehouse;
        int hash12 = (hash11 + (warehouse != null ? warehouse.hashCode() : 0)) * 31;
        int hash13 = HashMixer.mixDouble(sumReal, hash12, 31);
        int hash14 = HashMixer.mixBoolean(HashMixer.mixDouble(sumAvailable, hash13, 31), 31, loadingLocation);
        int hash15 = DataClassSupport.mixField(quantity, hash14, 31);
        int hash16 = HashMixer.mixList(aisleList, hash15, 31);
        int hash17 = HashMixer.mixList(selectedAisles, hash16, 31);
        // The last field is added without the multiply. Boolean.hashCode gives 1231 for true and
        // 1237 for false.
        return Boolean.hashCode(showAisleList) + hash17;
    }

    /**
     * The prefix is "State(" rather than the class name, and each field is labelled in declaration
     * order. The helper calls receive values together with the labels that follow them, so those
     * label strings must stay in step with the fields they name.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("State(list=");
        sb.append(list);
        sb.append(", keyword=");
        sb.append(keyword);
        sb.append(", loadingState=");
        sb.append(loadingState);
        sb.append(", locationKeyword=");
        sb.append(locationKeyword);
        sb.append(", productCodeKeyword=");
        DataClassSupport.appendFields(sb, productCodeKeyword, ", barcodeKeyword=", barcodeKeyword, ", error=");
        InlineHelpers.appendStrings(sb, error, ", toast=", toast, ", sortList=");
        DataClassSupport.appendListAndSort(sb, sortList, ", sort=", sort, ", page=");
        return sb.append(page).append(", selected=").append(selected).append(", showSortList=").append(showSortList)
                .append(", selectedLocation=").append(selectedLocation).append(", locationList=").append(locationList).append(", isSaving=")
                .append(isSaving).append(", rowCount=").append(rowCount).append(", showDestinationList=").append(showDestinationList)
                .append(", warehouse=").append(warehouse).append(", sumReal=").append(sumReal).append(", sumAvailable=").append(sumAvailable)
                .append(", loadingLocation=").append(loadingLocation).append(", quantity=").append(quantity).append(", aisleList=").append(aisleList)
                .append(", selectedAisles=").append(selectedAisles).append(", showAisleList=").append(showAisleList).append(")").toString();
    }
}
