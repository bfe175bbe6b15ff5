/*
 * Drives a two-tab stock-transfer screen, turning user actions into state copies, emitted effects
 * and background loads. The constructor restores the saved sort choice from Prefs and starts an
 * initial load. handleAction routes each action, checks transfer input, and blocks a second submit
 * through the saving flag. loadProducts and loadLocations share one scheme: set the load state,
 * optionally reset the list, then launch the loader for the tab. Every state change is an
 * immutable TransferState copy pushed into the shared state holder.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.transfer.models.TransferRow;

import java.util.Iterator;
import java.util.List;

public final class TransferViewModel extends BaseViewModel {

    public final ConfigHolder2 repository;
    public final Prefs prefs;

    public TransferViewModel(ConfigHolder2 repository, Prefs prefs) {
        this.repository = repository;
        this.prefs = prefs;
        // Looks in the state's sortList for the first option whose sortKey equals the saved
        // transfer sort and whose direction equals the parsed saved order; with no match,
        // sortOption stays null.
        Iterator iterator = ((TransferState) getState()).sortList.iterator();
        SortOption sortOption;
        while (true) {
            if (!iterator.hasNext()) {
                sortOption = null;
                break;
            }
            final Object next = iterator.next();
            final SortOption sortOption2 = (SortOption) next;
            if (sortOption2.sortKey.equals(this.prefs.getTransferSort())) {
                final String transferOrder = this.prefs.getTransferOrder();
                // Both key and direction must match, so an option with the saved key but the other
                // direction is passed over.
                if (sortOption2.direction == SortOrderKt.parse(transferOrder)) {
                    sortOption = (SortOption)next;
                    break;
                }
            }
        }
        // With no match the default selection already in state stays; with a match, a copy of the
        // state gets this option as its selected sort.
        if (sortOption != null) {
            final TransferState state = (TransferState)this.getState();
            final TransferState copy = TransferState.copy(state, null, null, null, null, null, null, null, null, sortOption, null, 0, null, false, false, false, false, false, null, null, null, null, false, null, null, null, null, false, 0, false, false, null, null, 0.0, 0.0, false, null, -2049, 127);
            this.state.setValue(copy);
        }
        // The startup effect is emitted and loader variant 0 launched on the default dispatcher,
        // both after the sort has been restored.
        this.emit(new DelayedAction(28, this));
        CoroutineLauncher.launch(ScopeProvider.scopeOf(this), EnumDispatchBuilder.defaultDispatcher, new WarehouseProductsLoader(this, null, 0), 2);
    }

    /**
     * Bit 0 of n means use LOADING instead of the passed state, and a clear bit 1 means emit
     * action 26 instead of resetting the list. n=3 gives LOADING plus a reset, n=1 gives LOADING
     * plus the emit, and n=2 keeps the passed state (SEARCHING or REFRESHING) and resets.
     */
    public static void loadProducts(final TransferViewModel transferViewModel, LoadState2 loading, final int n) {
        if ((n & 0x1) != 0x0) {
            loading = LoadState2.LOADING;
        }
        final boolean b = (n & 0x2) == 0x0;
        // A load runs only with a non-empty keyword and loadingState NONE. With a keyword set but
        // another load state, the call does nothing, so overlapping requests are dropped.
        if (((TransferState)transferViewModel.getState()).keyword.length() > 0) {
            if (((TransferState)transferViewModel.getState()).loadingState == LoadState2.NONE) {
                final TransferState state = (TransferState)transferViewModel.getState();
                transferViewModel.state.setValue(TransferState.copy(state, null, null, loading, null, null, null, null, null, null, null, 0, null, false, false, false, false, false, null, null, null, null, false, null, null, null, null, false, 0, false, false, null, null, 0.0, 0.0, false, null, -9, 127));
                if (b) {
                    transferViewModel.emit(new ReadyAction(26));
                }
                else {
                    final TransferState state2 = (TransferState)transferViewModel.getState();
                    // On the reset path, a second copy puts in the empty list and sets the int
                    // field to 1 before fetching.
                    transferViewModel.state.setValue(TransferState.copy(state2, EmptyItems.INSTANCE, null, null, null, null, null, null, null, null, null, 1, null, false, false, false, false, false, null, null, null, null, false, null, null, null, null, false, 0, false, false, null, null, 0.0, 0.0, false, null, -8195, 127));
                }
                // Loader variant 1 fetches products and is launched only after the state above is
                // written.
                CoroutineLauncher.launch(ScopeProvider.scopeOf(transferViewModel), null, new WarehouseProductsLoader(transferViewModel, null, 1), 3);
            }
        }
        else {
            // With an empty keyword, the refresh is deferred through delay and keeps the chosen
            // load state; variant 0 marks the product side.
            transferViewModel.delay(new DelayedRefreshLambda(transferViewModel, loading, null, 0));
        }
    }

    /**
     * Same flag scheme and guards as loadProducts. It differs only in emitting action 25,
     * launching loader variant 3 and deferring with refresh variant 1.
     */
    public static void loadLocations(final TransferViewModel transferViewModel, LoadState2 loading, final int n) {
        if ((n & 0x1) != 0x0) {
            loading = LoadState2.LOADING;
        }
        final boolean b = (n & 0x2) == 0x0;
        if (((TransferState)transferViewModel.getState()).keyword.length() > 0) {
            if (((TransferState)transferViewModel.getState()).loadingState == LoadState2.NONE) {
                final TransferState state = (TransferState)transferViewModel.getState();
                transferViewModel.state.setValue(TransferState.copy(state, null, null, loading, null, null, null, null, null, null, null, 0, null, false, false, false, false, false, null, null, null, null, false, null, null, null, null, false, 0, false, false, null, null, 0.0, 0.0, false, null, -9, 127));
                if (b) {
                    transferViewModel.emit(new ReadyAction(25));
                }
                else {
                    final TransferState state2 = (TransferState)transferViewModel.getState();
                    transferViewModel.state.setValue(TransferState.copy(state2, EmptyItems.INSTANCE, null, null, null, null, null, null, null, null, null, 1, null, false, false, false, false, false, null, null, null, null, false, null, null, null, null, false, 0, false, false, null, null, 0.0, 0.0, false, null, -8195, 127));
                }
                CoroutineLauncher.launch(ScopeProvider.scopeOf(transferViewModel), null, new WarehouseProductsLoader(transferViewModel, null, 3), 3);
            }
        }
        else {
            transferViewModel.delay(new DelayedRefreshLambda(transferViewModel, loading, null, 1));
        }
    }

    @Override
    public final void handleAction(final ViewIntent viewIntent) {
        final TransferAction transferAction = (TransferAction)viewIntent;
        final boolean equals = transferAction.equals(ClearErrorAction.INSTANCE);
        final String s = "";
        if (equals) {
            final TransferState state2 = (TransferState)this.getState();
            // Puts the empty string into the message slot, which clears the current error text.
            this.state.setValue(TransferState.copy(state2, null, null, null, null, null, null, s, null, null, null, 0, null, false, false, false, false, false, null, null, null, null, false, null, null, null, null, false, 0, false, false, null, null, 0.0, 0.0, false, null, -129, 127));
        }
        else if (transferAction instanceof OnChangeSort2) {
            // Only the location tab writes the chosen sort key and direction to prefs, which the
            // constructor reads when a new instance is created. Each tab then emits its own sort
            // effect and reloads with n=3: LOADING plus a list reset.
            if (((TransferState)this.getState()).selectedTab == TransferTab.LocationInventory) {
                final SortOption sort = ((OnChangeSort2)transferAction).sort;
                this.prefs.setTransferSort(sort.sortKey);
                this.prefs.setTransferOrder(sort.direction.value);
                this.emit(new TransferRowMapper(transferAction, 17));
                loadLocations(this, null, 3);
                return;
            }
            this.emit(new TransferRowMapper(transferAction, 6));
            loadProducts(this, null, 3);
        }
        else {
            if (transferAction instanceof OnShowSortList) {
                this.emit(new TransferRowMapper(transferAction, 7));
                return;
            }
            // Screen ready emits action 24, then loads whichever tab is selected with LOADING and
            // a reset.
            if (transferAction.equals(OnScreenReady.INSTANCE)) {
                this.emit(new ReadyAction(24));
                if (((TransferState)this.getState()).selectedTab == TransferTab.LocationInventory) {
                    loadLocations(this, null, 3);
                    return;
                }
                loadProducts(this, null, 3);
            }
            else {
                if (transferAction.equals(OnLoadMore.INSTANCE)) {
                    // More is loaded only when the previous page came back full at 10 rows per
                    // page: page 2 with 20 rows loads, page 2 with 15 rows stops. n=1 keeps the
                    // list and sets LOADING.
                    if (((TransferState)this.getState()).page * 10 <= ((TransferState)this.getState()).transferList.size()) {
                        if (((TransferState)this.getState()).selectedTab == TransferTab.LocationInventory) {
                            loadLocations(this, null, 1);
                            return;
                        }
                        loadProducts(this, null, 1);
                        return;
                    }
                    return;
                }
                // The label is dispatched first. If clearList is set, the visible list is emptied
                // at once, and then the tab reloads with SEARCHING and a reset.
                if (transferAction instanceof TransferLabel) {
                    this.emit(new DispatchLambda(7, this, transferAction));
                    if (((TransferLabel)transferAction).clearList) {
                        final TransferState state3 = (TransferState)this.getState();
                        this.state.setValue(TransferState.copy(state3, EmptyItems.INSTANCE, null, null, null, null, null, null, null, null, null, 0, null, false, false, false, false, false, null, null, null, null, false, null, null, null, null, false, 0, false, false, null, null, 0.0, 0.0, false, null, -3, 127));
                    }
                    if (((TransferState)this.getState()).selectedTab == TransferTab.LocationInventory) {
                        loadLocations(this, LoadState2.SEARCHING, 2);
                        return;
                    }
                    loadProducts(this, LoadState2.SEARCHING, 2);
                }
                else if (transferAction.equals(OnPullRefresh.INSTANCE)) {
                    if (((TransferState)this.getState()).selectedTab == TransferTab.LocationInventory) {
                        loadLocations(this, LoadState2.REFRESHING, 2);
                        return;
                    }
                    loadProducts(this, LoadState2.REFRESHING, 2);
                }
                else {
                    if (transferAction.equals(OnNavigateBackRequest.INSTANCE)) {
                        // Back navigation is sent from a coroutine on the view model's scope
                        // rather than emitted inline.
                        CoroutineLauncher.launch(ScopeProvider.scopeOf(this), null, new PhotoPickJob(this, NavigateBack.INSTANCE, null, 5), 3);
                        return;
                    }
                    if (transferAction.equals(OnToastDismissed.INSTANCE)) {
                        final TransferState state4 = (TransferState)this.getState();
                        // Toast dismissal writes the empty string into the slot just after the
                        // error message.
                        this.state.setValue(TransferState.copy(state4, null, null, null, null, null, null, null, s, null, null, 0, null, false, false, false, false, false, null, null, null, null, false, null, null, null, null, false, 0, false, false, null, null, 0.0, 0.0, false, null, -257, 127));
                    }
                    else if (transferAction instanceof OnSortClick) {
                        this.emit(new TransferRowMapper(transferAction, 8));
                    }
                    else if (transferAction instanceof OnChangeProductStatus) {
                        this.emit(new TransferRowMapper(transferAction, 0));
                    }
                    else if (transferAction instanceof OnLoadLocations) {
                        this.emit(new TransferRowMapper(transferAction, 9));
                    }
                    else if (transferAction instanceof OnItemClick) {
                        // On the location tab, a row with zero available inventory is refused with
                        // a message and nothing else happens; a null row skips this check.
                        if (((TransferState)this.getState()).selectedTab == TransferTab.LocationInventory) {
                            final TransferRow row = ((OnItemClick)transferAction).row;
                            if (row != null && row.getAvailableInventory() == 0.0) {
                                final TransferState state5 = (TransferState)this.getState();
                                this.state.setValue(TransferState.copy(state5, null, null, null, null, null, null, "This product cannot be transferred because its available quantity is zero", null, null, null, 0, null, false, false, false, false, false, null, null, null, null, false, null, null, null, null, false, 0, false, false, null, null, 0.0, 0.0, false, null, -129, 127));
                                return;
                            }
                        }
                        // Any other click is emitted, and loader variant 2 starts only when a row
                        // came with it.
                        this.emit(new TransferRowMapper(transferAction, 10));
                        if (((OnItemClick)transferAction).row != null) {
                            CoroutineLauncher.launch(ScopeProvider.scopeOf(this), EnumDispatchBuilder.defaultDispatcher, new WarehouseProductsLoader(this, null, 2), 2);
                        }
                    }
                    else {
                        // Checks run in a fixed order and stop at the first failure, each writing
                        // its message to state: empty quantity, then non-positive quantity, then
                        // the tab's own requirement.
                        if (transferAction instanceof OnTransfer) {
                            if (((TransferState)this.getState()).selectedTab == TransferTab.Inventory) {
                                final TransferRow row2 = ((OnTransfer)transferAction).row;
                                if (((TransferState)this.getState()).quantity.value.text.length() == 0) {
                                    final TransferState state6 = (TransferState)this.getState();
                                    this.state.setValue(TransferState.copy(state6, null, null, null, null, null, null, "Quantity can't be empty", null, null, null, 0, null, false, false, false, false, false, null, null, null, null, false, null, null, null, null, false, 0, false, false, null, null, 0.0, 0.0, false, null, -129, 127));
                                    return;
                                }
                                // Unparseable text gives null and counts as 0.0, so "abc" fails as
                                // non-positive just like "0" or "-2"; "1.5" passes as 1.5.
                                final Double parse = DoubleParser.parse(((TransferState)this.getState()).quantity.value.text);
                                double doubleValue = 0.0;
                                if (parse != null) {
                                    doubleValue = (double)parse;
                                }
                                if (doubleValue <= 0.0) {
                                    final TransferState state7 = (TransferState)this.getState();
                                    this.state.setValue(TransferState.copy(state7, null, null, null, null, null, null, "Quantity can't be zero or less then zero", null, null, null, 0, null, false, false, false, false, false, null, null, null, null, false, null, null, null, null, false, 0, false, false, null, null, 0.0, 0.0, false, null, -129, 127));
                                    return;
                                }
                                // The Inventory tab also requires a selected product status.
                                if (((TransferState)this.getState()).selectedProductStatus == null) {
                                    final TransferState state8 = (TransferState)this.getState();
                                    this.state.setValue(TransferState.copy(state8, null, null, null, null, null, null, "Product Status not selected", null, null, null, 0, null, false, false, false, false, false, null, null, null, null, false, null, null, null, null, false, 0, false, false, null, null, 0.0, 0.0, false, null, -129, 127));
                                    return;
                                }
                                // A copy with a true flag is pushed before submit variant 0 starts
                                // with the parsed quantity. While isSaving is true, a further
                                // OnTransfer passes the checks but launches nothing.
                                if (!((TransferState)this.getState()).isSaving) {
                                    final TransferState state9 = (TransferState)this.getState();
                                    final TransferState copy = TransferState.copy(state9, null, null, null, null, null, null, null, null, null, null, 0, null, false, false, false, false, false, null, null, null, null, false, null, null, null, null, true, 0, false, false, null, null, 0.0, 0.0, false, null, -536870913, 127);
                                    this.state.setValue(copy);
                                    CoroutineLauncher.launch(ScopeProvider.scopeOf(this), EnumDispatchBuilder.defaultDispatcher, new TransferSubmitLoader(this, row2, doubleValue, null, 0), 2);
                                    return;
                                }
                            }
                            else {
                                // The other tab repeats the quantity checks, then checks a
                                // destination location instead of a product status, and submits
                                // through variant 1.
                                final TransferRow row3 = ((OnTransfer)transferAction).row;
                                if (((TransferState)this.getState()).quantity.value.text.length() == 0) {
                                    final TransferState state11 = (TransferState)this.getState();
                                    this.state.setValue(TransferState.copy(state11, null, null, null, null, null, null, "Quantity can't be empty", null, null, null, 0, null, false, false, false, false, false, null, null, null, null, false, null, null, null, null, false, 0, false, false, null, null, 0.0, 0.0, false, null, -129, 127));
                                    return;
                                }
                                final Double parse2 = DoubleParser.parse(((TransferState)this.getState()).quantity.value.text);
                                double doubleValue = 0.0;
                                if (parse2 != null) {
                                    doubleValue = (double)parse2;
                                }
                                if (doubleValue <= 0.0) {
                                    final TransferState state12 = (TransferState)this.getState();
                                    this.state.setValue(TransferState.copy(state12, null, null, null, null, null, null, "Quantity can't be zero or less then zero", null, null, null, 0, null, false, false, false, false, false, null, null, null, null, false, null, null, null, null, false, 0, false, false, null, null, 0.0, 0.0, false, null, -129, 127));
                                    return;
                                }
                                final Warehouse warehouse = ((TransferState)this.getState()).warehouse;
                                // A location is required only when the warehouse exists and
                                // getLocationBase is exactly TRUE; a null warehouse or a null or
                                // false flag skips the check.
                                if ((warehouse != null ? Objects2.areEqual(warehouse.getLocationBase(), Boolean.TRUE) : false) && ((TransferState)this.getState()).selectedLocation == null) {
                                    final TransferState state13 = (TransferState)this.getState();
                                    this.state.setValue(TransferState.copy(state13, null, null, null, null, null, null, "Destination location is not selected", null, null, null, 0, null, false, false, false, false, false, null, null, null, null, false, null, null, null, null, false, 0, false, false, null, null, 0.0, 0.0, false, null, -129, 127));
                                    return;
                                }
                                if (!((TransferState)this.getState()).isSaving) {
                                    final TransferState state14 = (TransferState)this.getState();
                                    final TransferState copy2 = TransferState.copy(state14, null, null, null, null, null, null, null, null, null, null, 0, null, false, false, false, false, false, null, null, null, null, false, null, null, null, null, true, 0, false, false, null, null, 0.0, 0.0, false, null, -536870913, 127);
                                    this.state.setValue(copy2);
                                    CoroutineLauncher.launch(ScopeProvider.scopeOf(this), EnumDispatchBuilder.defaultDispatcher, new TransferSubmitLoader(this, row3, doubleValue, null, 1), 2);
                                    return;
                                }
                            }
                        }
                        else {
                            // The following actions are only emitted as TransferRowMapper effects,
                            // each tagged with its own variant number, with no state change here.
                            if (transferAction instanceof OnSearchProduct) {
                                this.emit(new TransferRowMapper(transferAction, 11));
                                return;
                            }
                            if (transferAction instanceof OnChangeKeyword) {
                                this.emit(new TransferRowMapper(transferAction, 12));
                                return;
                            }
                            if (transferAction instanceof SelectWarehouseLocationEvent) {
                                this.emit(new TransferRowMapper(transferAction, 13));
                                return;
                            }
                            if (transferAction instanceof OnToggleFilter) {
                                this.emit(new TransferRowMapper(transferAction, 14));
                                return;
                            }
                            if (transferAction instanceof OnScanBarcode) {
                                this.emit(new TransferRowMapper(transferAction, 15));
                                return;
                            }
                            if (transferAction instanceof OnClearSearch) {
                                this.emit(new TransferRowMapper(transferAction, 16));
                                return;
                            }
                            if (transferAction instanceof OnRefreshTransfer) {
                                this.emit(new TransferRowMapper(transferAction, 1));
                                return;
                            }
                            if (transferAction instanceof OnSelectLocation) {
                                this.emit(new TransferRowMapper(transferAction, 2));
                                return;
                            }
                            if (transferAction instanceof OnSelectDate) {
                                this.emit(new TransferRowMapper(transferAction, 3));
                                return;
                            }
                            if (transferAction instanceof OnSelectTabEvent) {
                                this.emit(new TransferRowMapper(transferAction, 4));
                                return;
                            }
                            if (transferAction instanceof OnKeywordChanged) {
                                // An empty keyword only clears the list slot that keyword searches
                                // fill.
                                final String keyword = ((OnKeywordChanged)transferAction).keyword;
                                if (keyword.length() <= 0) {
                                    final TransferState state15 = (TransferState)this.getState();
                                    this.state.setValue(TransferState.copy(state15, null, null, null, null, null, null, null, null, null, null, 0, null, false, false, false, false, false, null, null, null, null, false, null, null, null, EmptyItems.INSTANCE, false, 0, false, false, null, null, 0.0, 0.0, false, null, -268435457, 127));
                                    return;
                                }
                                // A non-empty keyword is searched only while loadingLocation is
                                // false, so keywords typed during a running search are dropped,
                                // not queued. Otherwise the list is cleared, a second copy raises
                                // a flag, and a search job receives the keyword.
                                if (!((TransferState)this.getState()).loadingLocation) {
                                    final TransferState state16 = (TransferState)this.getState();
                                    this.state.setValue(TransferState.copy(state16, null, null, null, null, null, null, null, null, null, null, 0, null, false, false, false, false, false, null, null, null, null, false, null, null, null, EmptyItems.INSTANCE, false, 0, false, false, null, null, 0.0, 0.0, false, null, -268435457, 127));
                                    final TransferState state17 = (TransferState)this.getState();
                                    this.state.setValue(TransferState.copy(state17, null, null, null, null, null, null, null, null, null, null, 0, null, false, false, false, false, false, null, null, null, null, false, null, null, null, null, false, 0, false, false, null, null, 0.0, 0.0, true, null, -1, 95));
                                    CoroutineLauncher.launch(ScopeProvider.scopeOf(this), EnumDispatchBuilder.defaultDispatcher, new ResumableSuspendTask(this, keyword, null, 23), 2);
                                    return;
                                }
                            }
                            else {
                                if (transferAction instanceof NavToOnHandEvent) {
                                    // Navigation to the on-hand view carries the clicked item and,
                                    // like back navigation, is sent from a coroutine.
                                    CoroutineLauncher.launch(ScopeProvider.scopeOf(this), null, new PhotoPickJob(this, new NavItemAction(((NavToOnHandEvent)transferAction).item), null, 5), 3);
                                    return;
                                }
                                if (transferAction instanceof OnDismissDialog) {
                                    this.emit(new TransferRowMapper(transferAction, 5));
                                    return;
                                }
                                Logger.logUnknown();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final UiState2 createInitialState() {
        final InputField firstField = new InputField(7, 0L, null);
        final InputField secondField = new InputField(7, 0L, null);
        final InputField thirdField = new InputField(7, 0L, null);
        // The first list has eight options, including the two location sorts. The second has the
        // same first six without Location A-Z and Z-A. ListUtils.first makes Barcode Ascending the
        // default in both.
        final List asList = Objects2.asList(new SortOption[]{new SortOption("Barcode Ascending", "ProductBarcodeNumber", SortDirection.Asc), new SortOption("Barcode Descending", "ProductBarcodeNumber", SortDirection.Desc), new SortOption("Product Code Ascending", "ProductCode", SortDirection.Asc), new SortOption("Product Code Descending", "ProductCode", SortDirection.Desc), new SortOption("Product Name A-Z", "ProductName", SortDirection.Asc), new SortOption("Product Name Z-A", "ProductName", SortDirection.Desc), new SortOption("Location A-Z", "LocationCode", SortDirection.Asc), new SortOption("Location Z-A", "LocationCode", SortDirection.Desc)});
        final List asList2 = Objects2.asList(new SortOption[]{new SortOption("Barcode Ascending", "ProductBarcodeNumber", SortDirection.Asc), new SortOption("Barcode Descending", "ProductBarcodeNumber", SortDirection.Desc), new SortOption("Product Code Ascending", "ProductCode", SortDirection.Asc), new SortOption("Product Code Descending", "ProductCode", SortDirection.Desc), new SortOption("Product Name A-Z", "ProductName", SortDirection.Asc), new SortOption("Product Name Z-A", "ProductName", SortDirection.Desc)});
        return new TransferState(
                EmptyItems.INSTANCE, "",
                LoadState2.NONE,
                firstField,
                secondField,
                thirdField,
                "", "",
                asList,
                asList2,
                (SortOption) ListUtils.first(asList),
                (SortOption) ListUtils.first(asList2),
                1, null, false
                , false, false,
                false, false,
                new InputField(7, 0L, null),
                new InputField(7, 0L, null),
                new InputField(7, 0L, null),
                "", false,
                null,
                EmptyItems.INSTANCE, null,
                EmptyItems.INSTANCE, false, 0, false,
                false, null, TransferTab.Inventory, 0.0, 0.0, false,
                new InputField(7, 0L, null)
        );
    }
}
