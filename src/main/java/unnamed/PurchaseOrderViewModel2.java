/*
 * View model for a purchase-order list with two tabs, Sender and Consignee, each paged and sorted
 * on its own. onEvent turns each PurchaseOrderListEvent into a new OrdererListState published
 * through uiState. Where data must change, it then calls reloadList for the Sender tab or
 * loadNextPage for the Consignee tab, and both launch an OrderFetchTask on the default dispatcher.
 * The Sender sort is persisted in Prefs and restored by the constructor, while the Consignee sort
 * lives only in state. Navigation and detail opening are sent as one-off effects through
 * EffectEmitTask.
 */
package unnamed;

import com.zalvovel.data.auth.models.PrivilegeModel;
import com.zalvovel.data.common.utils.Prefs;

import java.util.Iterator;
import java.util.List;

public final class PurchaseOrderViewModel2 extends BaseViewModel {
    public final PickingRepository repository;
    public final Prefs prefs;

    /**
     * This constructor relies on currentState already returning an OrdererListState while it runs,
     * because it scans that state's sortList before any event arrives.
     */
    public PurchaseOrderViewModel2(PickingRepository repo, Prefs prefs) {
        this.repository = repo;
        this.prefs = prefs;
        // Linear search for the first sort option whose key and direction both match the saved
        // preferences. With no match, found stays null and the default from createInitialState is
        // kept.
        Iterator iterator = ((OrdererListState) currentState()).sortList.iterator();
        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            Object element = iterator.next();
            SortOption optionItem = (SortOption) element;
            // Example: a saved sort of ReferenceNumber with the order value for Desc picks the
            // second initial option; an unknown key matches nothing.
            if (optionItem.key.equals(prefs.getPurchaseOrderSort())
                    && optionItem.direction == SortOrderKt.fromValue(prefs.getPurchaseOrderOrder())) {
                found = element;
                break;
            }
        }
        SortOption savedOption = (SortOption) found;
        if (savedOption != null) {
            OrdererListState current = (OrdererListState) currentState();
            current.getClass();
            OrdererListState newState = OrdererListState.copy(current,
                    null,
                    null,
                    null,
                    null,
                    null,
                    savedOption,
                    null,
                    0,
                    0,
                    false,
                    false,
                    0,
                    null,
                    null,
                    false,
                    false,
                    0,
                    0,
                    524223);
            // The restored sort is published before the initial fetch below is launched.
            this.uiState.setValue(newState);
        }

        PrivilegeModel privilege = prefs.getPrivilege();
        // A missing privilege or a null flag counts as false. The privilege is read twice, once
        // per flag.
        boolean hasPickingBD = false;
        if (privilege != null) {
            Boolean pickingBD = privilege.getHasPickingBD();
            if (pickingBD != null) {
                hasPickingBD = pickingBD;
            }
        }

        PrivilegeModel privilegeB2B = prefs.getPrivilege();
        boolean hasPickingBDB2B = false;
        if (privilegeB2B != null) {
            Boolean pickingBDB2B = privilegeB2B.getHasPickingBDB2B();
            if (pickingBDB2B != null) {
                hasPickingBDB2B = pickingBDB2B;
            }
        }

        this.runAction(new PrivilegeAction(this, hasPickingBD, hasPickingBDB2B, 4));

