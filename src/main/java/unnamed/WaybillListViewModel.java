/*
 * View model for a two-tab list screen held in a WaybillListState: tab ordinal 0 is paged by
 * shippingPage and ordinal 1 by waybillPage. The constructor restores the saved waybill sort from
 * Prefs, derives two permission flags from the stored privilege and starts the first load.
 * onAction turns each intent into a state copy, a paging call or a coroutine. loadPreviousPage
 * pages tab 0 and loadNextPage tab 1, and both require dataLoadState to be NONE.
 * refreshForMode$default routes a reload to the selected tab, and submitShipping checks the driver
 * fields before launching WarehouseInfoLoadLambda.
 */
package unnamed;

import com.zalvovel.data.auth.models.PrivilegeModel;
import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.rs.models.WaybillInfoByPODInvoiceRow;

import java.util.Iterator;
import java.util.List;

public final class WaybillListViewModel extends BaseViewModel {

    public final AdjustmentUseCase warehouseRepository;
    public final Prefs prefs;

    public WaybillListViewModel(AdjustmentUseCase warehouseRepository, Prefs prefs) {
        this.warehouseRepository = warehouseRepository;
        this.prefs = prefs;

        // Restore the sort option saved in the preferences, if it is still offered
        Iterator iterator = ((WaybillListState) getCurrentState()).sortList.iterator();
        Object obj;
        SortOption option;
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            option = (SortOption) obj;
        } while (!option.sortBy.equals(this.prefs.getWaybillSort()) || !option.direction.value.equals(this.prefs.getWaybillOrder()));
        SortOption savedSort = (SortOption) obj;
        // When a match is found, mask -65 leaves only bit 6 clear, so only the selected waybill
        // sort changes.
        if (savedSort != null) {
            // Every set bit of the trailing masks keeps the current value of that field
            state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, null, 0, 0, savedSort, null, null, null, null, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -65, 15));
        }
        PrivilegeModel privilege = this.prefs.getPrivilege();
        // A missing privilege, or a flag that is not Boolean.TRUE (null included), yields false.
        boolean waybillByOrder = privilege != null ? KotlinUtils.areEqual(privilege.getHasWaybillByOrder(), Boolean.TRUE) : false;
        PrivilegeModel privilege2 = this.prefs.getPrivilege();
        boolean waybillByDispatch = privilege2 != null ? KotlinUtils.areEqual(privilege2.getHasWaybillByDispatch(), Boolean.TRUE) : false;
        // ModeUpdateAction takes the dispatch flag before the order flag, the reverse of the order
        // in which they are computed.
        applyUpdate(new ModeUpdateAction(this, waybillByDispatch, waybillByOrder, 7));
        DispatcherHandle coroutineDispatcher = AppDispatchers.defaultDispatcher;
        // The first WarehouseDataLoader (selector 0) is launched on IO only after the sort and the
        // flags are in place.
        CoroutineLauncher.launch(FlowUtils.scopeOf(this), IoDispatchers.io, new WarehouseDataLoader(this, null, 0), 2);
    }

    /**
     * Bit 1 of i set means a background load. LoadNextPageIntent passes 1, so foreground is true
     * and shippingPage advances by one.
     */
    public static void retryLoading$default(WaybillListViewModel waybillListViewModel, int i) {
        boolean foreground = (i & 2) == 0;
        waybillListViewModel.loadPreviousPage(LoadState.LOADING, foreground);
    }

    public static void refreshForMode$default(WaybillListViewModel waybillListViewModel, LoadState loadState, int i) {
        // Bit 0 of the flags falls back to LOADING
        if ((i & 1) != 0) {
            loadState = LoadState.LOADING;
        }
        // Ordinal 0 reloads through loadPreviousPage and ordinal 1 through loadNextPage, both with
        // foreground false, so the page resets to 1 and the list empties; any other ordinal
        // reaches Logger.noMatchingBranch. With flags 3 the state is LOADING, and with flags 2 the
        // caller's state, such as REFRESHING or SEARCHING, is kept.
        int ordinal = ((WaybillListState) waybillListViewModel.getCurrentState()).selectedTab.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                waybillListViewModel.loadNextPage(loadState, false);
                return;
            }
            Logger.noMatchingBranch();
        } else {
            waybillListViewModel.loadPreviousPage(loadState, false);
        }
    }

    @Override
    public final void onAction(ViewIntent intent) {
        AbstractPickingState abstractPickingState = (AbstractPickingState) intent;
        abstractPickingState.getClass();
        // Tab 1 saves the new sort to Prefs and sets bit 6, while tab 0 sets bit 7 in memory only,
        // so only the tab 1 sort is restored on the next construction. Both then reload with
        // LOADING.
        if (abstractPickingState instanceof SortChangedIntent) {
            int ordinal = ((WaybillListState) getCurrentState()).selectedTab.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Logger.noMatchingBranch();
                    return;
                } else {
                    SortOption sortOption = ((SortChangedIntent) abstractPickingState).sortOption;
                    String str = sortOption.sortBy;
                    Prefs prefs = this.prefs;
                    prefs.setWaybillSort(str);
                    prefs.setWaybillOrder(sortOption.direction.value);
                    state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, null, 0, 0, ((SortChangedIntent) abstractPickingState).sortOption, null, null, null, null, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -65, 15));
                }
            } else {
                state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, null, 0, 0, null, ((SortChangedIntent) abstractPickingState).sortOption, null, null, null, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -129, 15));
            }
            refreshForMode$default(this, null, 3);
        } else if (abstractPickingState.equals(ClearKeywordIntent.INSTANCE)) {
            // -2049 clears only bit 11 and resets that slot to empty; SubmitDriverIntent writes
            // its error text into this same slot.
            state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, null, 0, 0, null, null, null, null, null, "", null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -2049, 15));
        } else if (abstractPickingState.equals(ClearPodKeywordIntent.INSTANCE)) {
            // -4097 clears bit 12 and resets the second keyword slot.
            state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, null, 0, 0, null, null, null, null, null, null, "", null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -4097, 15));
        } else if (abstractPickingState.equals(LoadScreenIntent.INSTANCE)) {
            // Reloads the selected tab first, then starts a SortedLoader: selector 1 for ordinal
            // 0, and selector 0 for ordinal 1 only when hasByDispatch is true.
            refreshForMode$default(this, null, 3);
            int ordinal2 = ((WaybillListState) getCurrentState()).selectedTab.ordinal();
            if (ordinal2 == 0) {
                launchTask(new SortedLoader(this, null, 1));
                return;
            } else if (ordinal2 != 1) {
                Logger.noMatchingBranch();
                return;
            } else {
                if (((WaybillListState) getCurrentState()).hasByDispatch) {
                    launchTask(new SortedLoader(this, null, 0));
                    return;
                }
                return;
            }
        } else if (abstractPickingState instanceof WaybillSelectedIntent) {
            long waybillInfoID = ((WaybillSelectedIntent) abstractPickingState).waybill.getWaybillInfoID();
            // While isIntegrating is true a new selection is ignored. Otherwise -32769 clears bit
            // 15, setting a boolean to true before ShippingInfoLoader starts on IO.
            // ShippingSelectedIntent takes the same path with selector 1.
            if (((WaybillListState) getCurrentState()).isIntegrating) {
                return;
            }
            state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, null, 0, 0, null, null, null, null, null, null, null, null, null, true, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -32769, 15));
            DispatcherHandle coroutineDispatcher = AppDispatchers.defaultDispatcher;
            CoroutineLauncher.launch(FlowUtils.scopeOf(this), IoDispatchers.io, new ShippingInfoLoader(this, waybillInfoID, null, 0), 2);
        } else if (abstractPickingState.equals(CapturePhotoIntent.INSTANCE)) {
            // Runs PhotoPickJob with CapturePhotoTask in the view model scope, passing null where
            // the loaders pass IoDispatchers.io.
            CoroutineLauncher.launch(FlowUtils.scopeOf(this), null, new PhotoPickJob(this, CapturePhotoTask.INSTANCE, null, 5), 3);
        } else if (abstractPickingState.equals(LoadNextPageIntent.INSTANCE)) {
            int ordinal3 = ((WaybillListState) getCurrentState()).selectedTab.ordinal();
            if (ordinal3 == 0) {
                // Loads more only after a full page: with shippingPage 2 and 20 items, 20 <= 20
                // requests page 3, while 15 items stop paging. Tab 1 applies the same test to
                // waybillPage and waybillList.
                if (((WaybillListState) getCurrentState()).shippingPage * 10 <= ((WaybillListState) getCurrentState()).otifWaybillList.size()) {
                    retryLoading$default(this, 1);
                    return;
                }
            } else if (ordinal3 != 1) {
                Logger.noMatchingBranch();
                return;
            } else {
                if (((WaybillListState) getCurrentState()).waybillPage * 10 <= ((WaybillListState) getCurrentState()).waybillList.size()) {
                    LoadState loadState = LoadState.LOADING;
                    loadNextPage(loadState, true);
                    return;
                }
                return;
            }
        } else if (abstractPickingState.equals(RefreshIntent.INSTANCE)) {
            // Flags 2 leave bit 0 clear, so REFRESHING is passed on rather than LOADING.
            refreshForMode$default(this, LoadState.REFRESHING, 2);
            return;
        } else if (abstractPickingState instanceof SearchIntent) {
            // On ordinal 0 the query goes to the second slot (-3, bit 1) and on ordinal 1 to the
            // first slot (-2, bit 0); the tab then reloads with SEARCHING.
            int ordinal4 = ((WaybillListState) getCurrentState()).selectedTab.ordinal();
            if (ordinal4 == 0) {
                state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, ((SearchIntent) abstractPickingState).query, 0, 0, null, null, null, null, null, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -3, 15));
            } else if (ordinal4 != 1) {
                Logger.noMatchingBranch();
                return;
            } else {
                state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), ((SearchIntent) abstractPickingState).query, null, 0, 0, null, null, null, null, null, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -2, 15));
            }
            refreshForMode$default(this, LoadState.SEARCHING, 2);
            return;
        } else if (abstractPickingState instanceof SelectWaybillIntent) {
            // Each single-value intent from here on replaces one slot by clearing one bit: -8193
            // bit 13, -65537 bit 16, -1048577 bit 20, -16385 bit 14, -1073741825 bit 30,
            // -536870913 bit 29, -268435457 bit 28, and Integer.MAX_VALUE bit 31.
            state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, null, 0, 0, null, null, null, null, null, null, null, ((SelectWaybillIntent) abstractPickingState).value, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -8193, 15));
            return;
        } else if (abstractPickingState instanceof SetEditingIntent) {
            state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, null, 0, 0, null, null, null, null, null, null, null, null, null, false, ((SetEditingIntent) abstractPickingState).value, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -65537, 15));
        } else if (abstractPickingState instanceof ShowToastIntent) {
            state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, null, 0, 0, null, null, null, null, null, null, null, null, null, false, false, 0, false, null, ((ShowToastIntent) abstractPickingState).value, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -1048577, 15));
            // After the toast value is stored, the selected tab reloads with LOADING.
            refreshForMode$default(this, null, 3);
            return;
        } else if (abstractPickingState instanceof ShippingSelectedIntent) {
            long shippingID = ((ShippingSelectedIntent) abstractPickingState).shipping.getShippingID();
            if (((WaybillListState) getCurrentState()).isIntegrating) {
                return;
            }
            state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, null, 0, 0, null, null, null, null, null, null, null, null, null, true, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -32769, 15));
            DispatcherHandle coroutineDispatcher2 = AppDispatchers.defaultDispatcher;
            CoroutineLauncher.launch(FlowUtils.scopeOf(this), IoDispatchers.io, new ShippingInfoLoader(this, shippingID, null, 1), 2);
        } else if (abstractPickingState instanceof SelectPodIntent) {
            state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, null, 0, 0, null, null, null, null, null, null, null, null, ((SelectPodIntent) abstractPickingState).value, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -16385, 15));
            return;
        } else if (abstractPickingState instanceof SelectDriverIntent) {
            state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, null, 0, 0, null, null, null, null, null, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, ((SelectDriverIntent) abstractPickingState).value, null, null, null, false, -1073741825, 15));
            return;
        } else if (abstractPickingState instanceof SetCarNumberIntent) {
            state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, null, 0, 0, null, null, null, null, null, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, ((SetCarNumberIntent) abstractPickingState).value, null, null, null, null, false, -536870913, 15));
            return;
        } else if (abstractPickingState instanceof SetKeywordIntent) {
            state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, null, 0, 0, null, null, null, null, null, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, ((SetKeywordIntent) abstractPickingState).value, null, null, null, null, null, false, -268435457, 15));
            return;
        } else if (abstractPickingState instanceof SubmitShippingIntent) {
            // Submit and confirm both go through submitShipping, so both get the same driver-field
            // checks.
            submitShipping(((SubmitShippingIntent) abstractPickingState).shipping.getShippingID());
            return;
        } else if (abstractPickingState instanceof ConfirmShippingIntent) {
            submitShipping(((ConfirmShippingIntent) abstractPickingState).shipping.getShippingID());
            return;
        } else if (abstractPickingState.equals(SubmitDriverIntent.INSTANCE)) {
            String str2 = ((WaybillListState) getCurrentState()).driverId.value.text;
            // An empty driver id writes a fixed error text into the bit 11 slot and launches
            // nothing.
            if (str2.length() == 0) {
                state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, null, 0, 0, null, null, null, null, null, "Driver Id can not be empty", null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -2049, 15));
                return;
            } else {
                DispatcherHandle coroutineDispatcher3 = AppDispatchers.defaultDispatcher;
                // The non-empty driver id text is handed to ResumableSuspendTask with selector 26.
                CoroutineLauncher.launch(FlowUtils.scopeOf(this), IoDispatchers.io, new ResumableSuspendTask(this, str2, null, 26), 2);
                return;
            }
        } else if (abstractPickingState instanceof SetRejectIntent) {
            state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, null, 0, 0, null, null, null, null, null, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, ((SetRejectIntent) abstractPickingState).value, null, null, false, Integer.MAX_VALUE, 15));
            return;
        } else if (abstractPickingState instanceof NavigateIntent) {
            // NavigateIntent and NavigateBackIntent both pass the intent to DismissAction and
            // differ only in the second argument, 0 or 1.
            applyUpdate(new DismissAction(abstractPickingState, 0));
            return;
        } else if (abstractPickingState instanceof NavigateBackIntent) {
            applyUpdate(new DismissAction(abstractPickingState, 1));
            return;
        } else if (!(abstractPickingState instanceof PodInvoiceIntent)) {
            if (abstractPickingState instanceof ErrorIntent) {
                // Mask -1 keeps every field of the lower word, and the second mask 11 (0b1011)
                // clears only bit 2 of the upper word, so exactly one upper field takes a new
                // value.
                state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, null, 0, 0, null, null, null, null, null, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, ((ErrorIntent) abstractPickingState).value, false, -1, 11));
                return;
            } else {
                Logger.noMatchingBranch();
                return;
            }
        } else {
            WaybillInfoByPODInvoiceRow waybillInfoByPODInvoiceRow = ((PodInvoiceIntent) abstractPickingState).row;
            // While isRejecting is true the intent is ignored. Otherwise mask 7 clears bit 3 of
            // the upper word, setting a boolean to true before PodDetailLoader starts.
            if (((WaybillListState) getCurrentState()).isRejecting) {
                return;
            }
            state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, null, 0, 0, null, null, null, null, null, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, true, -1, 7));
            launchTask(new PodDetailLoader(this, waybillInfoByPODInvoiceRow, null, 2));
        }
    }

    @Override
    public final UiState createInitialState() {
        // Four waybill sort options and two shipping ones; the first of each, CreatedOn descending
        // and ShippingNumber ascending, is the starting choice.
        SortOption[] sortOptionArr = new SortOption[4];
        sortOptionArr[0] = new SortOption("Created On closed to now", "CreatedOn", SortDirection.Desc);
        sortOptionArr[1] = new SortOption("Created On farthest from now", "CreatedOn", SortDirection.Asc);
        sortOptionArr[2] = new SortOption("Operation No. Descending", "OperationNo", SortDirection.Desc);
        sortOptionArr[3] = new SortOption("Operation No. Ascending", "OperationNo", SortDirection.Asc);
        List sortList = KotlinUtils.listOf(sortOptionArr);
        List shippingSortList = KotlinUtils.listOf(new SortOption[]{new SortOption("Shipping No. Ascending", "ShippingNumber", SortDirection.Asc), new SortOption("Shipping No. Descending", "ShippingNumber", SortDirection.Desc)});
        SortOption defaultSort = (SortOption) ListUtils.first(sortList);
        SortOption defaultShippingSort = (SortOption) ListUtils.first(shippingSortList);
        InputField driverNameField = new InputField(7, 0L, null);
        InputField driverIdField = new InputField(7, 0L, null);
        InputField carNumberField = new InputField(7, 0L, null);
        InputField rejectField = new InputField(7, 0L, null);
        LoadState loadState = LoadState.NONE;
        EmptyItems emptyList = EmptyItems.INSTANCE;
        ListKind selectedTab = ListKind.Shipping;
        // Both pages start at 1 and the load state at NONE, which the paging methods need before
        // they load anything; the starting tab is ListKind.Shipping.
        return new WaybillListState("", "", 1, 1, sortList, shippingSortList, defaultSort, defaultShippingSort, loadState, emptyList, emptyList, "", "", null, null, false, false, 0, false, null, selectedTab, false, false, 0, 0, null, null, false, driverNameField, driverIdField, carNumberField, rejectField, false, null, null, false);
    }

    public final void loadNextPage(LoadState status, boolean foreground) {
        // Only one load runs at a time: any state other than NONE, such as LOADING or REFRESHING,
        // makes this call do nothing, with no error to the caller.
        if (((WaybillListState) getCurrentState()).dataLoadState != LoadState.NONE) {
            return;
        }
        // In the foreground, waybillPage advances by one and the status is set (-261 clears bits 2
        // and 8). In the background, the page also resets to 1 and the list empties (-773 clears
        // bits 2, 8 and 9).
        if (foreground) {
            state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, null, ((WaybillListState) getCurrentState()).waybillPage + 1, 0, null, null, status, null, null, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -261, 15));
        } else {
            state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, null, 1, 0, null, null, status, EmptyItems.INSTANCE, null, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -773, 15));
        }
        DispatcherHandle coroutineDispatcher = AppDispatchers.defaultDispatcher;
        // WarehouseDataLoader with selector 1 is launched on IO only after the state change above.
        CoroutineLauncher.launch(FlowUtils.scopeOf(this), IoDispatchers.io, new WarehouseDataLoader(this, null, 1), 2);
    }

    public final void loadPreviousPage(LoadState status, boolean foreground) {
        if (((WaybillListState) getCurrentState()).dataLoadState != LoadState.NONE) {
            return;
        }
        // Same scheme for shippingPage: -265 clears bits 3 and 8, and -1289 adds bit 10 to empty
        // the other list.
        if (foreground) {
            state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, null, 0, ((WaybillListState) getCurrentState()).shippingPage + 1, null, null, status, null, null, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -265, 15));
        } else {
            state.setValue(WaybillListState.copy((WaybillListState) getCurrentState(), null, null, 0, 1, null, null, status, null, EmptyItems.INSTANCE, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -1289, 15));
        }
        DispatcherHandle coroutineDispatcher = AppDispatchers.defaultDispatcher;
        // Selector 2 marks this as the tab 0 load.
        CoroutineLauncher.launch(FlowUtils.scopeOf(this), IoDispatchers.io, new WarehouseDataLoader(this, null, 2), 2);
    }

    public final void submitShipping(long shippingID) {
        // If the driver id, driver name or car number is empty, AnimationConverters(23) is applied
        // and nothing else happens. Otherwise, when not editing, AnimationConverters(24) is
        // applied and WarehouseInfoLoadLambda is launched; while isEditing is true nothing
        // happens.
        if (((WaybillListState) getCurrentState()).driverId.value.text.length() == 0 || ((WaybillListState) getCurrentState()).driverName.value.text.length() == 0 || ((WaybillListState) getCurrentState()).carNumber.value.text.length() == 0) {
            applyUpdate(new AnimationConverters(23));
        } else if (!((WaybillListState) getCurrentState()).isEditing) {
            applyUpdate(new AnimationConverters(24));
            launchTask(new WarehouseInfoLoadLambda(this, shippingID, null));
        }
    }
}
