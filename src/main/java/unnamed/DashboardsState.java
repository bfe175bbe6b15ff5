/*
 * Holds one immutable snapshot of the dashboards screen: regular and cross-dock dashboard maps
 * with their visibility maps, the privilege and current dashboard models, the loading state, the
 * warehouse choice and list, error and toast text, and the store. Updates make a new instance
 * through copy, which takes each settable field either from the old state or from an argument,
 * according to a bit mask. equals and hashCode both cover all fourteen fields in constructor
 * order.
 */
package unnamed;

import com.zalvovel.data.auth.models.DashboardModel;
import com.zalvovel.data.auth.models.PrivilegeModel;
import com.zalvovel.data.auth.models.Store;
import com.zalvovel.data.auth.models.Warehouse;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DashboardsState implements UiState2 {
	
	/**
	 * copy never replaces this map, so every copied state keeps the same reference.
	 */
	public final Map dashboards;
	public final Map dashboardsVisibility;
	/**
	 * Like dashboards, copy always carries this map over from the old state.
	 */
	public final Map crossDockDashboards;
	public final Map crossDockDashboardsVisibility;
	public final PrivilegeModel privilege;
	public final DashboardModel dashboard;
	public final LoadState loadingState;
	public final Warehouse selectedWarehouse;
	public final List warehouseList;
	public final boolean showWarehouseList;
	/**
	 * copy requires this to be non-null after the bit selection.
	 */
	public final String error;
	/**
	 * copy resets this to an empty string unless bit 0x800 is set.
	 */
	public final String toast;
	/**
	 * copy resets this to false unless bit 0x1000 is set.
	 */
	public final boolean showForceSelectWarehouse;
	public final Store store;
	
	/**
	 * Stores each argument by plain assignment with no checks, so the maps and the list stay
	 * shared with the caller; the message argument becomes the toast field.
	 */
	public DashboardsState(Map dashboards, Map dashboardsVisibility, Map crossDockDashboards, Map crossDockDashboardsVisibility, PrivilegeModel privilegeModel, DashboardModel dashboardModel, LoadState loadingState, Warehouse warehouse, List warehouseList,
	boolean showWarehouseList, String error, String message, boolean showForceSelectWarehouse, Store store) {

		this.dashboards = dashboards;
		this.dashboardsVisibility = dashboardsVisibility;
		this.crossDockDashboards = crossDockDashboards;
		this.crossDockDashboardsVisibility = crossDockDashboardsVisibility;
		this.privilege = privilegeModel;
		this.dashboard = dashboardModel;
		this.loadingState = loadingState;
		this.selectedWarehouse = warehouse;
		this.warehouseList = warehouseList;
		this.showWarehouseList = showWarehouseList;
		this.error = error;
		this.toast = message;
		this.showForceSelectWarehouse = showForceSelectWarehouse;
		this.store = store;
	}

	// Each set bit in "bits" keeps the value of "state" instead of the given argument.
	public static DashboardsState copy(DashboardsState state, LinkedHashMap dashboardsVisibility, LinkedHashMap crossCockDashboardsVisibility, PrivilegeModel privilege, DashboardModel dashboardModel, LoadState loadingState, Warehouse selectedDWarehouse,
	List warehouseList, boolean showWarehouseList, String error, Store store, int bits) {

		// Bits 0x1 and 0x4 are never tested, so dashboards and crossDockDashboards always come
		// from state; the signature has no argument for them.
		Map dashboards = state.dashboards;
		// For example, bits = 0x840 keeps loadingState (0x40) and toast (0x800) from state, takes
		// every other settable field from the arguments, and sets showForceSelectWarehouse to
		// false.
		Map dashboardsVisibility1 = (bits & 2) != 0 ? state.dashboardsVisibility : dashboardsVisibility;
		Map crossDockDashboards1 = state.crossDockDashboards;
		Map crossDockDashboardsVisibility = (bits & 8) != 0 ? state.crossDockDashboardsVisibility : crossCockDashboardsVisibility;
		PrivilegeModel privilegeModel2 = (bits & 0x10) != 0 ? state.privilege : privilege;
		DashboardModel dashboardModel2 = (bits & 0x20) != 0 ? state.dashboard : dashboardModel;
		LoadState loadState = (bits & 0x40) != 0 ? state.loadingState : loadingState;
		Warehouse selectedWarehouse = (bits & 0x80) != 0 ? state.selectedWarehouse : selectedDWarehouse;
		List warehouseList2 = (bits & 0x100) != 0 ? state.warehouseList : warehouseList;
		boolean showWarehouseList2 = (bits & 0x200) != 0 ? state.showWarehouseList : showWarehouseList;
		String error2 = (bits & 0x400) != 0 ? state.error : error;
		// Toast has no argument, so when bit 0x800 is clear it becomes an empty string rather than
		// keeping the old text.
		String toast2 = (bits & 0x800) != 0 ? state.toast : "";
		boolean showForceSelectWarehouse2 = (bits & 0x1000) != 0 ? state.showForceSelectWarehouse : false;
		Store store2 = (bits & 0x2000) != 0 ? state.store : store;
		// Each getClass() call throws NullPointerException on a null reference, so state, the four
		// maps, loadState, warehouseList, error and toast must be non-null once chosen; privilege,
		// dashboard, warehouse and store may be null.
		state.getClass();
		dashboards.getClass();
		dashboardsVisibility1.getClass();
		crossDockDashboards1.getClass();
		crossDockDashboardsVisibility.getClass();
		loadState.getClass();
		warehouseList2.getClass();
		error2.getClass();
		toast2.getClass();
		return new DashboardsState(dashboards, dashboardsVisibility1, crossDockDashboards1, crossDockDashboardsVisibility, privilegeModel2, dashboardModel2, loadState, selectedWarehouse, warehouseList2, showWarehouseList2, error2, toast2, showForceSelectWarehouse2, store2);
	}
	
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// instanceof is false for null, so a null argument returns false here.
		boolean same = other instanceof DashboardsState;
		if (!same) {
			return false;
		}
		DashboardsState state = (DashboardsState) other;
		same = CollectionsHelper.nullSafeEquals(this.dashboards, state.dashboards);
		if (!same) {
			return false;
		}
		same = CollectionsHelper.nullSafeEquals(this.dashboardsVisibility, state.dashboardsVisibility);
		if (!same) {
			return false;
		}
		same = CollectionsHelper.nullSafeEquals(this.crossDockDashboards, state.crossDockDashboards);
		if (!same) {
			return false;
		}
		same = CollectionsHelper.nullSafeEquals(this.crossDockDashboardsVisibility, state.crossDockDashboardsVisibility);
		if (!same) {
			return false;
		}
		same = CollectionsHelper.nullSafeEquals(this.privilege, state.privilege);
		if (!same) {
			return false;
		}
		same = CollectionsHelper.nullSafeEquals(this.dashboard, state.dashboard);
		if (!same) {
			return false;
		}
		// loadingState is compared by reference, not through equals.
		LoadState ownLoadingState = this.loadingState;
		LoadState otherLoadingState = state.loadingState;
		if (ownLoadingState != otherLoadingState) {
			return false;
		}
		Warehouse warehouse = this.selectedWarehouse;
		Warehouse warehouse2 = state.selectedWarehouse;
		same = CollectionsHelper.nullSafeEquals(warehouse, warehouse2);
		if (!same) {
			return false;
		}
		same = CollectionsHelper.nullSafeEquals(this.warehouseList, state.warehouseList);
		if (!same) {
			return false;
		}
		boolean ownFlag = this.showWarehouseList;
		boolean otherFlag = state.showWarehouseList;
		if (ownFlag != otherFlag) {
			return false;
		}
		same = CollectionsHelper.nullSafeEquals(this.error, state.error);
		if (!same) {
			return false;
		}
		same = CollectionsHelper.nullSafeEquals(this.toast, state.toast);
		if (!same) {
			return false;
		}
		ownFlag = this.showForceSelectWarehouse;
		otherFlag = state.showForceSelectWarehouse;
		if (ownFlag != otherFlag) {
			return false;
		}
		Store store = this.store;
		Store store2 = state.store;
		return CollectionsHelper.nullSafeEquals(store, store2);
	}

	@Override
	public final int hashCode() {
		// The four maps are dereferenced directly, so a null map throws here, while a null
		// privilege, dashboard or warehouse contributes 0.
		int hash = this.dashboards.hashCode() * 31;
		hash = (this.dashboardsVisibility.hashCode() + hash) * 31;
		hash = (this.crossDockDashboards.hashCode() + hash) * 31;
		hash = (this.crossDockDashboardsVisibility.hashCode() + hash) * 31;
		PrivilegeModel privilege = this.privilege;
		hash = (hash + (privilege == null ? 0 : privilege.hashCode())) * 31;
		DashboardModel dashboard = this.dashboard;
		hash = (hash + (dashboard == null ? 0 : dashboard.hashCode())) * 31;
		// The remaining fields go through RequestBuilder.combine and the nested HashUtil calls in
		// equals order, innermost call first: warehouseList, showWarehouseList, error, toast, then
		// showForceSelectWarehouse.
		hash = RequestBuilder.combine(this.loadingState, hash, 31);
		Warehouse warehouse = this.selectedWarehouse;
		hash = (hash + (warehouse == null ? 0 : warehouse.hashCode())) * 31;
		hash = HashUtil.mixBoolean(HashUtil.mixString(HashUtil.mixString(HashUtil.mixBoolean(HashUtil.mixObject(this.warehouseList, hash, 31), 31, this.showWarehouseList), 31, this.error), 31, this.toast), 31, this.showForceSelectWarehouse);
		Store store = this.store;
		// store is added last, without a further multiplication by 31.
		return hash + (store != null ? store.hashCode() : 0);
	}
	
	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		// The output starts with "State(" rather than the class name.
		stringBuilder.append("State(dashboards=");
		stringBuilder.append(this.dashboards);
		stringBuilder.append(", dashboardsVisibility=");
		stringBuilder.append(this.dashboardsVisibility);
		stringBuilder.append(", crossDockDashboards=");
		stringBuilder.append(this.crossDockDashboards);
		stringBuilder.append(", crossDockDashboardsVisibility=");
		stringBuilder.append(this.crossDockDashboardsVisibility);
		stringBuilder.append(", privilege=");
		stringBuilder.append(this.privilege);
		stringBuilder.append(", dashboard=");
		stringBuilder.append(this.dashboard);
		stringBuilder.append(", loadingState=");
		stringBuilder.append(this.loadingState);
		stringBuilder.append(", selectedWarehouse=");
		stringBuilder.append(this.selectedWarehouse);
		stringBuilder.append(", warehouseList=");
		stringBuilder.append(this.warehouseList);
		stringBuilder.append(", showWarehouseList=");
		stringBuilder.append(this.showWarehouseList);
		stringBuilder.append(", error=");
		// appendFields receives error, the toast label, toast and the next label in that order, so
		// the output continues with the showForceSelectWarehouse value.
		HashMath.appendFields(stringBuilder, this.error, ", toast=", this.toast, ", showForceSelectWarehouse=");
		stringBuilder.append(this.showForceSelectWarehouse);
		stringBuilder.append(", store=");
		stringBuilder.append(this.store);
		stringBuilder.append(")");
		return stringBuilder.toString();
	}
}