        // Initial fetch uses OrderFetchTask variant 0; the paging methods use variant 1 for
        // Consignee and variant 2 for Sender.
        CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this),
                AppDispatchers.defaultDispatcher,
                new OrderFetchTask(this, null, 0),
                2);
    }

    /**
     * Fetches the Consignee list, restarting from page 1 when bit 2 of reset is set. Bit 1
     * replaces loadState with LOADING, so callers pass null with it; without bit 1 the given
     * state, such as REFRESHING, is kept. Callers pass 3 to reload with LOADING, 1 to load the
     * next page with LOADING, and 2 to reload with their own state.
     */
    public static void loadNextPage(PurchaseOrderViewModel2 viewModel, LoadState2 loadState, int reset) {
        if ((reset & 1) != 0) {
            loadState = LoadState2.LOADING;
        }

        int resetPage = 0;
        if ((reset & 2) != 0) {
            resetPage = 1;
        }

        ObservableState stateHolder = viewModel.uiState;

        OrdererListState stateP = (OrdererListState) viewModel.currentState();
        OrdererListState object;
        // Does nothing while any load is in progress, so repeated load-more or tab events during a
        // fetch are dropped, not queued.
        if (stateP.loadingState == LoadState2.NONE) {
            if (resetPage != 0) {
                object = (OrdererListState) viewModel.currentState();
                object.getClass();
                // Reset path: EmptyItems replaces the second item list and the consignee page
                // becomes 1.
                object = OrdererListState.copy(object,
                        null,
                        EmptyItems.INSTANCE,
                        null,
                        loadState,
                        null,
                        null,
                        null,
                        0,
                        1,
                        false,
                        false,
                        0,
                        null,
                        null,
                        false,
                        false,
                        0,
                        0,
                        523765);
                stateHolder.setValue(object);
            } else {
                object = (OrdererListState) viewModel.currentState();
                object.getClass();
                // Next-page path keeps the loaded items and advances consigneePage by one; for
                // example, 2 becomes 3.
                object = OrdererListState.copy(object,
                        null,
                        null,
                        null,
                        loadState,
                        null,
                        null,
                        null,
                        0,
                        object.consigneePage + 1,
                        false,
                        false,
                        0,
                        null,
                        null,
                        false,
                        false,
                        0,
                        0,
                        523767);
                stateHolder.setValue(object);
            }

            // The fetch is launched only after the new page and load state have been published.
            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(viewModel),
                    AppDispatchers.defaultDispatcher,
                    new OrderFetchTask(viewModel, null, 1),
                    2);
        }
    }

    /**
     * Same pattern as loadNextPage, but for the Sender list. Bit 1 forces LOADING, and bit 2
     * resets to page 1 with EmptyItems as the first item list; otherwise the page advances by one.
     * Nothing happens unless loadingState is NONE. It launches OrderFetchTask variant 2.
     */
    public static void reloadList(PurchaseOrderViewModel2 viewModel, LoadState2 loadState, int reset) {
        if ((reset & 1) != 0) {
            loadState = LoadState2.LOADING;
        }

        int resetOverride = 0;
        if ((reset & 2) != 0) {
            resetOverride = 1;
        }

        ObservableState stateHolder = viewModel.uiState;

        OrdererListState stateP = (OrdererListState) viewModel.currentState();
        OrdererListState state;
        if (stateP.loadingState == LoadState2.NONE) {
            if (resetOverride != 0) {
                state = (OrdererListState) viewModel.currentState();
                state.getClass();
                state = OrdererListState.copy(state,
                        EmptyItems.INSTANCE,
                        null,
                        null,
                        loadState,
                        null,
                        null,
                        null,
                        1,
                        0,
                        false,
                        false,
                        0,
                        null,
                        null,
                        false,
                        false,
                        0,
                        0,
                        524022);
                stateHolder.setValue(state);
            } else {
                state = (OrdererListState) viewModel.currentState();
                state.getClass();
                // Example: page 3 with no reset becomes page 4 and keeps the items already loaded.
                state = OrdererListState.copy(state,
                        null,
                        null,
                        null,
                        loadState,
                        null,
                        null,
                        null,
                        state.page + 1,
                        0,
                        false,
                        false,
                        0,
                        null,
                        null,
                        false,
                        false,
                        0,
                        0,
                        524023);
                stateHolder.setValue(state);
            }

            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(viewModel),
                    AppDispatchers.defaultDispatcher,
                    new OrderFetchTask(viewModel, null, 2),
                    2);
        }
    }

    @Override
    public final void onEvent(ViewIntent intent) {
        // Events must be PurchaseOrderListEvent instances; a null event throws
        // NullPointerException through getClass before any branch runs.
        PurchaseOrderListEvent event = (PurchaseOrderListEvent) intent;
        event.getClass();
        ObservableState stateP = this.uiState;

        // Singleton events are matched with equals, and events carrying data are matched with
        // instanceof.
        if (event.equals(ClearMessageEvent.INSTANCE)) {
            OrdererListState object = (OrdererListState) currentState();
            object.getClass();
            // Clearing the message sets it to the empty string, not to null.
            object = OrdererListState.copy(object,
                    null,
                    null,
                    null,
                    null,
                    "",
                    null,
                    null,
                    0,
                    0,
                    false,
                    false,
                    0,
                    null,
                    null,
                    false,
                    false,
                    0,
                    0,
                    524271);
            stateP.setValue(object);
        } else if (event.equals(NavigateBackEvent.INSTANCE)) {
            // Navigation is emitted as an effect from a coroutine on this view model's scope, not
            // through state.
            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this),
                    null,
                    new EffectEmitTask(this, NavigateBackEffect.INSTANCE, null, 5),
                    3);
        } else {
            OrdererTab selectedTab;
            if (event instanceof SortSelectedEvent) {
                selectedTab = ((OrdererListState) currentState()).selectedTab;
                // Sorting is per tab. The Sender choice is saved to Prefs and stored in the slot
                // the constructor restores. The Consignee choice goes in the next slot and is not
                // saved.
                if (selectedTab == OrdererTab.Sender) {
                    SortSelectedEvent object = (SortSelectedEvent) event;
                    SortOption param1 = object.option;
                    Prefs currentPrefs = this.prefs;
                    // Preferences are written first, so the constructor's lookup restores this
                    // choice in a new instance.
                    currentPrefs.setPurchaseOrderSort(param1.key);
                    currentPrefs.setPurchaseOrderOrder(param1.direction.value);
                    OrdererListState params = (OrdererListState) currentState();
                    params.getClass();
                    params = OrdererListState.copy(params,
                            null,
                            null,
                            null,
                            null,
                            null,
                            object.option,
                            null,
                            0,
                            0,
                            false,
                            false,
                            0,
                            null,
                            null,
                            false,
                            false,
                            0,
                            0,
                            524223);
                    stateP.setValue(params);
                    // Reset 3 restarts from page 1 with LOADING under the new sort.
                    reloadList(this, null, 3);
                } else {
                    OrdererListState object = (OrdererListState) currentState();
                    object.getClass();
                    object = OrdererListState.copy(object,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ((SortSelectedEvent) event).option,
                            0,
                            0,
                            false,
                            false,
                            0,
                            null,
                            null,
                            false,
                            false,
                            0,
                            0,
                            524159);
                    stateP.setValue(object);
                    loadNextPage(this, null, 3);
                }
            } else if (event instanceof ItemClickedEvent) {
                // The detail effect carries the clicked item together with the value of the
                // current tab.
                OpenDetailEffect openDetail = new OpenDetailEffect(((ItemClickedEvent) event).item,
                        ((OrdererListState) currentState()).selectedTab.value);
                CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this),
                        null,
                        new EffectEmitTask(this, openDetail, null, 5),
                        3);
            } else if (event.equals(LoadMoreSenderEvent.INSTANCE)) {
                OrdererListState params = (OrdererListState) currentState();
                // Loads another page only when the pages so far are full, treating ten items as a
                // full page. Page 2 with 20 orders loads page 3; with 15 orders it stops.
                if (params.page * 10 <= ((OrdererListState) currentState()).purchaseOrders.size()) {
                    reloadList(this, null, 1);
                }
            } else if (event.equals(RefreshEvent.INSTANCE)) {
                // Warehouse data is refetched first. The current tab then reloads from page 1 and
                // keeps REFRESHING, because reset 2 leaves the given state in place.
                fetchMissingSides();
                selectedTab = ((OrdererListState) currentState()).selectedTab;
                LoadState2 params = LoadState2.REFRESHING;
                if (selectedTab == OrdererTab.Sender) {
                    reloadList(this, params, 2);
                } else {
                    loadNextPage(this, params, 2);
                }
            } else if (event instanceof SearchChangedEvent) {
                // The new query is stored before the reload is launched.
                OrdererListState object = (OrdererListState) currentState();
                object.getClass();
                object = OrdererListState.copy(object,
                        null,
                        null,
                        ((SearchChangedEvent) event).query,
                        null,
                        null,
                        null,
                        null,
                        0,
                        0,
                        false,
                        false,
                        0,
                        null,
                        null,
                        false,
                        false,
                        0,
                        0,
                        524283);
                stateP.setValue(object);
                selectedTab = ((OrdererListState) currentState()).selectedTab;
                // SEARCHING is kept as the load state because reset 2 does not force LOADING.
                LoadState2 params = LoadState2.SEARCHING;
                if (selectedTab == OrdererTab.Sender) {
                    reloadList(this, params, 2);
                } else {
                    loadNextPage(this, params, 2);
                }
            } else if (event instanceof FlagToggledEvent) {
                // Toggling the flag only updates state and starts no fetch.
                OrdererListState object = (OrdererListState) currentState();
                object.getClass();
                object = OrdererListState.copy(object,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        0,
                        ((FlagToggledEvent) event).value,
                        false,
                        0,
                        null,
                        null,
                        false,
                        false,
                        0,
                        0,
                        523263);
                stateP.setValue(object);
            } else if (event.equals(RetryEvent.INSTANCE)) {
                // Retry behaves like refresh but shows LOADING, because reset 3 replaces the
                // state.
                fetchMissingSides();
                if (((OrdererListState) currentState()).selectedTab == OrdererTab.Sender) {
                    reloadList(this, null, 3);
                } else {
                    loadNextPage(this, null, 3);
                }
            } else if (event instanceof TabSelectedEvent) {
                OrdererListState object = (OrdererListState) currentState();
                object.getClass();
                // The tab is switched first, and the newly selected tab is then loaded from page 1
                // with LOADING.
                OrdererTab tab = ((TabSelectedEvent) event).tab;
                object = OrdererListState.copy(object,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        0,
                        false,
                        false,
                        0,
                        null,
                        tab,
                        false,
                        false,
                        0,
                        0,
                        507903);
                stateP.setValue(object);
                if (tab == OrdererTab.Sender) {
                    reloadList(this, null, 3);
                } else {
                    loadNextPage(this, null, 3);
                }
            } else if (event.equals(LoadMoreConsigneeEvent.INSTANCE)) {
                OrdererListState params = (OrdererListState) currentState();
                // Same full-page check as for senders, applied to consigneePage and the
                // byConsignee list.
                if (params.consigneePage * 10 <= ((OrdererListState) currentState()).byConsignee.size()) {
                    loadNextPage(this, null, 1);
                }
            } else {
                // Any event type not matched above goes to Logger.fail.
                Logger.fail();
            }
        }

    }

    @Override
    public final UiState2 createInitialState() {
        // Both sort options use the ReferenceNumber key and differ only in direction.
        SortOption[] groupItem = new SortOption[]{
                new SortOption("Reference Number Ascending", "ReferenceNumber", SortDirection.Asc),
                new SortOption("Reference Number Descending", "ReferenceNumber", SortDirection.Desc)
        };

        List options = Objects2.listOf(groupItem);
        // Sender and consignee sorts both start at the ascending option. Both pages start at 1 on
        // the Sender tab with load state NONE, so the first load call is not skipped by the NONE
        // check.
        SortOption senderSort = (SortOption) ListUtils.first(options);
        SortOption consigneeSort = (SortOption) ListUtils.first(options);

        OrdererListState stateP = new OrdererListState(EmptyItems.INSTANCE,
                EmptyItems.INSTANCE,
                "",
                LoadState2.NONE,
                "",
                options,
                senderSort,
                consigneeSort,
                1,
                1,
                false,
                false,
                0,
                null,
                OrdererTab.Sender,
                false,
                false,
                0,
                0);
        return stateP;
    }

    /**
     * Launches WarehouseLoader variant 0 unless the Sender tab is selected, and variant 1 unless
     * Consignee is. On Sender only variant 1 runs, on Consignee only variant 0 runs, and a tab
     * that is neither would run both.
     */
    public final void fetchMissingSides() {
        if (((OrdererListState) currentState()).selectedTab != OrdererTab.Sender) {
            launchTask(new WarehouseLoader(this, null, 0));
        }

        if (((OrdererListState) currentState()).selectedTab != OrdererTab.Consignee) {
            launchTask(new WarehouseLoader(this, null, 1));
        }
    }
}
