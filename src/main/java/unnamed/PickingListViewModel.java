/*
 * View model for the picking list of one grouped row. It changes state through reduce calls and
 * runs background work on the IO scheduler. The constructor restores the saved sort from
 * preferences, applies the initial state, starts the loading jobs and makes a first load request.
 * handleIntent routes each intent either to a plain state update or to validation followed by a
 * background job. Guarded jobs first check a busy flag in state, so a repeated intent while that
 * flag is set does nothing. requestLoading starts a load only when the load state is NONE.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.auth.models.WarehouseConfig;
import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.picking.models.PickingListByB2BRow;
import com.zalvovel.data.picking.models.PickingListGroupedByB2BRow;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class PickingListViewModel extends BaseViewModel {

    public final PickingRepository repository;
    /**
     * Preferences hold the saved sort field and order, and the warehouse whose config decides
     * which confirm-pick path runs; a sort change writes back to them.
     */
    public final Prefs prefs;
    /**
     * The grouped row this list belongs to; its dock number is what the dock confirmation must
     * match.
     */
    public final PickingListGroupedByB2BRow group;

    public PickingListViewModel(PickingRepository repository, Prefs prefs, PickingListGroupedByB2BRow group) {
        super();
        this.repository = repository;
        this.prefs = prefs;
        this.group = group;
        // Finds the first sort option whose field equals the saved sort and whose direction
        // matches the saved order. If none matches, element ends as null and no sort selection
        // update is sent.
        Iterator iterator = ((PickingState) currentState()).sortList.iterator();
        Object element;
        while (true) {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            element = iterator.next();
            SortOption option = (SortOption) element;
            if (!option.field.equals(this.prefs.getPickingSort())) {
                continue;
            }
            SortDirection direction = option.direction;
            String pickingOrder = this.prefs.getPickingOrder();
            // The saved order text is converted to a direction before comparing. For example, a
            // saved field ProductCode with an order that converts to Desc selects "Product Code
            // Z-A".
            if (direction == SortDirections.toSortDirection(pickingOrder)) {
                break;
            }
        }
        SortOption sort = (SortOption) element;
        if (sort != null) {
            // The sort selection is reduced before the initial state update and before any load is
            // requested.
            reduce(new SortSelectionUpdate(sort, 1));
        }
        reduce(new InitialStateUpdate(1, this));
        CloseableScope scope = CoroutineScopeProvider.viewModelScope(this);
        SchedulerDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
        // A loading job is started on the IO scheduler. Then flags 3 asks for a LOADING load with
        // the second list update, and an effect job starts.
        CoroutineLauncher.launch(scope, IoScheduler.INSTANCE, new PickingLoadJob(this, null, 0), 2);
        requestLoading(this, null, 3);
        runEffect(new PickingEffectJob(this, null, 0));
    }

    // Bit 1 of flags defaults the state to LOADING; bit 2 picks the second list update.
    public static void requestLoading(PickingListViewModel viewModel, LoadState state, int flags) {
        // When bit 1 is set the passed state is overwritten, so callers pass null with it. Flags 3
        // gives LOADING with update 17, flags 2 keeps the given state and also uses update 17, and
        // flags 1 gives LOADING with update 16.
        if ((flags & 1) != 0) {
            state = LoadState.LOADING;
        }
        boolean sync = (flags & 2) == 0;
        // A load starts only when the current load state is NONE. A request made while it is
        // anything else is dropped, not queued.
        if (((PickingState) viewModel.currentState()).loadingState == LoadState.NONE) {
            viewModel.reduce(new LoadStateUpdate(state, 1));
            if (sync) {
                viewModel.reduce(new StateUpdate(16));
            } else {
                viewModel.reduce(new StateUpdate(17));
            }
            CloseableScope scope = CoroutineScopeProvider.viewModelScope(viewModel);
            SchedulerDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
            // The load task gets the chosen state and runs on the IO scheduler within the view
            // model scope.
            CoroutineLauncher.launch(scope, IoScheduler.INSTANCE, new LoadRequestTask(viewModel, state, null, 14), 2);
        }
    }

    @Override
    public final void handleIntent(ViewIntent intent) {
        // Intents are tried in a fixed order, and each handled case ends with a return. Validation
        // failures reduce an error update and stop there. An intent that matches no case reaches
        // BranchGuard.unmatched().
        PickingIntent pickingIntent = (PickingIntent) intent;
        if (pickingIntent instanceof ScanIntent) {
            reduce(new PickingIntentUpdate(pickingIntent, 0));
            return;
        }
        if (pickingIntent.equals(RefreshIntent.INSTANCE)) {
            // Refresh does not reduce state; it sends a refresh effect through a task launched
            // without a dispatcher argument.
            CoroutineLauncher.launch(CoroutineScopeProvider.viewModelScope(this), null, new SendEffectTask(this, RefreshEffect.INSTANCE, null, 5), 3);
            return;
        }
        if (pickingIntent.equals(ClearErrorIntent.INSTANCE)) {
            reduce(new StateUpdate(14));
            return;
        }
        if (pickingIntent instanceof ItemSelectIntent) {
            reduce(new PickingIntentUpdate(pickingIntent, 5));
            return;
        }
        if (pickingIntent.equals(DismissIntent.INSTANCE)) {
            reduce(new StateUpdate(15));
            return;
        }
        if (pickingIntent.equals(LoadMoreIntent.INSTANCE)) {
            // More rows are requested only when the list holds at least page * 10 rows. With page
            // 2, 20 rows triggers a load and 15 rows does nothing.
            if (((PickingState) currentState()).page * 10 <= ((PickingState) currentState()).pickingList.size()) {
                requestLoading(this, null, 1);
                return;
            }
        } else {
            if (pickingIntent.equals(RefreshListIntent.INSTANCE)) {
                // Refresh passes REFRESHING with flags 2, so that state is kept and the second
                // list update is used.
                requestLoading(this, LoadState.REFRESHING, 2);
                return;
            }
            if (pickingIntent instanceof SearchIntent) {
                reduce(new PickingIntentUpdate(pickingIntent, 6));
                return;
            }
            // Confirm pick takes one of two paths. The first runs only when the warehouse config's
            // dock-on-assign check is TRUE. A missing warehouse, a missing config, or any other
            // value takes the second path.
            boolean isConfirmPick = pickingIntent instanceof ConfirmPickIntent;
            Prefs prefs = this.prefs;
            if (isConfirmPick) {
                Warehouse warehouse = prefs.getWarehouse();
                WarehouseConfig warehouseConfig;
                boolean checkDock;
                if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                    checkDock = Objects2.equal(warehouseConfig.getCheckPickingHasDockOnWorkerAssign(), Boolean.TRUE);
                } else {
                    checkDock = false;
                }
                if (checkDock) {
                    PickingListByB2BRow row = ((ConfirmPickIntent) pickingIntent).row;
                    // This path keeps the raw, untrimmed location and barcode text. It trims them
                    // only for comparisons and passes the raw text to the pick task.
                    String locationText = ((PickingState) currentState()).location.input.text;
                    String barcodeText = ((PickingState) currentState()).barcode.input.text;
                    // Location is checked only when the row has a location code and the warehouse
                    // in state requires location scanning. In that case, empty input and a
                    // mismatch give different errors.
                    if (row.getWarehouseLocationCode() != null) {
                        Warehouse stateWarehouse = ((PickingState) currentState()).warehouse;
                        if (stateWarehouse != null
                                ? Objects2.equal(stateWarehouse.getMandatoryPickingProcessThroughWarehouseLocationBarcodeScanning(),
                                Boolean.TRUE) : false) {
                            if (locationText.length() == 0) {
                                reduce(new PickingStateUpdate(7));
                                return;
                            }
                            String trimmedLocation = TextHelpers.trim(locationText).toString();
                            Locale locale = Locale.ROOT;
                            // The match ignores case under the root locale and surrounding
                            // whitespace, so input " a-01 " matches code "A-01".
                            String scannedLocation = trimmedLocation.toLowerCase(locale);
                            String expectedLocation = row.getWarehouseLocationCode().toLowerCase(locale);
                            if (!scannedLocation.equals(expectedLocation)) {
                                reduce(new PickingStateUpdate(8));
                                return;
                            }
                        }
                    }
                    // An empty barcode is an error only when the warehouse requires item barcode
                    // scanning; otherwise picking goes on without one.
                    if (barcodeText.length() == 0) {
                        Warehouse stateWarehouse = ((PickingState) currentState()).warehouse;
                        if (stateWarehouse != null ? Objects2.equal(stateWarehouse.getMandatoryItemPickingProcessThroughBarcodeScanning(), Boolean.TRUE)
                                : false) {
                            reduce(new PickingStateUpdate(9));
                            return;
                        }
                    }
                    // With item barcode scanning required, the trimmed input must equal the row
                    // barcode exactly, including case.
                    if (row.getBarcodeNumber() != null) {
                        Warehouse stateWarehouse = ((PickingState) currentState()).warehouse;
                        if ((stateWarehouse != null ? Objects2.equal(stateWarehouse.getMandatoryItemPickingProcessThroughBarcodeScanning(), Boolean.TRUE)
                                : false) && !Objects2.equal(TextHelpers.trim(barcodeText).toString(), row.getBarcodeNumber())) {
                            reduce(new PickingStateUpdate(10));
                            return;
                        }
                    }
                    // While a save is in progress the intent is ignored. Otherwise an update is
                    // reduced and the pick runs as an effect.
                    if (!((PickingState) currentState()).saving) {
                        reduce(new PickingStateUpdate(11));
                        runEffect(new PickRowTask(this, row, barcodeText, locationText, null, 3));
                        return;
                    }
                } else {
                    // The second path trims both inputs up front and hands the trimmed values to
                    // its pick task. It runs the same checks but reduces its own set of update
                    // codes.
                    PickingListByB2BRow row = ((ConfirmPickIntent) pickingIntent).row;
                    String location = TextHelpers.trim(((PickingState) currentState()).location.input.text).toString();
                    String barcode = TextHelpers.trim(((PickingState) currentState()).barcode.input.text).toString();
                    if (row.getWarehouseLocationCode() != null) {
                        Warehouse stateWarehouse = ((PickingState) currentState()).warehouse;
                        if (stateWarehouse != null
                                ? Objects2.equal(stateWarehouse.getMandatoryPickingProcessThroughWarehouseLocationBarcodeScanning(),
                                Boolean.TRUE) : false) {
                            if (location.length() == 0) {
                                reduce(new StateUpdate(29));
                                return;
                            }
                            String trimmedLocation = TextHelpers.trim(location).toString();
                            Locale locale = Locale.ROOT;
                            String scannedLocation = trimmedLocation.toLowerCase(locale);
                            String expectedLocation = row.getWarehouseLocationCode().toLowerCase(locale);
                            if (!scannedLocation.equals(expectedLocation)) {
                                reduce(new PickingStateUpdate(0));
                                return;
                            }
                        }
                    }
                    if (barcode.length() == 0) {
                        Warehouse stateWarehouse = ((PickingState) currentState()).warehouse;
                        if (stateWarehouse != null ? Objects2.equal(stateWarehouse.getMandatoryItemPickingProcessThroughBarcodeScanning(), Boolean.TRUE)
                                : false) {
                            reduce(new PickingStateUpdate(1));
                            return;
                        }
                    }
                    if (row.getBarcodeNumber() != null) {
                        Warehouse stateWarehouse = ((PickingState) currentState()).warehouse;
                        if ((stateWarehouse != null ? Objects2.equal(stateWarehouse.getMandatoryItemPickingProcessThroughBarcodeScanning(), Boolean.TRUE)
                                : false) && !Objects2.equal(TextHelpers.trim(barcode).toString(), row.getBarcodeNumber())) {
                            reduce(new PickingStateUpdate(2));
                            return;
                        }
                    }
                    // Here the pick is launched on the IO scheduler within the view model scope
                    // instead of running as an effect, again only when no save is in progress.
                    if (!((PickingState) currentState()).saving) {
                        reduce(new PickingStateUpdate(3));
                        CloseableScope scope = CoroutineScopeProvider.viewModelScope(this);
                        SchedulerDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                        CoroutineLauncher.launch(scope, IoScheduler.INSTANCE, new DirectPickTask(this, row, location, barcode, null, 15), 2);
                        return;
                    }
                }
            } else {
                if (pickingIntent instanceof ScanBarcodeIntent) {
                    reduce(new PickingIntentUpdate(pickingIntent, 7));
                    // A scanned barcode first updates state, then requests a SEARCHING load that
                    // keeps that state and uses the second list update.
                    requestLoading(this, LoadState.SEARCHING, 2);
                    return;
                }
                if (pickingIntent instanceof SubmitIntent) {
                    reduce(new PickingIntentUpdate(pickingIntent, 9));
                    return;
                }
                if (pickingIntent instanceof SortChangeIntent) {
                    SortOption sort = ((SortChangeIntent) pickingIntent).sort;
                    // The chosen field and the direction's API value are saved to preferences,
                    // which the constructor reads back. The list is then reloaded with flags 3.
                    prefs.setPickingSort(sort.field);
                    prefs.setPickingOrder(sort.direction.apiValue);
                    reduce(new PickingIntentUpdate(pickingIntent, 10));
                    requestLoading(this, null, 3);
                    return;
                }
                if (pickingIntent instanceof QuantityChangeIntent) {
                    PickingListByB2BRow row = ((QuantityChangeIntent) pickingIntent).row;
                    // The quantity text is parsed to a Double. Unparsable text and negative values
                    // give separate errors, and zero is accepted here.
                    Double quantity = DoubleParser.parseDouble(((PickingState) currentState()).quantity.input.text);
                    if (quantity == null) {
                        reduce(new StateUpdate(21));
                        return;
                    }
                    if (quantity < 0.0) {
                        reduce(new StateUpdate(22));
                        return;
                    }
                    // The updater is launched only while not already modifying. The same updater
                    // class serves modify-confirm, with a different last argument.
                    if (!((PickingState) currentState()).modifying) {
                        reduce(new StateUpdate(23));
                        CloseableScope scope = CoroutineScopeProvider.viewModelScope(this);
                        SchedulerDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                        CoroutineLauncher.launch(scope, IoScheduler.INSTANCE, new PickingRowUpdater(this, row, quantity, null, 0), 2);
                        return;
                    }
                } else {
                    if (pickingIntent instanceof UnPickDialogIntent) {
                        reduce(new PickingIntentUpdate(pickingIntent, 11));
                        return;
                    }
                    if (pickingIntent instanceof PickRowIntent) {
                        reduce(new PickingIntentUpdate(pickingIntent, 8));
                        // The row load job starts only when the intent carries a row; a null row
                        // only updates state.
                        if (((PickRowIntent) pickingIntent).row != null) {
                            CloseableScope scope = CoroutineScopeProvider.viewModelScope(this);
                            SchedulerDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                            CoroutineLauncher.launch(scope, IoScheduler.INSTANCE, new PickingLoadJob(this, null, 1), 2);
                            return;
                        }
                    } else if (pickingIntent instanceof ModifyConfirmIntent) {
                        PickingListByB2BRow row = ((ModifyConfirmIntent) pickingIntent).row;
                        Double quantity = DoubleParser.parseDouble(((PickingState) currentState()).quantity.input.text);
                        // Empty text and a failed parse give the same error. The value must then
                        // lie between 0 and the row quantity: for a row of 5, input 6 fails while
                        // 0 and 5 pass. A waste type must also be chosen.
                        if (((PickingState) currentState()).quantity.input.text.length() == 0 || quantity == null) {
                            reduce(new StateUpdate(24));
                            return;
                        }
                        if (quantity > row.getQuantity()) {
                            reduce(new StateUpdate(25));
                            return;
                        }
                        if (quantity < 0.0) {
                            reduce(new StateUpdate(26));
                            return;
                        }
                        if (((PickingState) currentState()).selectedWasteType == null) {
                            reduce(new StateUpdate(27));
                            return;
                        }
                        // Runs only while no waste update is in progress.
                        if (!((PickingState) currentState()).wasting) {
                            reduce(new StateUpdate(28));
                            CloseableScope scope = CoroutineScopeProvider.viewModelScope(this);
                            SchedulerDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                            CoroutineLauncher.launch(scope, IoScheduler.INSTANCE, new PickingRowUpdater(this, row, quantity, null, 1), 2);
                            return;
                        }
                    } else {
                        if (pickingIntent instanceof BackIntent) {
                            reduce(new PickingIntentUpdate(pickingIntent, 12));
                            return;
                        }
                        if (pickingIntent instanceof SkipIntent) {
                            reduce(new PickingIntentUpdate(pickingIntent, 13));
                            return;
                        }
                        if (pickingIntent instanceof ReloadIntent) {
                            reduce(new PickingIntentUpdate(pickingIntent, 14));
                            return;
                        }
                        if (pickingIntent instanceof ClearIntent) {
                            reduce(new PickingIntentUpdate(pickingIntent, 15));
                            return;
                        }
                        if (pickingIntent instanceof IncreaseIntent) {
                            PickingListByB2BRow row = ((IncreaseIntent) pickingIntent).row;
                            Double parsed = DoubleParser.parseDouble(((PickingState) currentState()).quantity.input.text);
                            // An unparsable quantity counts as 0.0, so it fails the positive check
                            // just like 0 or a negative number; "abc" and "-1" both give the same
                            // error.
                            double qty = parsed == null ? 0.0 : ((double) parsed);
                            if (qty <= 0.0) {
                                reduce(new PickingStateUpdate(4));
                                return;
                            }
                            // Increase and cancel use the same loader class, told apart by its
                            // last argument, and each is guarded by its own busy flag.
                            if (!((PickingState) currentState()).increasing) {
                                reduce(new PickingStateUpdate(5));
                                runEffect(new PickingListB2BLoader(this, qty, row, null, 1));
                                return;
                            }
                        } else {
                            if (pickingIntent instanceof WasteIntent) {
                                reduce(new PickingIntentUpdate(pickingIntent, 16));
                                return;
                            }
                            if (pickingIntent instanceof CancelIntent) {
                                PickingListByB2BRow row = ((CancelIntent) pickingIntent).row;
                                Double parsed = DoubleParser.parseDouble(((PickingState) currentState()).quantity.input.text);
                                double qty = parsed == null ? 0.0 : ((double) parsed);
                                if (qty <= 0.0) {
                                    reduce(new StateUpdate(19));
                                    return;
                                }
                                if (!((PickingState) currentState()).canceling) {
                                    reduce(new StateUpdate(20));
                                    runEffect(new PickingListB2BLoader(this, qty, row, null, 0));
                                    return;
                                }
                            } else {
                                if (pickingIntent instanceof NoteIntent) {
                                    reduce(new PickingIntentUpdate(pickingIntent, 17));
                                    return;
                                }
                                if (pickingIntent.equals(DockConfirmIntent.INSTANCE)) {
                                    // The trimmed dock input is parsed and must equal the group's
                                    // dock number, or an error is reduced. equals is called on the
                                    // parse result, so a null from DockNumberParser.parse would
                                    // throw.
                                    if (!DockNumberParser.parse(TextHelpers.trim(((PickingState) currentState()).dockNumber.input.text).toString()).equals(this.group.getDockNumber())) {
                                        reduce(new PickingStateUpdate(12));
                                        return;
                                    }
                                    // The dock effect runs only while no dock pick is in progress.
                                    if (!((PickingState) currentState()).pickingDock) {
                                        reduce(new PickingStateUpdate(6));
                                        runEffect(new PickingEffectJob(this, null, 1));
                                        return;
                                    }
                                } else {
                                    if (pickingIntent instanceof DockChangeIntent) {
                                        reduce(new PickingIntentUpdate(pickingIntent, 18));
                                        return;
                                    }
                                    if (pickingIntent.equals(ResetIntent.INSTANCE)) {
                                        reduce(new StateUpdate(13));
                                        // Reset reduces state, then requests a LOADING load with
                                        // the second list update, as the constructor and a sort
                                        // change do.
                                        requestLoading(this, null, 3);
                                        return;
                                    }
                                    if (pickingIntent instanceof ScanLocationIntent) {
                                        reduce(new PickingIntentUpdate(pickingIntent, 1));
                                        return;
                                    }
                                    if (pickingIntent instanceof BarcodeInputIntent) {
                                        reduce(new PickingIntentUpdate(pickingIntent, 2));
                                        return;
                                    }
                                    // Unpick is handled after this block. Finish also reloads the
                                    // list, print only updates state, and any other intent reaches
                                    // BranchGuard.unmatched().
                                    if (!(pickingIntent instanceof UnPickIntent)) {
                                        if (pickingIntent instanceof FinishIntent) {
                                            reduce(new PickingIntentUpdate(pickingIntent, 3));
                                            requestLoading(this, null, 3);
                                            return;
                                        }
                                        if (pickingIntent instanceof PrintIntent) {
                                            reduce(new PickingIntentUpdate(pickingIntent, 4));
                                            return;
                                        }
                                        BranchGuard.unmatched();
                                        return;
                                    }
                                    PickingListByB2BRow row = ((UnPickIntent) pickingIntent).row;
                                    // Unpick runs as an effect only while no unpick is in
                                    // progress; otherwise the intent does nothing.
                                    if (!((PickingState) currentState()).unPicking) {
                                        reduce(new StateUpdate(18));
                                        runEffect(new RowEffectTask(this, row, null, 18));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final UiState2 getInitialState() {
        // Every input field starts from the same constructor arguments.
        InputFieldState locationInput = new InputFieldState(7, 0L, null);
        InputFieldState barcodeInput = new InputFieldState(7, 0L, null);
        // Eight sort options cover four fields in both directions. The first, product name A-Z, is
        // the initial selection, which the constructor may replace from preferences.
        List sorts = Objects2.asList(new SortOption[] {new SortOption("Product Name A-Z", "ProductName", SortDirection.Asc), new SortOption("Product Name Z-A", "ProductName", SortDirection.Desc), new SortOption("Product Code A-Z", "ProductCode", SortDirection.Asc), new SortOption("Product Code Z-A", "ProductCode", SortDirection.Desc), new SortOption("Barcode Ascending", "Barcode", SortDirection.Asc), new SortOption("Barcode Descending", "Barcode", SortDirection.Desc), new SortOption("Reference Number Ascending", "ReferenceNumber", SortDirection.Asc), new SortOption("Reference Number Descending", "ReferenceNumber", SortDirection.Desc)});
        SortOption firstSort = (SortOption) ListHelpers.first(sorts);
        InputFieldState quantityInput = new InputFieldState(7, 0L, null);
        InputFieldState dockInput = new InputFieldState(7, 0L, null);
        EmptyListValue emptyList = EmptyListValue.INSTANCE;
        LoadState loadState = LoadState.NONE;
        // The load state starts as NONE, the value requestLoading requires before it starts a
        // load. The lists start as the shared empty list.
        return new PickingState(null, emptyList, locationInput, barcodeInput, loadState, null, false, "", 1, "", false, "", sorts, firstSort, false, null, null, quantityInput, false,
                false, true, true, 0, null, null, emptyList, null, false, null, false, false, null, false, false, false, false,
                false, dockInput, null, false, 0.0, 0, emptyList, false, emptyList);
    }
}
