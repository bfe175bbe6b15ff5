/*
 * Holds the state of the shipping screen and turns each incoming intent into state changes and
 * background jobs. State is a PalletViewModel read through getState() and changed only by passing
 * small reducer objects to update(). Long-running work on shipments, pallets and drivers runs as
 * coroutines launched from the view model's scope, mostly on DispatcherHolder.IO. Most of these
 * launches first check a busy flag in state and skip when it is set. List reloads go through
 * refresh, which starts only when no load is in progress. The chosen sort order is saved in Prefs
 * and restored in the constructor.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.auth.models.WarehouseConfig;
import com.zalvovel.data.checking.models.PalletStatusRow;
import com.zalvovel.data.common.utils.FunctionsKt;
import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.common.utils.QuantityParsingKt;
import com.zalvovel.data.shipping.models.PalletInShippingRow;
import com.zalvovel.data.shipping.models.PalletTypeRow;
import com.zalvovel.data.shipping.models.ShippingCustomerRow;
import com.zalvovel.data.shipping.models.ShippingPalletManifestRow;
import com.zalvovel.data.shipping.models.ShippingRow;

import java.util.Iterator;
import java.util.List;

public final class OwnerViewModel extends ViewModelBase {
    public final PagedQueryState repo;
    public final Prefs prefs;

    /**
     * Startup order: restore the saved sort, apply reducer 21, then start PalletDataCollector mode
     * 0 on IO. The restore reads getState() before any update, so it sees the state the view model
     * starts with.
     */
    public OwnerViewModel(PagedQueryState repository, Prefs prefPassive) {
        this.repo = repository;
        this.prefs = prefPassive;

        // Restore the sort option saved in the preferences, if it is still offered
        Object findSavedIntent = null;
        Iterator<SortOption> iterator = ((PalletViewModel) getState()).sortList.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            SortOption sortOption = (SortOption) next;
            // An option matches only when its key equals the saved sort key and its direction
            // equals the saved order string parsed by SortDirectionParser; the first match wins.
            // Example: a saved "CreatedOn" with an order that parses to Asc picks the second
            // option built in createInitialState.
            if (sortOption.key.equals(prefPassive.getShippingSort())) {
                SortDirection direction = sortOption.direction;
                String order = prefPassive.getShippingOrder();
                SortDirection.Companion.getClass();
                if (direction == SortDirectionParser.parse(order)) {
                    findSavedIntent = next;
                    break;
                }
            }
        }
        // Stays null when nothing was saved or the saved pair matches no offered option, and then
        // the state keeps the sort it already has.
        SortOption initialSort = (SortOption) findSavedIntent;

        if (initialSort != null) {
            update(new CopyLambda(initialSort, 4));
        }

        update(new StateReducer(21, this));

        CoroutineScope2 coroutineScope = FlowUtils.scopeOf(this);
        BackgroundScheduler scheduler = DispatcherProvider.defaultDispatcher;
        // Launched after both updates, so the job starts with the restored sort already in state.
        CoroutineBuilders.launch(coroutineScope, DispatcherHolder.IO, new PalletDataCollector(this, null, 0), 2);
    }

    /**
     * Starts a list reload. Bit 1 of flags replaces forcedState with LOADING, and bit 2 marks a
     * reset, which picks ActionRequest(19) instead of 18. Examples: flags 3 gives LOADING with
     * request 19, flags 1 gives LOADING with request 18, and flags 2 keeps the passed SEARCHING or
     * REFRESHING with request 19.
     */
    public static void refresh(OwnerViewModel viewModel, LoadState forcedState, int flags) {
        if ((flags & 1) != 0) {
            forcedState = LoadState.LOADING;
        }
        boolean resetSearch = (flags & 2) != 0;
        boolean isRefresh = !resetSearch;

        // Nothing happens unless loadingState is NONE, so a reload asked for while another is
        // running is dropped, not queued.
        boolean isClean = ((PalletViewModel) viewModel.getState()).loadingState == LoadState.NONE;
        if (isClean) {

            // The new loading state is set before the job starts, which is what makes the NONE
            // check above turn away overlapping calls.
            viewModel.update(new LoadStateReducer(forcedState, 4));

            if (isRefresh) {

                viewModel.update(new ActionRequest(18));
            } else {

                viewModel.update(new ActionRequest(19));
            }

            CoroutineScope2 coroutineScope = FlowUtils.scopeOf(viewModel);
            BackgroundScheduler scheduler = DispatcherProvider.defaultDispatcher;
            // The fetch runs on IO in PalletDataCollector mode 4, after the state changes above.
            CoroutineBuilders.launch(coroutineScope, DispatcherHolder.IO, new PalletDataCollector(viewModel, null, 4), 2);
        }
    }

    @Override
    public final UiState createInitialState() {
        TextFieldState driverId = new TextFieldState(7, 0L, null);
        TextFieldState driverName = new TextFieldState(7, 0L, null);
        TextFieldState carNumber = new TextFieldState(7, 0L, null);
        TextFieldState palletNumber = new TextFieldState(7, 0L, null);
        TextFieldState quantity = new TextFieldState(7, 0L, null);
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        TextFieldState quantityPallets = new TextFieldState(7, 0L, null);
        TextFieldState customerBrowse = new TextFieldState(7, 0L, null);
        TextFieldState shippingForPallet = new TextFieldState(7, 0L, null);
        TextFieldState keyword = new TextFieldState(7, 0L, null);


        // Both sort options use the CreatedOn key and differ only by direction, so the
        // constructor's restore must compare the direction as well to tell them apart.
        List<SortOption> options = CollectionsHelper.listOfItems(
                new SortOption("Created On closed to now", "CreatedOn", SortDirection.Desc),
                new SortOption("Created On farthest from now", "CreatedOn", SortDirection.Asc)
        );
        // The descending option is first in the list, so it is the default sort until a saved one
        // is restored.
        SortOption initialSort = (SortOption) CollectionUtils.first(options);
        EmptyItemList emptyList2 = EmptyItemList.INSTANCE;
        LoadState loadingState = LoadState.NONE;


        // Lists start empty, flags false and loadingState NONE. NONE is needed for the first
        // refresh call to go through.
        return new PalletViewModel(driverId, driverName, carNumber, palletNumber, quantity, emptyList, emptyList, emptyList2, false, null, false, null, null, quantityPallets, customerBrowse, shippingForPallet, keyword, emptyList2, null, "", 1, loadingState, "", "", null, emptyList2, options, initialSort, false, null, null, false, emptyList2, emptyList2, null, null, false, false, false, false, false, false, false, false, false, emptyList2, null, false, "", "", null, null, null, false, 0, false, false, false, emptyList2, null, null, null, false, null, null);
    }

    @Override
    public final void handleAction(ReturnListIntent input) {
        PalletIntent intent = (PalletIntent) input;
        PalletIntent action = intent;

        if (action.equals(OnScreenStarted.INSTANCE)) {

            update(new ActionRequest(17));
            return;
        } else if (action.equals(OnScreenStopped.INSTANCE)) {

            update(new ActionRequest(16));
            return;
        } else if (action instanceof OnRollbackRequest) {

            // The intent is recorded first, then PalletDataCollector mode 5 runs on IO. There is
            // no busy check, so each rollback intent starts its own job.
            update(new IntentAction(action, 9));

            CoroutineScope2 coroutineScope = FlowUtils.scopeOf(this);
            BackgroundScheduler scheduler = DispatcherProvider.defaultDispatcher;
            CoroutineBuilders.launch(coroutineScope, DispatcherHolder.IO, new PalletDataCollector(this, null, 5), 2);
            return;
        } else if (action instanceof ShowFilterListEvent) {

            update(new IntentAction(action, 18));
            return;
        } else if (action instanceof OnSortChanged) {
            SortOption s = ((OnSortChanged) action).sortOption;
            // The key and direction are saved before the reload so the constructor can restore the
            // same option the next time the view model is created.
            prefs.setShippingSort(s.key);
            prefs.setShippingOrder(s.direction.value);

            update(new IntentAction(action, 19));
            // Flags 3 means LOADING and a reset reload, and it is dropped if another load is
            // running.
            refresh(this, null, 3);
            return;
        } else if (action.equals(OnLoadMore.INSTANCE)) {

            // Only load another page when the current one is full
            if (((PalletViewModel) getState()).page * 10 > ((PalletViewModel) getState()).shippingList.size()) return;
            // With 10 rows per page: page 2 holding 15 rows gives 20 > 15, so nothing happens.
            // Holding 20 rows gives 20 > 20, which is false, so refresh runs with flags 1
            // (LOADING, request 18).
            refresh(this, null, 1);
            return;
        } else if (action instanceof OnSearch) {

            update(new IntentAction(action, 20));
            // Search and OnRefresh pass their own loading state with flags 2, so bit 1 does not
            // replace it with LOADING.
            refresh(this, LoadState.SEARCHING, 2);
            return;
        } else if (action.equals(OnRefresh.INSTANCE)) {

            refresh(this, LoadState.REFRESHING, 2);
            return;
        } else if (action.equals(OnReload.INSTANCE)) {

            refresh(this, null, 3);
            return;
        } else if (action instanceof OnDialogDismiss) {

            update(new IntentAction(action, 21));
            return;
        } else if (action instanceof OnShipmentOpened) {
            long id = ((OnShipmentOpened) action).shipping.getShippingID();
            // While isOpeningShipment is true, another open intent is ignored.
            if (((PalletViewModel) getState()).isOpeningShipment) return;

            update(new ActionRequest(29));
            {

                CoroutineScope2 coroutineScope = FlowUtils.scopeOf(this);
                BackgroundScheduler scheduler = DispatcherProvider.defaultDispatcher;
                CoroutineBuilders.launch(coroutineScope, DispatcherHolder.IO, new ShippingFlowCollector(this, id, null, 2), 2);
            }
            return;
        } else if (action.equals(OnCreatePallets.INSTANCE)) {
            // Driver ID, driver name and car number must all be non-empty (code 16), and at least
            // one pallet must be listed (code 17) before anything else is tried.
            if (((PalletViewModel) getState()).driverId.value.text.length() == 0 || ((PalletViewModel) getState()).driverName.value.text.length() == 0 || ((PalletViewModel) getState()).carNumber.value.text.length() == 0) {

                update(new ErrorAction(16));
                return;
            } else if (((PalletViewModel) getState()).createPallets.isEmpty()) {

                update(new ErrorAction(17));
                return;
            } else if (!((PalletViewModel) getState()).isShipping) {

                update(new ErrorAction(18));

                CoroutineScope2 coroutineScope = FlowUtils.scopeOf(this);
                BackgroundScheduler scheduler = DispatcherProvider.defaultDispatcher;
                CoroutineBuilders.launch(coroutineScope, DispatcherHolder.IO, new PalletDataCollector(this, null, 1), 2);
            }
            return;
        } else if (action instanceof OnAddPalletClicked) {

            update(new IntentAction(action, 22));
            return;
        } else if (action instanceof OnDeletePallet) {
            long id = ((OnDeletePallet) action).shipping.getShippingID();
            if (((PalletViewModel) getState()).isDeletingPallet) return;

            update(new ErrorAction(22));
            // Unlike most jobs here, this one is launched with a null dispatcher and option 3
            // instead of DispatcherHolder.IO and 2.
            CoroutineBuilders.launch(FlowUtils.scopeOf(this), null, new ShippingFlowCollector(this, id, null, 0), 3);
            return;
        } else if (action instanceof OnConfirmShipping) {
            long id = ((OnConfirmShipping) action).shipping.getShippingID();
            if (((PalletViewModel) getState()).isConfirming) return;

            update(new ErrorAction(8));
            {

                CoroutineScope2 coroutineScope = FlowUtils.scopeOf(this);
                BackgroundScheduler scheduler = DispatcherProvider.defaultDispatcher;
                CoroutineBuilders.launch(coroutineScope, DispatcherHolder.IO, new ShippingFlowCollector(this, id, null, 1), 2);
            }
            return;
        } else if (action instanceof OnShipPallets) {
            long id = ((OnShipPallets) action).shipping.getShippingID();
            if (((PalletViewModel) getState()).isShippingPallets) return;

            update(new ErrorAction(21));
            {

                CoroutineScope2 coroutineScope = FlowUtils.scopeOf(this);
                BackgroundScheduler scheduler = DispatcherProvider.defaultDispatcher;
                CoroutineBuilders.launch(coroutineScope, DispatcherHolder.IO, new ShippingFlowCollector(this, id, null, 5), 2);
            }
            return;
        } else if (action instanceof OnDriverIdEntered) {

            update(new IntentAction(action, 23));
            // The entered ID is stored first, so an empty value is still kept in state and is also
            // marked with ErrorAction(2).
            if (((OnDriverIdEntered) action).driverId.value.text.length() == 0) {

                update(new ErrorAction(2));

                return;
            }
            return;
        } else if (action.equals(OnScanDriver.INSTANCE)) {
            // Scanning the driver does not change state here; it sends OnSyncWarehouse through
            // ViewModelTask mode 5.
            CoroutineBuilders.launch(FlowUtils.scopeOf(this), null, new ViewModelTask(this, OnSyncWarehouse.INSTANCE, null, 5), 3);
            return;
        } else if (action instanceof OnAddPalletShown) {

            update(new IntentAction(action, 24));
            return;
        } else if (action instanceof OnDismissAddPallet) {

            update(new IntentAction(action, 25));
            return;
        } else if (action instanceof OnHideDialog) {

            update(new IntentAction(action, 26));
            return;
        } else if (action instanceof OnDeletePalletRequested) {
            PalletInShippingRow pallet = ((OnDeletePalletRequested) action).pallet;
            // A pallet that isStandardPallet rejects (type ID 5 while enforcement is on) is
            // ignored without any message. Otherwise the isRemovingPallet flag blocks a second
            // removal while one is running.
            if (isStandardPallet(pallet)) {
                if (!isStandardPallet(pallet)) {

                    update(new ErrorAction(0));
                    return;
                } else if (((PalletViewModel) getState()).isRemovingPallet) return;

                update(new ErrorAction(1));
                {

                    CoroutineScope2 coroutineScope = FlowUtils.scopeOf(this);
                    BackgroundScheduler scheduler = DispatcherProvider.defaultDispatcher;
                    CoroutineBuilders.launch(coroutineScope, DispatcherHolder.IO, new ResumableSuspendTask(this, pallet, null, 14), 2);
                }
            }
            return;
        } else if (action.equals(OnConfirmDriver.INSTANCE)) {
            String driver = ((PalletViewModel) getState()).driverId.value.text;
            if (driver.length() == 0) {

                update(new ErrorAction(3));

                return;
            }
            {

                CoroutineScope2 coroutineScope = FlowUtils.scopeOf(this);
                BackgroundScheduler scheduler = DispatcherProvider.defaultDispatcher;
                // The ID text is passed as typed, without trimming, to DriverTinLookup mode 1 on
                // IO.
                CoroutineBuilders.launch(coroutineScope, DispatcherHolder.IO, new DriverTinLookup(this, driver, null, 1), 2);
            }
            return;
        } else if (action.equals(OnSubmitPalletNumber.INSTANCE)) {
            String raw = ((PalletViewModel) getState()).palletNumber.value.text;
            // The number is trimmed, normalized by StringParser, and has "\n" and "\r" removed
            // through replaceFirst before any check. Input that cleans down to nothing therefore
            // gets ErrorAction(5).
            String trimmed = WhitespaceTrimmer.trim(raw).toString();
            String cleaned = StringParser.normalize(trimmed);
            String noN = StringReplacer.replaceFirst(cleaned, "\n", "");
            String number = StringReplacer.replaceFirst(noN, "\r", "");

            if (number.length() == 0) {

                update(new ErrorAction(5));

                return;
            } else if (prefs.getValidatePallet() && !FunctionsKt.validatePallet(number, "")) {

                update(new ErrorAction(6));

                return;
            } else if (!((PalletViewModel) getState()).isChecking) {

                update(new ErrorAction(7));
                {

                    CoroutineScope2 coroutineScope = FlowUtils.scopeOf(this);
                    BackgroundScheduler scheduler = DispatcherProvider.defaultDispatcher;
                    CoroutineBuilders.launch(coroutineScope, DispatcherHolder.IO, new DriverTinLookup(this, number, null, 0), 2);
                }
                return;
            }
            return;
        } else if (action.equals(OnSubmitShipping.INSTANCE)) {

            // Nothing happens without a selected shipping. Its ID is captured here and later
            // passed to the add job.
            if (((PalletViewModel) getState()).selectedShipping == null) return;
            long shippingID = ((PalletViewModel) getState()).selectedShipping.getShippingID();

            // With enforcement on, a selected type with ID 5 is refused with request 20 before the
            // other checks. After that, customer, type and status must all be set (requests 21, 22
            // and 23).
            if (isRollcageEnforced()) {
                PalletTypeRow t = ((PalletViewModel) getState()).selectedPalletType;
                if (t != null && t.getPalletTypeID() == 5L) {

                    update(new ActionRequest(20));
                    return;
                }
            }
            ShippingCustomerRow c = ((PalletViewModel) getState()).selectedCustomer;
            if (c == null) {

                update(new ActionRequest(21));
                return;
            } else {
                PalletTypeRow p = ((PalletViewModel) getState()).selectedPalletType;
                if (p == null) {

                    update(new ActionRequest(22));
                    return;
                } else {
                    PalletStatusRow s = ((PalletViewModel) getState()).selectedPalletStatus;
                    if (s == null) {

                        update(new ActionRequest(23));
                        return;
                    } else {
                        // The text is parsed before the empty check, but emptiness is tested
                        // first. Empty text gives 24, text the parser returns null for gives 25,
                        // and a parsed 0 or negative number gives 26. Only a positive whole number
                        // goes on.
                        Integer qtyInt = QuantityParsingKt.parseWholeQuantity(((PalletViewModel) getState()).quantity.value.text);
                        if (((PalletViewModel) getState()).quantity.value.text.length() == 0) {

                            update(new ActionRequest(24));
                            return;
                        } else if (qtyInt == null) {

                            update(new ActionRequest(25));
                            return;
                        } else if (qtyInt.intValue() <= 0) {

                            update(new ActionRequest(26));
                            return;
                        }
                        // Reject a pallet whose customer, type and status are already in the shipping
                        List<PalletInShippingRow> list = ((PalletViewModel) getState()).quantityPallets;
                        // A row is a duplicate only if its customer ID string equals the selected
                        // customer ID turned into a string, its type ID equals the selected
                        // type's, and its status ID equals the selected status's. For example, a
                        // row ("42", type 3, status 1) against a selection of customer 42, type 3
                        // and status 1 is refused with request 27.
                        if (list == null || !list.isEmpty()) {
                            for (PalletInShippingRow element : list) {
                                PalletInShippingRow p2 = element;

                                String customerID = p2.getCustomerID();
                                ShippingCustomerRow customer = ((PalletViewModel) getState()).selectedCustomer;
                                Long sid = customer != null ? Long.valueOf(customer.getCustomerID()) : null;
                                if (CollectionsHelper.nullSafeEquals(customerID, String.valueOf(sid))) {
                                    PalletTypeRow pt = ((PalletViewModel) getState()).selectedPalletType;
                                    if (pt != null && p2.getPalletTypeID() == pt.getPalletTypeID()) {
                                        Long palletStatusID = p2.getPalletStatusID();
                                        PalletStatusRow selectedPalletStatus = ((PalletViewModel) getState()).selectedPalletStatus;
                                        Long selectedStatusID = selectedPalletStatus != null ? Long.valueOf(selectedPalletStatus.getPalletStatusID()) : null;
                                        if (CollectionsHelper.nullSafeEquals(palletStatusID, selectedStatusID)) {

                                            update(new ActionRequest(27));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        // The busy check comes after validation, so invalid input is still
                        // reported while an add is running.
                        if (((PalletViewModel) getState()).isAddingPallet) return;

                        update(new ActionRequest(28));
                        {

                            CoroutineScope2 coroutineScope = FlowUtils.scopeOf(this);
                            BackgroundScheduler scheduler = DispatcherProvider.defaultDispatcher;
                            // PalletLoader mode 1 gets the shipping ID captured above and the
                            // parsed quantity.
                            CoroutineBuilders.launch(coroutineScope, DispatcherHolder.IO, new PalletLoader(this, shippingID, qtyInt, null, 1), 2);
                        }
                        return;
                    }
                }
            }
        } else if (action instanceof OnShowCustomers) {

            update(new IntentAction(action, 27));
            return;
        } else if (action instanceof SelectCustomerEvent2) {

            update(new IntentAction(action, 28));
            return;
        } else if (action instanceof OnSelectPalletType) {
            // Type ID 5 is dropped silently while enforcement is on, so this intent cannot make it
            // the selected type.
            if (((OnSelectPalletType) action).palletType.getPalletTypeID() == 5L && isRollcageEnforced()) {
                return;
            }

            update(new IntentAction(action, 0));
            return;
        } else if (action instanceof OnShippingSelected) {

            update(new IntentAction(action, 1));
            ShippingRow shipping = ((OnShippingSelected) action).shipping;
            if (shipping != null) {
                // Selecting a shipment starts four separate IO jobs: loadShipment (collector mode
                // 4), ShippingFlowCollector mode 3, and PalletDataCollector modes 3 and 2. Each is
                // launched on its own, with no ordering between them. A null shipping only updates
                // state.
                loadShipment(shipping.getShippingID());


                long id = shipping.getShippingID();
                CoroutineScope2 coroutineScope = FlowUtils.scopeOf(this);
                BackgroundScheduler scheduler = DispatcherProvider.defaultDispatcher;
                DispatcherHolder dispatcherHolder = DispatcherHolder.IO;
                CoroutineBuilders.launch(coroutineScope, dispatcherHolder, new ShippingFlowCollector(this, id, null, 3), 2);



                CoroutineBuilders.launch(FlowUtils.scopeOf(this), dispatcherHolder, new PalletDataCollector(this, null, 3), 2);
                CoroutineBuilders.launch(FlowUtils.scopeOf(this), dispatcherHolder, new PalletDataCollector(this, null, 2), 2);
            }
            return;
        } else if (action instanceof OnSelectStatus) {

            update(new IntentAction(action, 2));
            return;
        } else if (action instanceof ShowInvoiceAction) {

            update(new IntentAction(action, 3));
            return;
        } else if (action instanceof OnToggleAddDialog) {

            update(new IntentAction(action, 4));
            return;
        } else if (action instanceof OnClearCustomer) {

            update(new IntentAction(action, 5));
            return;
        } else if (action instanceof OnEditPalletNumber) {

            update(new IntentAction(action, 6));
            return;
        } else if (action instanceof OnToggleFlag) {

            update(new IntentAction(action, 7));

            // Turning the flag off only updates state. Turning it on with a shipping selected
            // starts the same three reloads as a selection, but without loadShipment.
            if (!((OnToggleFlag) action).enabled) return;
            if (((PalletViewModel) getState()).selectedShipping == null) return;

            long id = ((PalletViewModel) getState()).selectedShipping.getShippingID();


            CoroutineScope2 coroutineScope = FlowUtils.scopeOf(this);
            BackgroundScheduler scheduler = DispatcherProvider.defaultDispatcher;
            DispatcherHolder dispatcherHolder = DispatcherHolder.IO;
            CoroutineBuilders.launch(coroutineScope, dispatcherHolder, new ShippingFlowCollector(this, id, null, 3), 2);
            CoroutineBuilders.launch(FlowUtils.scopeOf(this), dispatcherHolder, new PalletDataCollector(this, null, 3), 2);
            CoroutineBuilders.launch(FlowUtils.scopeOf(this), dispatcherHolder, new PalletDataCollector(this, null, 2), 2);
            return;
        } else if (action instanceof OnPalletQuantityChanged) {
            PalletInShippingRow pallet = ((OnPalletQuantityChanged) action).pallet;
            // A non-null pallet that isStandardPallet rejects is ignored. A null pallet sets the
            // quantity field to an empty string; otherwise the field gets the pallet's quantity,
            // so 12 becomes "12".
            if (pallet != null && !isStandardPallet(pallet)) {

                return;
            }
            String newQuantity = pallet != null ? String.valueOf(pallet.getPalletQuantity()) : null;
            if (newQuantity == null) {
                newQuantity = "";
            }

            update(new SwitchLambda(action, newQuantity, this, 27));
            return;
        } else if (action instanceof OnUpdatePallet) {
            PalletInShippingRow pallet = ((OnUpdatePallet) action).pallet;

            if (isStandardPallet(pallet)) {
                // Updates repeat the add checks with ErrorAction codes. Type ID 5 chosen while
                // enforced gives 10, then empty quantity 11, unparsed quantity 12, zero or
                // negative 13, and no type chosen 14. Only after all of these is the
                // isUpdatingPallet busy flag checked.
                if (!isStandardPallet(pallet) || (isRollcageEnforced() && ((PalletViewModel) getState()).selectedTypeForUpdate != null && ((PalletViewModel) getState()).selectedTypeForUpdate.getPalletTypeID() == 5L)) {

                    update(new ErrorAction(10));
                    return;
                } else {
                    Integer qtyInt = QuantityParsingKt.parseWholeQuantity(((PalletViewModel) getState()).quantity.value.text);
                    if (((PalletViewModel) getState()).quantity.value.text.length() == 0) {

                        update(new ErrorAction(11));
                        return;
                    } else if (qtyInt == null) {

                        update(new ErrorAction(12));
                        return;
                    } else if (qtyInt.intValue() <= 0) {

                        update(new ErrorAction(13));
                        return;
                    } else if (((PalletViewModel) getState()).selectedTypeForUpdate == null) {

                        update(new ErrorAction(14));
                        return;
                    } else if (((PalletViewModel) getState()).isUpdatingPallet) return;
                    update(new ErrorAction(15));
                    {

                        CoroutineScope2 coroutineScope = FlowUtils.scopeOf(this);
                        BackgroundScheduler scheduler = DispatcherProvider.defaultDispatcher;
                        // WarehouseDataSyncLambda gets the pallet and the parsed quantity.
                        CoroutineBuilders.launch(coroutineScope, DispatcherHolder.IO, new WarehouseDataSyncLambda(this, pallet, qtyInt, null), 2);
                    }
                    return;
                }
            }
            return;
        } else if (action instanceof OnPalletSelected) {
            PalletInShippingRow pallet = ((OnPalletSelected) action).pallet;
            // Selection is allowed for a null pallet or one that isStandardPallet accepts; other
            // pallets are ignored.
            if (pallet == null || isStandardPallet(pallet)) {

                update(new IntentAction(action, 8));
                return;
            }
            return;
        } else if (action instanceof OnSelectShipping) {
            NavToShippingDetail navToShippingDetail = new NavToShippingDetail(((OnSelectShipping) action).shipping);
            // Navigation is sent as a NavToShippingDetail through ViewModelTask mode 5, the same
            // path the driver scan uses.
            CoroutineBuilders.launch(FlowUtils.scopeOf(this), null, new ViewModelTask(this, navToShippingDetail, null, 5), 3);
            return;
        } else if (action instanceof FetchPalletProducts2) {
            ShippingPalletManifestRow pallet = ((FetchPalletProducts2) action).palletManifest;
            // isProductLoading stops a second product fetch while one is running.
            if (((PalletViewModel) getState()).isProductLoading) return;

            update(new ErrorAction(4));
            {

                CoroutineScope2 coroutineScope = FlowUtils.scopeOf(this);
                BackgroundScheduler scheduler = DispatcherProvider.defaultDispatcher;
                CoroutineBuilders.launch(coroutineScope, DispatcherHolder.IO, new ResumableSuspendTask(this, pallet, null, 16), 2);
            }
            return;
        } else if (action instanceof OnCloseBrowse) {

            update(new IntentAction(action, 10));
            return;
        } else if (action instanceof OnShowTypeList) {

            update(new IntentAction(action, 11));
            return;
        } else if (action instanceof OnShippingUpdate) {
            ShippingRow shipping = ((OnShippingUpdate) action).shipping;

            // There is no busy check here, so every update intent records ErrorAction(9) and
            // starts its own ResumableSuspendTask mode 15.
            update(new ErrorAction(9));
            {

                CoroutineScope2 coroutineScope = FlowUtils.scopeOf(this);
                BackgroundScheduler scheduler = DispatcherProvider.defaultDispatcher;
                CoroutineBuilders.launch(coroutineScope, DispatcherHolder.IO, new ResumableSuspendTask(this, shipping, null, 15), 2);
            }
            return;
        } else if (action instanceof OnBackToDrivers) {

            update(new IntentAction(action, 12));
            return;
        } else if (action instanceof OnDismissPicker) {

            update(new IntentAction(action, 13));
            return;
        } else if (action instanceof OnCancelPallet) {

            update(new IntentAction(action, 14));
            return;
        } else if (action instanceof OnReturnPallet) {

            update(new IntentAction(action, 15));
            return;
        } else if (action instanceof ShippingDriverUpdate) {
            ShippingRow shipping = ((ShippingDriverUpdate) action).shipping;
            // The same driver field rule as pallet creation applies, reported with
            // ErrorAction(19). The job then goes through runEffect instead of a direct launch.
            if (((PalletViewModel) getState()).driverId.value.text.length() == 0 || ((PalletViewModel) getState()).driverName.value.text.length() == 0 || ((PalletViewModel) getState()).carNumber.value.text.length() == 0) {

                update(new ErrorAction(19));
                return;
            } else if (((PalletViewModel) getState()).isUpdatingDriver) return;
            update(new ErrorAction(20));
            runEffect(new DriverUpdateTask(this, shipping, null, 0));
            return;
        } else if (action instanceof OnSelectPalletTypeForUpdate) {
            // Type ID 5 is dropped silently while enforcement is on, just as in
            // OnSelectPalletType.
            if (((OnSelectPalletTypeForUpdate) action).palletType.getPalletTypeID() == 5L && isRollcageEnforced()) {
                return;
            }

            update(new IntentAction(action, 16));
            return;
        } else if (action instanceof OnShowWarning) {

            update(new IntentAction(action, 17));
            return;
        }
        ErrorHelper.report();
    }

    /**
     * Returns false only when enforcement is on and the pallet's type ID is 5. The pallet is read
     * only when enforcement is on, so with enforcement off even a null pallet counts as standard.
     */
    public final boolean isStandardPallet(PalletInShippingRow pallet) {
        boolean isStandard = true;
        if (isRollcageEnforced() && pallet.getPalletTypeID() == 5L) {
            isStandard = false;
        }
        return isStandard;
    }

    /**
     * Starts ShippingFlowCollector mode 4 for one shipment on IO, without checking any busy flag.
     */
    public final void loadShipment(long shippingId) {
        CoroutineScope2 coroutineScope = FlowUtils.scopeOf(this);
        BackgroundScheduler scheduler = DispatcherProvider.defaultDispatcher;
        CoroutineBuilders.launch(coroutineScope, DispatcherHolder.IO, new ShippingFlowCollector(this, shippingId, null, 4), 2);
    }

    /**
     * True only when a warehouse and its config are both present and the enforce flag equals
     * Boolean.TRUE. A missing warehouse, a missing config or a null flag all give false.
     */
    public final boolean isRollcageEnforced() {
        Warehouse w = ((PalletViewModel) getState()).warehouse;
        if (w != null) {
            WarehouseConfig wConfig = w.getWarehouseConfig();
            if (wConfig != null) {
                return CollectionsHelper.nullSafeEquals(wConfig.getEnforceRollcageBarcodeScanning(), Boolean.TRUE);
            }
        }
        return false;
    }
}
