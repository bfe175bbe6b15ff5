/*
 * Holds 36 final fields describing waybill rows, their paging and sorting, current selections and
 * driver input, and implements UiState2. An instance is never changed after construction: copy
 * builds a new one, choosing field by field between the source's value and a supplied argument
 * through two bitmasks. equals, hashCode and toString all walk the fields in declaration order,
 * and the copy bits follow that same order.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.rs.models.WaybillInfoByPODInvoiceRow;
import com.zalvovel.data.rs.models.WaybillInfoRow;
import com.zalvovel.data.shipping.models.DriverModel;

import java.util.List;

public final class WaybillListState implements UiState2 {
    /**
     * Must not be null, and neither may podKeyword: hashCode calls hashCode on both without a null
     * check.
     */
    public final String keyword;
    public final String podKeyword;
    public final int page;
    public final int podPage;
    /**
     * copy has no parameter for sortList or podSortList, so every copy reuses the source's two
     * list references.
     */
    public final List sortList;
    public final List podSortList;
    public final SortOption sort;
    public final SortOption podSort;
    /**
     * equals compares loadingState with ==, so two distinct LoadState2 objects are unequal even if
     * their contents match.
     */
    public final LoadState2 loadingState;
    /**
     * waybillList, waybillByPodList, error and toast are hashed without null checks, so all four
     * must be non-null.
     */
    public final List waybillList;
    public final List waybillByPodList;
    public final String error;
    public final String toast;
    /**
     * May be null, as may selectedPod; hashCode counts a null as 0 for these two.
     */
    public final WaybillInfoRow selectedWaybill;
    public final WaybillInfoByPODInvoiceRow selectedPod;
    public final boolean isIntegrating;
    public final boolean showSortList;
    public final int rowCount;
    public final boolean lockKeyboard;
    /**
     * Nullable; a null warehouse adds 0 to hashCode.
     */
    public final Warehouse warehouse;
    /**
     * equals compares it with == and hashCode dereferences it directly, so it must be non-null.
     */
    public final WaybillTab selectedTab;
    public final boolean hasByOrder;
    public final boolean hasByDispatch;
    public final int totalOrder;
    public final int totalDispatch;
    /**
     * Both edit selections may be null and hash to 0 when they are.
     */
    public final WaybillInfoByPODInvoiceRow selectedPodForEdit;
    public final WaybillInfoRow selectedWaybillForEdit;
    public final boolean isEditing;
    /**
     * The four InputField values must be non-null, because hashCode dereferences each one.
     */
    public final InputField driverName;
    public final InputField driverId;
    public final InputField carNumber;
    public final InputField trailerNumber;
    /**
     * copy sets this to true unless bit 0 of extraFlags asks it to keep the source's value.
     */
    public final boolean isDriverIdScanned;
    /**
     * Nullable, as is selectedForReject; each adds 0 to hashCode when null.
     */
    public final DriverModel selectedDriver;
    public final WaybillInfoByPODInvoiceRow selectedForReject;
    public final boolean isRejecting;

    /**
     * Assigns each argument unchanged, with no validation; lists are held by reference, not
     * copied. The null rules noted on the fields only show up later, when hashCode runs.
     */
    public WaybillListState(String keyword, String podKeyword, int page, int podPage, List sortList, List podSortList,
                            SortOption sort, SortOption podSort, LoadState2 loadingState, List waybillList, List waybillByPodList,
                            String error, String toast, WaybillInfoRow selectedWaybill, WaybillInfoByPODInvoiceRow selectedPod,
                            boolean isIntegrating, boolean showSortList, int rowCount, boolean lockKeyboard, Warehouse warehouse,
                            WaybillTab selectedTab, boolean hasByOrder, boolean hasByDispatch, int totalOrder, int totalDispatch,
                            WaybillInfoByPODInvoiceRow selectedPodForEdit, WaybillInfoRow selectedWaybillForEdit, boolean isEditing,
                            InputField driverName, InputField driverId, InputField carNumber, InputField trailerNumber,
                            boolean isDriverIdScanned, DriverModel selectedDriver, WaybillInfoByPODInvoiceRow selectedForReject,
                            boolean isRejecting) {
        this.keyword = keyword;
        this.podKeyword = podKeyword;
        this.page = page;
        this.podPage = podPage;
        this.sortList = sortList;
        this.podSortList = podSortList;
        this.sort = sort;
        this.podSort = podSort;
        this.loadingState = loadingState;
        this.waybillList = waybillList;
        this.waybillByPodList = waybillByPodList;
        this.error = error;
        this.toast = toast;
        this.selectedWaybill = selectedWaybill;
        this.selectedPod = selectedPod;
        this.isIntegrating = isIntegrating;
        this.showSortList = showSortList;
        this.rowCount = rowCount;
        this.lockKeyboard = lockKeyboard;
        this.warehouse = warehouse;
        this.selectedTab = selectedTab;
        this.hasByOrder = hasByOrder;
        this.hasByDispatch = hasByDispatch;
        this.totalOrder = totalOrder;
        this.totalDispatch = totalDispatch;
        this.selectedPodForEdit = selectedPodForEdit;
        this.selectedWaybillForEdit = selectedWaybillForEdit;
        this.isEditing = isEditing;
        this.driverName = driverName;
        this.driverId = driverId;
        this.carNumber = carNumber;
        this.trailerNumber = trailerNumber;
        this.isDriverIdScanned = isDriverIdScanned;
        this.selectedDriver = selectedDriver;
        this.selectedForReject = selectedForReject;
        this.isRejecting = isRejecting;
    }

    /**
     * Builds a new state from waybillListState, with flags and extraFlags deciding per field
     * whether the source value or the matching argument wins: a set bit keeps the source value,
     * and a clear bit takes the argument. An argument whose bit is set is never read, so any
     * placeholder of the right type may be passed for it. The source state is only read, never
     * changed.
     */
    public static WaybillListState copy(WaybillListState waybillListState, String keyword, String podKeyword, int page,
                                        int podPage, SortOption sort, SortOption podSort, LoadState2 loadingState,
                                        List waybillList, List waybillByPodList, String error, String toast,
                                        WaybillInfoRow selectedWaybill, WaybillInfoByPODInvoiceRow selectedPod,
                                        boolean isIntegrating, boolean showSortList, int rowCount, boolean lockKeyboard,
                                        Warehouse warehouse, WaybillTab selectedTab, boolean hasByOrder, boolean hasByDispatch,
                                        int totalOrder, int totalDispatch, WaybillInfoByPODInvoiceRow selectedPodForEdit,
                                        WaybillInfoRow selectedWaybillForEdit, boolean isEditing, InputField driverName,
                                        InputField driverId, InputField carNumber, InputField trailerNumber,
                                        DriverModel selectedDriver, WaybillInfoByPODInvoiceRow selectedForReject,
                                        boolean isRejecting, int flags, int extraFlags) {
        // Bit i of flags, counting from 0, belongs to field i in declaration order, so keyword
        // uses 1, podKeyword 2, page 4 and podPage 8.
        String kw = (flags & 1) != 0 ? waybillListState.keyword : keyword;
        String pkw = (flags & 2) != 0 ? waybillListState.podKeyword : podKeyword;
        int p = (flags & 4) != 0 ? waybillListState.page : page;
        int pp = (flags & 8) != 0 ? waybillListState.podPage : podPage;
        // Bits 4 and 5, which match these two lists in that order, are never tested, so the lists
        // always come from the source.
        List sl = waybillListState.sortList;
        List psl = waybillListState.podSortList;
        // The sequence resumes at bit 6 for sort and moves up one bit per field.
        SortOption s = (flags & 64) != 0 ? waybillListState.sort : sort;
        SortOption ps = (flags & 128) != 0 ? waybillListState.podSort : podSort;
        LoadState2 ls = (flags & 256) != 0 ? waybillListState.loadingState : loadingState;
        List wl = (flags & 512) != 0 ? waybillListState.waybillList : waybillList;
        List wbyl = (flags & 1024) != 0 ? waybillListState.waybillByPodList : waybillByPodList;
        String err = (flags & 2048) != 0 ? waybillListState.error : error;
        String tst = (flags & 4096) != 0 ? waybillListState.toast : toast;
        WaybillInfoRow sw = (flags & 8192) != 0 ? waybillListState.selectedWaybill : selectedWaybill;
        WaybillInfoByPODInvoiceRow sp = (flags & 16384) != 0 ? waybillListState.selectedPod : selectedPod;
        boolean ii = (flags & 32768) != 0 ? waybillListState.isIntegrating : isIntegrating;
        boolean ssl = (flags & 65536) != 0 ? waybillListState.showSortList : showSortList;
        int rc = (flags & 131072) != 0 ? waybillListState.rowCount : rowCount;
        boolean lk = (flags & 262144) != 0 ? waybillListState.lockKeyboard : lockKeyboard;
        Warehouse wh = (flags & 524288) != 0 ? waybillListState.warehouse : warehouse;
        WaybillTab st = (flags & 1048576) != 0 ? waybillListState.selectedTab : selectedTab;
        boolean ho = (flags & 2097152) != 0 ? waybillListState.hasByOrder : hasByOrder;
        boolean hd = (flags & 4194304) != 0 ? waybillListState.hasByDispatch : hasByDispatch;
        int to = (flags & 8388608) != 0 ? waybillListState.totalOrder : totalOrder;
        int td = (flags & 16777216) != 0 ? waybillListState.totalDispatch : totalDispatch;
        WaybillInfoByPODInvoiceRow spe = (flags & 33554432) != 0 ? waybillListState.selectedPodForEdit : selectedPodForEdit;
        WaybillInfoRow swe = (flags & 67108864) != 0 ? waybillListState.selectedWaybillForEdit : selectedWaybillForEdit;
        boolean ie = (flags & 134217728) != 0 ? waybillListState.isEditing : isEditing;
        InputField dn = (flags & 268435456) != 0 ? waybillListState.driverName : driverName;
        InputField di = (flags & 536870912) != 0 ? waybillListState.driverId : driverId;
        InputField cn = (flags & 1073741824) != 0 ? waybillListState.carNumber : carNumber;
        // Integer.MIN_VALUE is bit 31, the sign bit, so trailerNumber is kept exactly when flags
        // is negative.
        InputField tn = (flags & Integer.MIN_VALUE) != 0 ? waybillListState.trailerNumber : trailerNumber;
        // extraFlags carries bits 0 to 3 for the last four fields. With bit 0 clear the copy gets
        // true, because copy takes no argument for isDriverIdScanned.
        boolean ids = (extraFlags & 1) != 0 ? waybillListState.isDriverIdScanned : true;
        DriverModel sd = (extraFlags & 2) != 0 ? waybillListState.selectedDriver : selectedDriver;
        WaybillInfoByPODInvoiceRow sfr = (extraFlags & 4) != 0 ? waybillListState.selectedForReject : selectedForReject;
        boolean ir = (extraFlags & 8) != 0 ? waybillListState.isRejecting : isRejecting;
        // Example: flags -513 (every bit except 512) with extraFlags 15 gives a copy that differs
        // from the source only in waybillList. flags 0 with extraFlags 0 takes every argument, yet
        // still keeps the two sort lists and sets isDriverIdScanned to true. The constructor is
        // positional, so swapping two values of the same type, such as page and podPage, would
        // still compile.
        return new WaybillListState(kw, pkw, p, pp, sl, psl, s, ps, ls, wl, wbyl, err, tst, sw, sp, ii, ssl, rc, lk,
                wh, st, ho, hd, to, td, spe, swe, ie, dn, di, cn, tn, ids, sd, sfr, ir);
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch. Reference
     * fields go through xw1.n, while numbers, booleans, loadingState and selectedTab are compared
     * with ==.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The class is final, so instanceof admits only WaybillListState itself; null also fails
        // here.
        if (!(object instanceof WaybillListState)) {
            return false;
        }
        WaybillListState other = (WaybillListState) object;
        // Nullable fields such as selectedWaybill are compared through xw1.n as well, so how two
        // null values compare is decided there.
        if (!xw1.n(this.keyword, other.keyword)) return false;
        if (!xw1.n(this.podKeyword, other.podKeyword)) return false;
        if (this.page != other.page) return false;
        if (this.podPage != other.podPage) return false;
        if (!xw1.n(this.sortList, other.sortList)) return false;
        if (!xw1.n(this.podSortList, other.podSortList)) return false;
        if (!xw1.n(this.sort, other.sort)) return false;
        if (!xw1.n(this.podSort, other.podSort)) return false;
        if (this.loadingState != other.loadingState) return false;
        if (!xw1.n(this.waybillList, other.waybillList)) return false;
        if (!xw1.n(this.waybillByPodList, other.waybillByPodList)) return false;
        if (!xw1.n(this.error, other.error)) return false;
        if (!xw1.n(this.toast, other.toast)) return false;
        if (!xw1.n(this.selectedWaybill, other.selectedWaybill)) return false;
        if (!xw1.n(this.selectedPod, other.selectedPod)) return false;
        if (this.isIntegrating != other.isIntegrating) return false;
        if (this.showSortList != other.showSortList) return false;
        if (this.rowCount != other.rowCount) return false;
        if (this.lockKeyboard != other.lockKeyboard) return false;
        if (!xw1.n(this.warehouse, other.warehouse)) return false;
        if (this.selectedTab != other.selectedTab) return false;
        if (this.hasByOrder != other.hasByOrder) return false;
        if (this.hasByDispatch != other.hasByDispatch) return false;
        if (this.totalOrder != other.totalOrder) return false;
        if (this.totalDispatch != other.totalDispatch) return false;
        if (!xw1.n(this.selectedPodForEdit, other.selectedPodForEdit)) return false;
        if (!xw1.n(this.selectedWaybillForEdit, other.selectedWaybillForEdit)) return false;
        if (this.isEditing != other.isEditing) return false;
        if (!xw1.n(this.driverName, other.driverName)) return false;
        if (!xw1.n(this.driverId, other.driverId)) return false;
        if (!xw1.n(this.carNumber, other.carNumber)) return false;
        if (!xw1.n(this.trailerNumber, other.trailerNumber)) return false;
        if (this.isDriverIdScanned != other.isDriverIdScanned) return false;
        if (!xw1.n(this.selectedDriver, other.selectedDriver)) return false;
        if (!xw1.n(this.selectedForReject, other.selectedForReject)) return false;
        return this.isRejecting == other.isRejecting;
    }

    /**
     * Folds all 36 fields in declaration order with the multiply-by-31 step, so the result depends
     * on field order. Booleans add 1231 for true and 1237 for false, the same values
     * Boolean.hashCode gives. Only seven nullable reference fields are null-checked; a null in any
     * other reference field throws NullPointerException.
     */
    public final int hashCode() {
        int result = this.keyword.hashCode();
        result = result * 31 + this.podKeyword.hashCode();
        result = result * 31 + this.page;
        result = result * 31 + this.podPage;
        result = result * 31 + this.sortList.hashCode();
        result = result * 31 + this.podSortList.hashCode();
        result = result * 31 + this.sort.hashCode();
        result = result * 31 + this.podSort.hashCode();
        result = result * 31 + this.loadingState.hashCode();
        result = result * 31 + this.waybillList.hashCode();
        result = result * 31 + this.waybillByPodList.hashCode();
        result = result * 31 + this.error.hashCode();
        result = result * 31 + this.toast.hashCode();
        int swHash = this.selectedWaybill == null ? 0 : this.selectedWaybill.hashCode();
        result = result * 31 + swHash;
        // Multiplying here and adding on the next line gives the same value as result * 31 +
        // spHash; the same split recurs for selectedWaybillForEdit and selectedForReject.
        result = result * 31;
        int spHash = this.selectedPod == null ? 0 : this.selectedPod.hashCode();
        result += spHash;
        result = result * 31 + (this.isIntegrating ? 1231 : 1237);
        result = result * 31 + (this.showSortList ? 1231 : 1237);
        result = result * 31 + this.rowCount;
        result = result * 31 + (this.lockKeyboard ? 1231 : 1237);
        int whHash = this.warehouse == null ? 0 : this.warehouse.hashCode();
        result = result * 31 + whHash;
        result = result * 31 + this.selectedTab.hashCode();
        result = result * 31 + (this.hasByOrder ? 1231 : 1237);
        result = result * 31 + (this.hasByDispatch ? 1231 : 1237);
        result = result * 31 + this.totalOrder;
        result = result * 31 + this.totalDispatch;
        int spfeHash = this.selectedPodForEdit == null ? 0 : this.selectedPodForEdit.hashCode();
        result = result * 31 + spfeHash;
        result = result * 31;
        int swfeHash = this.selectedWaybillForEdit == null ? 0 : this.selectedWaybillForEdit.hashCode();
        result += swfeHash;
        result = result * 31 + (this.isEditing ? 1231 : 1237);
        result = result * 31 + this.driverName.hashCode();
        result = result * 31 + this.driverId.hashCode();
        result = result * 31 + this.carNumber.hashCode();
        result = result * 31 + this.trailerNumber.hashCode();
        result = result * 31 + (this.isDriverIdScanned ? 1231 : 1237);
        int sdHash = this.selectedDriver == null ? 0 : this.selectedDriver.hashCode();
        result = result * 31 + sdHash;
        result = result * 31;
        int sfrHash = this.selectedForReject == null ? 0 : this.selectedForReject.hashCode();
        result += sfrHash;
        // int overflow wraps around throughout, so the final value may be negative.
        return result * 31 + (this.isRejecting ? 1231 : 1237);
    }

    /**
     * Lists all 36 fields as name=value pairs in declaration order, prefixed with State( rather
     * than the class name; StringBuilder.append prints null references as null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("State(keyword=");
        sb.append(this.keyword);
        sb.append(", podKeyword=");
        sb.append(this.podKeyword);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", podPage=");
        sb.append(this.podPage);
        sb.append(", sortList=");
        sb.append(this.sortList);
        sb.append(", podSortList=");
        sb.append(this.podSortList);
        sb.append(", sort=");
        sb.append(this.sort);
        sb.append(", podSort=");
        sb.append(this.podSort);
        sb.append(", loadingState=");
        sb.append(this.loadingState);
        sb.append(", waybillList=");
        sb.append(this.waybillList);
        sb.append(", waybillByPodList=");
        sb.append(this.waybillByPodList);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", toast=");
        sb.append(this.toast);
        sb.append(", selectedWaybill=");
        sb.append(this.selectedWaybill);
        sb.append(", selectedPod=");
        sb.append(this.selectedPod);
        sb.append(", isIntegrating=");
        sb.append(this.isIntegrating);
        sb.append(", showSortList=");
        sb.append(this.showSortList);
        sb.append(", rowCount=");
        sb.append(this.rowCount);
        sb.append(", lockKeyboard=");
        sb.append(this.lockKeyboard);
        sb.append(", warehouse=");
        sb.append(this.warehouse);
        sb.append(", selectedTab=");
        sb.append(this.selectedTab);
        sb.append(", hasByOrder=");
        sb.append(this.hasByOrder);
        sb.append(", hasByDispatch=");
        sb.append(this.hasByDispatch);
        sb.append(", totalOrder=");
        sb.append(this.totalOrder);
        sb.append(", totalDispatch=");
        sb.append(this.totalDispatch);
        sb.append(", selectedPodForEdit=");
        sb.append(this.selectedPodForEdit);
        sb.append(", selectedWaybillForEdit=");
        sb.append(this.selectedWaybillForEdit);
        sb.append(", isEditing=");
        sb.append(this.isEditing);
        sb.append(", driverName=");
        sb.append(this.driverName);
        sb.append(", driverId=");
        sb.append(this.driverId);
        sb.append(", carNumber=");
        sb.append(this.carNumber);
        sb.append(", trailerNumber=");
        sb.append(this.trailerNumber);
        sb.append(", isDriverIdScanned=");
        sb.append(this.isDriverIdScanned);
        sb.append(", selectedDriver=");
        sb.append(this.selectedDriver);
        sb.append(", selectedForReject=");
        sb.append(this.selectedForReject);
        sb.append(", isRejecting=");
        sb.append(this.isRejecting);
        sb.append(")");
        return sb.toString();
    }
}
