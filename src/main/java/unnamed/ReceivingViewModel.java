/*
 * Drives a receiving-detail screen. It keeps an immutable ReceivingDetailState in uiState and
 * replaces it with a copy on every change. Each ReceivingEvent becomes a state change, a paged
 * reload through setLoadingState$default, or a launched task. The constructor restores the saved
 * sort and the warehouse from Prefs and starts a task on the io dispatcher. Product taps, scans
 * and navigation run as ReceivingVMFetchProduct tasks. A detail-row submit passes an ordered chain
 * of quantity, PCB, pack and failure-reason checks, and a failing check writes a message into the
 * state, before SubmitDetailAction is launched once.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.auth.models.WarehouseConfig;
import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.common.utils.QuantityParsingKt;
import com.zalvovel.data.receiving.model.ReceivingDetailRow;
import com.zalvovel.data.receiving.model.ReceivingRow;

import java.util.Iterator;
import java.util.List;

public final class ReceivingViewModel extends BaseViewModel {
    public final WarehouseSearcher repository;
    public final Prefs prefs;
    public final ReceivingRow receivingRow;

    public ReceivingViewModel(WarehouseSearcher repository, Prefs prefs, ReceivingRow receivingRow) {
        Object next;
        this.repository = repository;
        this.prefs = prefs;
        this.receivingRow = receivingRow;
        // Finds the first sort option whose field equals the saved sort and whose direction equals
        // the parsed saved order. A field match with the wrong direction keeps looking, and no
        // match leaves next null. For example, a saved "ProductCode" with an order that parses to
        // Desc picks "Product Code Descending".
        Iterator it = ((ReceivingDetailState) getState()).sortOptions.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            SortOption sortOption = (SortOption) next;
            if (!sortOption.field.equals(this.prefs.getCountingDetailSort())) {
                continue;
            }
            SortDirection direction = sortOption.direction;
            String countingDetailOrder = this.prefs.getCountingDetailOrder();
            if (direction == SortOrderKt.parse(countingDetailOrder)) {
                break;
            }
        }
        // The sort option is replaced only on a full match. Otherwise the first option from
        // createInitialState stays.
        SortOption sortOption2 = (SortOption) next;
        if (sortOption2 != null) {
            ReceivingDetailState state = (ReceivingDetailState) getState();
            ReceivingDetailState sorted = ReceivingDetailState.copy(state, null, null, null, null, null, false, null, null,
                    sortOption2, 0, false, null, false, 0.0, 0.0, 0, null, false, null, null, false, null, null, null,
                    null, null, null, false, false, 0, -2049, 15);
            uiState.setValue(sorted);
        }
        // The state is read again so this copy starts from the one holding the restored sort. This
        // copy adds the receiving row and the warehouse saved in Prefs.
        ReceivingDetailState state = (ReceivingDetailState) getState();
        ReceivingDetailState initial = ReceivingDetailState.copy(state, this.receivingRow, null, null, null, null, false,
                null, null, null, 0, false, null, false, 0.0, 0.0, 0, this.prefs.getWarehouse(), false, null, null,
                false, null, null, null, null, null, null, false, false, 0, -2097154, 15);
        uiState.setValue(initial);
        ScopeHandle scope = ViewModelScopes.getViewModelScope(this);
        TaskDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
        // The first task starts only after both state updates above, and runs on the io dispatcher
        // in the view model scope.
        CoroutineLauncher.launch(scope, IoDispatchers.io, new ScopedTask(this, null, 6), 2);
    }

    // flags: bit 1 uses LOADING, bit 2 clears the reload flag, bit 4 resets the list instead of loading the next page
    public static void setLoadingState$default(ReceivingViewModel viewModel, LoadState loadState, int flags) {
        ObservableState uiState = viewModel.uiState;
        // Worked flag values: 3 gives LOADING, reload false and the next page. 5 gives LOADING,
        // reload true and a reset list. 6 keeps the given state, such as SEARCHING, with reload
        // false and a reset list. 7 gives LOADING, reload false and a reset list.
        LoadState loadingState = (flags & 1) != 0 ? LoadState.LOADING : loadState;
        boolean reload = (flags & 2) == 0;
        int loadMore = (flags & 4) != 0 ? 0 : 1;
        // Nothing happens unless loadState is NONE, so a request made while any load is running is
        // ignored rather than queued.
        if (((ReceivingDetailState) viewModel.getState()).loadState == LoadState.NONE) {
            ReceivingDetailState state = (ReceivingDetailState) viewModel.getState();
            uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, loadingState, false, null, null,
                    null, 0, false, null, false, 0.0, 0.0, 0, null, false, null, null, false, null, null, null, null,
                    null, null, false, false, 0, -17, 15));
            // Load more keeps the current items and moves the page forward, for example from 2 to
            // 3.
            if (loadMore != 0) {
                ReceivingDetailState current = (ReceivingDetailState) viewModel.getState();
                uiState.setValue(ReceivingDetailState.copy(current, null, null, null, null, null, false, null, null,
                        null, current.page + 1, false, null, false, 0.0, 0.0, 0, null, false, null, null, false, null,
                        null, null, null, null, null, false, false, 0, -8193, 15));
            } else {
                // A reset puts EmptyItems in place and sets the page back to 1 before the fetch
                // starts.
                ReceivingDetailState current = (ReceivingDetailState) viewModel.getState();
                uiState.setValue(ReceivingDetailState.copy(current, null, null, null, EmptyItems.INSTANCE, null, false,
                        null, null, null, 1, false, null, false, 0.0, 0.0, 0, null, false, null, null, false, null,
                        null, null, null, null, null, false, false, 0, -8201, 15));
            }
            ScopeHandle scope = ViewModelScopes.getViewModelScope(viewModel);
            TaskDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
            // The fetch runs on the io dispatcher and gets the reload flag derived from bit 2.
            CoroutineLauncher.launch(scope, IoDispatchers.io, new ReceivingVMFetchDetails(viewModel, reload, null, 0), 2);
        }
    }

    @Override
    public final void onEvent(ViewIntent intent) {
        ReceivingEvent event = (ReceivingEvent) intent;
        // Init launches the detail request in the view model scope. Unlike the list loads, it is
        // not launched on the io dispatcher.
        if (event.equals(InitEvent.INSTANCE)) {
            CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), null,
                    new ReceivingVMFetchProduct(this, LoadDetailsRequest.INSTANCE, null, 5), 3);
            return;
        }
        boolean isClearMessage = event.equals(ClearMessageEvent.INSTANCE);
        ObservableState uiState = this.uiState;
        if (isClearMessage) {
            ReceivingDetailState state = (ReceivingDetailState) getState();
            // Clearing passes an empty string in the message position, the same slot that the
            // submit checks fill with error text.
            uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null, null, null, 0,
                    false, "", false, 0.0, 0.0, 0, null, false, null, null, false, null, null, null, null, null, null,
                    false, false, 0, -65537, 15));
            return;
        }
        if (event.equals(NavigateBackEvent.INSTANCE)) {
            dispatch(new ReceivingStateReducer(21));
            return;
        }
        if (event instanceof SelectNoDetailEvent) {
            ReceivingDetailState state = (ReceivingDetailState) getState();
            // Only the state is copied here; no task is launched.
            uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null, null, null, 0,
                    false, null, false, 0.0, 0.0, 0, null, false, null, null, false, null, null, null, null, null,
                    null, false, false, 0, -65, 15));
            return;
        }
        if (event.equals(ClearSearchEvent.INSTANCE)) {
            ReceivingDetailState state = (ReceivingDetailState) getState();
            // An empty string is passed, and no reload is started, unlike SearchEvent.
            uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null, "", null, 0,
                    false, null, false, 0.0, 0.0, 0, null, false, null, null, false, null, null, null, null, null,
                    null, false, false, 0, -513, 15));
            return;
        }
        boolean isSortChanged = event instanceof SortChangedEvent;
        Prefs prefs = this.prefs;
        if (isSortChanged) {
            SortOption sortOption = ((SortChangedEvent) event).value;
            // The field and the direction's value are saved in Prefs, so the constructor can
            // restore this choice next time.
            prefs.setCountingDetailSort(sortOption.field);
            prefs.setCountingDetailOrder(sortOption.direction.value);
            ReceivingDetailState state = (ReceivingDetailState) getState();
            uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null, null,
                    ((SortChangedEvent) event).value, 0, false, null, false, 0.0, 0.0, 0, null, false, null, null,
                    false, null, null, null, null, null, null, false, false, 0, -2049, 15));
            // Flags 7 set LOADING, turn reload off and reset the list to page 1 under the new
            // sort.
            setLoadingState$default(this, null, 7);
            return;
        }
        if (event instanceof PageChangedEvent) {
            ReceivingDetailState state = (ReceivingDetailState) getState();
            // The event's boolean is stored; no load follows.
            uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null, null, null, 0,
                    ((PageChangedEvent) event).value, null, false, 0.0, 0.0, 0, null, false, null, null, false, null,
                    null, null, null, null, null, false, false, 0, -16385, 15));
            return;
        }
        if (event.equals(LoadMoreEvent.INSTANCE)) {
            // More is loaded only when the item count has reached page times 10. For example, page
            // 2 with 20 items loads page 3, while 15 items means the last page was short, and the
            // event does nothing.
            if (((ReceivingDetailState) getState()).page * 10 <= ((ReceivingDetailState) getState()).items.size()) {
                setLoadingState$default(this, null, 3);
                return;
            }
        } else {
            if (event instanceof SearchEvent) {
                ReceivingDetailState state = (ReceivingDetailState) getState();
                // The query is stored first, so the reset fetch that follows sees it.
                uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false,
                        ((SearchEvent) event).value, null, null, 0, false, null, false, 0.0, 0.0, 0, null, false, null,
                        null, false, null, null, null, null, null, null, false, false, 0, -257, 15));
                // Flags 6 use SEARCHING as the load state, turn reload off and reset to page 1.
                setLoadingState$default(this, LoadState.SEARCHING, 6);
                return;
            }
            if (event.equals(RefreshEvent.INSTANCE)) {
                // Same reset as a search, but with the REFRESHING load state.
                setLoadingState$default(this, LoadState.REFRESHING, 6);
                return;
            }
            boolean isProductSelected = event instanceof ProductSelectedEvent;
            boolean palletBased = false;
            // palletBased becomes true only when a warehouse and its config exist and
            // enablePalletBasedReceiving is TRUE. A missing warehouse, a missing config or a null
            // flag leaves it false.
            if (isProductSelected) {
                Warehouse warehouse = prefs.getWarehouse();
                if (warehouse != null) {
                    WarehouseConfig warehouseConfig = warehouse.getWarehouseConfig();
                    if (warehouseConfig != null) {
                        palletBased = KotlinUtils.areEqual(warehouseConfig.getEnablePalletBasedReceiving(), Boolean.TRUE);
                    }
                }
                if (palletBased) {
                    ReceivingDetailRow row = ((ProductSelectedEvent) event).value;
                    String batchNumber = row.getBatchNumber();
                    // In pallet mode, a row with a non-empty batch number goes to scanning with
                    // that batch. A null or empty batch number sets an error message instead.
                    if (batchNumber != null && batchNumber.length() != 0) {
                        NavToScanAction action = new NavToScanAction(row.getBatchNumber());
                        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), null,
                                new ReceivingVMFetchProduct(this, action, null, 5), 3);
                        return;
                    }
                    ReceivingDetailState state = (ReceivingDetailState) getState();
                    uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null, null,
                            null, 0, false, "This product doesn't have batch number", false, 0.0, 0.0, 0, null, false,
                            null, null, false, null, null, null, null, null, null, false, false, 0, -65537, 15));
                    return;
                }
                // Outside pallet mode, the selected row is loaded as a product request.
                LoadProductRequest request = new LoadProductRequest(((ProductSelectedEvent) event).value);
                CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), null,
                        new ReceivingVMFetchProduct(this, request, null, 5), 3);
                return;
            }
            if (event.equals(ReloadEvent.INSTANCE)) {
                // Flags 5 set LOADING, keep reload on and reset the list to page 1.
                setLoadingState$default(this, null, 5);
                return;
            }
            if (event instanceof DetailRowClickEvent) {
                ReceivingDetailRow row = ((DetailRowClickEvent) event).value;
                // A tap is ignored while loadingDetail is true, so repeated taps launch only one
                // fetch. The flag is set before the io task is launched.
                if (!((ReceivingDetailState) getState()).loadingDetail) {
                    ReceivingDetailState state = (ReceivingDetailState) getState();
                    uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, true, null, null,
                            null, 0, false, null, false, 0.0, 0.0, 0, null, false, null, null, false, null, null, null,
                            null, null, null, false, false, 0, -33, 15));
                    ScopeHandle scope = ViewModelScopes.getViewModelScope(this);
                    TaskDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
                    CoroutineLauncher.launch(scope, IoDispatchers.io, new ReceivingVMFetchProduct(this, row, null, 20), 2);
                    return;
                }
            } else {
                if (event instanceof ScanBatchEvent) {
                    NavToSerialAction action = new NavToSerialAction(((ScanBatchEvent) event).value);
                    CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), null,
                            new ReceivingVMFetchProduct(this, action, null, 5), 3);
                    return;
                }
                if (event instanceof FailureReasonSelectedEvent) {
                    ReceivingDetailState state = (ReceivingDetailState) getState();
                    uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null, null,
                            null, 0, false, null, false, 0.0, 0.0, 0, null, false,
                            ((FailureReasonSelectedEvent) event).value, null, false, null, null, null, null, null, null,
                            false, false, 0, -8388609, 15));
                    return;
                }
                if (event.equals(ResetEvent.INSTANCE)) {
                    ReceivingDetailState state = (ReceivingDetailState) getState();
                    // The state is copied before navigating, and the scan action then reads the
                    // batch number field text from that new state.
                    uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null, null,
                            null, 0, false, null, false, 0.0, 0.0, 0, null, false, null, null, false, null, null, null,
                            null, null, null, false, false, 0, -4194305, 15));
                    NavToScanAction action = new NavToScanAction(((ReceivingDetailState) getState()).batchNumberField.value.text);
                    CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), null,
                            new ReceivingVMFetchProduct(this, action, null, 5), 3);
                    return;
                }
                if (event instanceof ResultEvent) {
                    // The event is forwarded by a dispatch with no change to the state.
                    dispatch(new EventEffectLambda(19, event));
                    return;
                }
                if (event instanceof ToggleSheetEvent) {
                    ReceivingDetailState state = (ReceivingDetailState) getState();
                    // The remaining field events below each store the event's value through copy
                    // and return without any load or validation.
                    uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null, null,
                            null, 0, false, null, false, 0.0, 0.0, 0, null, false, null, null, false, null, null, null,
                            null, ((ToggleSheetEvent) event).value, null, false, false, 0, -1073741825, 15));
                    return;
                }
                if (event instanceof QuantityChangedEvent) {
                    ReceivingDetailState state = (ReceivingDetailState) getState();
                    uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null, null,
                            null, 0, false, null, false, 0.0, 0.0, 0, null, false, null, null, false, null, null, null,
                            ((QuantityChangedEvent) event).value, null, null, false, false, 0, -536870913, 15));
                    return;
                }
                if (event instanceof PcbChangedEvent) {
                    ReceivingDetailState state = (ReceivingDetailState) getState();
                    uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null, null,
                            null, 0, false, null, false, 0.0, 0.0, 0, null, false, null, null, false, null, null, null,
                            null, null, ((PcbChangedEvent) event).value, false, false, 0, Integer.MAX_VALUE, 15));
                    return;
                }
                if (event instanceof PackChangedEvent) {
                    ReceivingDetailState state = (ReceivingDetailState) getState();
                    uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null, null,
                            null, 0, false, null, false, 0.0, 0.0, 0, null, false, null, null, false, null, null,
                            ((PackChangedEvent) event).value, null, null, null, false, false, 0, -268435457, 15));
                    return;
                }
                if (event instanceof DateChangedEvent) {
                    ReceivingDetailState state = (ReceivingDetailState) getState();
                    uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null, null,
                            null, 0, false, null, false, 0.0, 0.0, 0, null, false, null, null, false,
                            ((DateChangedEvent) event).value, null, null, null, null, null, false, false, 0, -67108865,
                            15));
                    return;
                }
                if (event instanceof ReasonChangedEvent) {
                    ReceivingDetailState state = (ReceivingDetailState) getState();
                    uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null, null,
                            null, 0, false, null, false, 0.0, 0.0, 0, null, false, null, null, false, null,
                            ((ReasonChangedEvent) event).value, null, null, null, null, false, false, 0, -134217729,
                            15));
                    return;
                }
                if (!(event instanceof SubmitEvent)) {
                    if (event instanceof NavigateEvent) {
                        dispatch(new SwitchLambda2(17, event, this));
                        return;
                    }
                    if (event instanceof ToggleFlagEvent) {
                        ReceivingDetailState state = (ReceivingDetailState) getState();
                        uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null,
                                null, null, 0, false, null, false, 0.0, 0.0, 0, null, false, null, null, false, null,
                                null, null, null, null, null, false, ((ToggleFlagEvent) event).value, 0, -1, 11));
                        return;
                    }
                    if (event instanceof ToggleSelectionEvent) {
                        ReceivingDetailState state = (ReceivingDetailState) getState();
                        uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null,
                                null, null, 0, false, null, false, 0.0, 0.0, 0, null, false, null, null, false, null,
                                null, null, null, null, null, ((ToggleSelectionEvent) event).value, false, 0, -1, 13));
                        return;
                    }
                    // Any event type not handled above is only logged.
                    Logger.log();
                    return;
                }
                ReceivingDetailRow row = ((SubmitEvent) event).value;
                // pcb is parsed up front and becomes null if the text is not a number. It is
                // checked only when counting with PCB is enabled.
                Double pcb = DoubleParser.toDoubleOrNull(((ReceivingDetailState) getState()).pcbField.value.text);
                // Checks run in a fixed order: empty, unparsable, negative, then PCB, pack and
                // failure reason. The first failure writes its message and stops the submit.
                if (((ReceivingDetailState) getState()).quantityField.value.text.length() == 0) {
                    ReceivingDetailState state = (ReceivingDetailState) getState();
                    uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null, null,
                            null, 0, false, "Quantity can't be empty.", false, 0.0, 0.0, 0, null, false, null, null,
                            false, null, null, null, null, null, null, false, false, 0, -65537, 15));
                    return;
                }
                Double parseQuantity = QuantityParsingKt.parseQuantity(((ReceivingDetailState) getState()).quantityField.value.text);
                if (parseQuantity == null) {
                    ReceivingDetailState state = (ReceivingDetailState) getState();
                    uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null, null,
                            null, 0, false, "Quantity must be a valid number.", false, 0.0, 0.0, 0, null, false, null,
                            null, false, null, null, null, null, null, null, false, false, 0, -65537, 15));
                    return;
                }
                // Zero passes this check and is handled by the failure-reason rule below.
                if (parseQuantity < 0.0) {
                    ReceivingDetailState state = (ReceivingDetailState) getState();
                    uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null, null,
                            null, 0, false, "Quantity must be equal to 0 or greater than 0", false, 0.0, 0.0, 0, null,
                            false, null, null, false, null, null, null, null, null, null, false, false, 0, -65537, 15));
                    return;
                }
                Warehouse warehouse = prefs.getWarehouse();
                // The PCB checks apply only when the warehouse in Prefs has enableCountWithPCB set
                // to TRUE. A null warehouse or a null flag skips them.
                if (warehouse != null ? KotlinUtils.areEqual(warehouse.getEnableCountWithPCB(), Boolean.TRUE) : false) {
                    if (pcb == null) {
                        ReceivingDetailState state = (ReceivingDetailState) getState();
                        uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null,
                                null, null, 0, false, "PCB can't be empty", false, 0.0, 0.0, 0, null, false, null,
                                null, false, null, null, null, null, null, null, false, false, 0, -65537, 15));
                        return;
                    }
                    // Any PCB below 1, such as 0.5, is rejected.
                    if (pcb < 1.0) {
                        ReceivingDetailState state = (ReceivingDetailState) getState();
                        uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null,
                                null, null, 0, false, "PCB must be greater than 0", false, 0.0, 0.0, 0, null, false,
                                null, null, false, null, null, null, null, null, null, false, false, 0, -65537, 15));
                        return;
                    }
                    // A PCB of exactly 1 skips this check. With a PCB of 6, a quantity of 18
                    // passes, while 20 fails because 20 % 6 is 2.
                    if (pcb > 1.0 && parseQuantity.doubleValue() % pcb.doubleValue() != 0.0) {
                        ReceivingDetailState state = (ReceivingDetailState) getState();
                        uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null,
                                null, null, 0, false,
                                "Since the PCB is greater than 1, the counted quantity must be a multiple of the PCB",
                                false, 0.0, 0.0, 0, null, false, null, null, false, null, null, null, null, null, null,
                                false, false, 0, -65537, 15));
                        return;
                    }
                }
                Double pack = DoubleParser.toDoubleOrNull(((ReceivingDetailState) getState()).packField.value.text);
                Warehouse warehouse2 = prefs.getWarehouse();
                // The pack check needs count-with-PCB from Prefs and isWeight FALSE on the state's
                // warehouse. A null warehouse, a null config or a null isWeight skips it.
                if (warehouse2 != null ? KotlinUtils.areEqual(warehouse2.getEnableCountWithPCB(), Boolean.TRUE) : false) {
                    Warehouse warehouse3 = ((ReceivingDetailState) getState()).warehouse;
                    WarehouseConfig warehouseConfig;
                    boolean notWeight;
                    if (warehouse3 != null && (warehouseConfig = warehouse3.getWarehouseConfig()) != null) {
                        notWeight = KotlinUtils.areEqual(warehouseConfig.isWeight(), Boolean.FALSE);
                    } else {
                        notWeight = false;
                    }
                    // A null pack or PCB counts as 0. For example, quantity 12, PCB 6 and an empty
                    // pack fail, while quantity 0 never triggers this check.
                    if (notWeight && (pack != null ? pack.doubleValue() : 0.0) < 1.0
                            && (pcb != null ? pcb.doubleValue() : 0.0) > 1.0 && parseQuantity > 0.0) {
                        ReceivingDetailState state = (ReceivingDetailState) getState();
                        uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null,
                                null, null, 0, false, "Pack must be greater than 0", false, 0.0, 0.0, 0, null, false,
                                null, null, false, null, null, null, null, null, null, false, false, 0, -65537, 15));
                        return;
                    }
                }
                if (KotlinUtils.isSameDouble(parseQuantity, 0.0)) {
                    Warehouse warehouse4 = prefs.getWarehouse();
                    // A zero quantity needs a failure reason when supplyFailureReasonRequired is
                    // TRUE. With no warehouse, palletBased is still false on this path, so no
                    // reason is required.
                    if ((warehouse4 != null ? KotlinUtils.areEqual(warehouse4.getSupplyFailureReasonRequired(), Boolean.TRUE) : palletBased)
                            && ((ReceivingDetailState) getState()).failureReason == null) {
                        ReceivingDetailState state = (ReceivingDetailState) getState();
                        uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null,
                                null, null, 0, false, "Please select a failure reason", false, 0.0, 0.0, 0, null,
                                false, null, null, false, null, null, null, null, null, null, false, false, 0, -65537,
                                15));
                        return;
                    }
                }
                // A submit that arrives while one is still running is ignored. The submitting flag
                // is set before the command is launched, with the parsed quantity, PCB and pack.
                if (!((ReceivingDetailState) getState()).submitting) {
                    ReceivingDetailState state = (ReceivingDetailState) getState();
                    uiState.setValue(ReceivingDetailState.copy(state, null, null, null, null, null, false, null, null,
                            null, 0, false, null, false, 0.0, 0.0, 0, null, false, null, null, true, null, null, null,
                            null, null, null, false, false, 0, -33554433, 15));
                    launchCommand(new SubmitDetailAction(this, row, parseQuantity, pcb, pack, null, 0));
                }
            }
        }
    }

    @Override
    public final UiState createInitialState() {
        // Each text field starts from the same TextFieldState arguments.
        TextFieldState textFieldState = new TextFieldState(7, 0L, null);
        SortOption[] sortOptionArr = new SortOption[6];
        SortDirection sortDirection = SortDirection.Asc;
        sortOptionArr[0] = new SortOption("Product Name A-Z", "ProductName", sortDirection);
        SortDirection sortDirection2 = SortDirection.Desc;
        sortOptionArr[1] = new SortOption("Product Name Z-A", "ProductName", sortDirection2);
        sortOptionArr[2] = new SortOption("Product Code Ascending", "ProductCode", sortDirection);
        sortOptionArr[3] = new SortOption("Product Code Descending", "ProductCode", sortDirection2);
        sortOptionArr[4] = new SortOption("Barcode Ascending", "Barcode", sortDirection);
        sortOptionArr[5] = new SortOption("Barcode Descending", "Barcode", sortDirection2);
        List listOf = KotlinUtils.listOf(sortOptionArr);
        // The default sort is the first option, "Product Name A-Z". The constructor may replace it
        // with the sort saved in Prefs.
        SortOption first = (SortOption) ListUtils.first(listOf);
        TextFieldState textFieldState2 = new TextFieldState(7, 0L, null);
        TextFieldState textFieldState3 = new TextFieldState(7, 0L, null);
        TextFieldState textFieldState4 = new TextFieldState(7, 0L, null);
        TextFieldState textFieldState5 = new TextFieldState(7, 0L, null);
        TextFieldState textFieldState6 = new TextFieldState(7, 0L, null);
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        LoadState loadState = LoadState.NONE;
        // The list starts empty, with load state NONE, page 1 and an empty message.
        return new ReceivingDetailState(null, textFieldState, null, emptyItems, loadState, false, null, false, "", "",
                listOf, first, "asc", 1, false, "", false, 0.0, 0.0, 0, null, false, textFieldState2, null, false,
                textFieldState3, textFieldState4, textFieldState5, "", textFieldState6, null, emptyItems, false, false,
                0);
    }
}
