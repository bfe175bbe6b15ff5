/*
 * Drives a two-tab orderer list, Store and Consignee, where each tab has its own list, page
 * counter and sort. onIntent writes a new OrdererState through copy and then usually calls
 * loadStoreTab or loadConsigneeTab. Those act only while the loading state is NONE: they set the
 * loading state and page, then launch a FetchOrdersAction. The constructor seeds two privilege
 * flags from Prefs and starts a block on the IO dispatcher. Store sort choices are also written to
 * Prefs.
 */
package unnamed;

import com.zalvovel.data.auth.models.PrivilegeModel;
import com.zalvovel.data.common.utils.Prefs;

import java.util.List;

public final class OrdererListViewModel2 extends BaseViewModel {
    public final WarehouseApi navigator;
    public final Prefs prefs;

    public OrdererListViewModel2(WarehouseApi navigator, Prefs prefs) {

        this.navigator = navigator;
        this.prefs = prefs;

        PrivilegeModel privilege = prefs.getPrivilege();
        Boolean hasCheckingQC;
        boolean checkingQc;
        // A missing privilege model or a null flag both yield false.
        if (privilege != null && (hasCheckingQC = privilege.getHasCheckingQC()) != null) {
            checkingQc = hasCheckingQC;
        } else {
            checkingQc = false;
        }
        // The privilege is read again for the second flag, under the same null-to-false rule.
        PrivilegeModel privilegeBd = prefs.getPrivilege();
        Boolean hasCheckingQcBD;
        boolean checkingQcBd;
        if (privilegeBd != null && (hasCheckingQcBD = privilegeBd.getHasCheckingQcBD()) != null) {
            checkingQcBd = hasCheckingQcBD;
        } else {
            checkingQcBd = false;
        }
        // Both flags reach the state before the background block below is launched.
        updateState(new PrivilegeFlagsAction(this, checkingQc, checkingQcBd, 0));

        ScopeHandle scope = CoroutineScopeProvider.scopeOf(this);
        DispatcherRef dispatcher = DispatcherRegistry.dispatcher;
        CoroutineLauncher.launch(scope, IoDispatcher2.io, new SuspendBlock(this, null, 4), 2);
    }

    @Override
    public final UiState2 initialState() {
        SortOption nameAscending = new SortOption("Orderer Name A-Z", "CustomerName", SortDirection.Asc);
        SortOption nameDescending = new SortOption("Orderer Name Z-A", "CustomerName", SortDirection.Desc);
        SortOption codeAscending = new SortOption("Orderer Code A-Z", "CustomerCode", SortDirection.Asc);
        SortOption codeDescending = new SortOption("Orderer Code Z-A", "CustomerCode", SortDirection.Desc);
        // Four sort choices. The first, name A-Z, becomes the starting sort for both tabs.
        List sortOptions = Objects2.listOf(new SortOption[]{nameAscending, nameDescending, codeAscending, codeDescending});
        Object firstSort = ListUtils.first(sortOptions);
        // Both lists start empty, both pages at 1 and loading at NONE, with the Store tab selected
        // and no warehouse.
        return new OrdererState(EmptyItems.INSTANCE, EmptyItems.INSTANCE, "", LoadState2.NONE, "", false, false, sortOptions, (SortOption) firstSort, (SortOption) ListUtils.first(sortOptions), 1, 1, false, false, 0, null, OrdererTab.Store, 0, 0);
    }

    // Bit 1 of the mask falls back to LOADING, bit 2 restarts from the first page instead of loading the next one.
    public static void loadStoreTab(OrdererListViewModel2 viewModel, LoadState2 loadingState, int mask) {
        // The masks used are 3 (LOADING, restart), 1 (LOADING, next page) and 2 (the given state,
        // restart).
        LoadState2 state = (mask & 1) != 0 ? LoadState2.LOADING : loadingState;
        int loadMore = (mask & 2) != 0 ? 0 : 1;
        MutableStateHolder stateHolder = viewModel.uiState;
        // A request that arrives while any load is running is dropped, not queued.
        if (((OrdererState) viewModel.currentState()).loadingState == LoadState2.NONE) {
            OrdererState current = (OrdererState) viewModel.currentState();
            // Only the loading state is passed. 1048559 is 2^20 − 1 minus 16, which leaves a
            // single bit clear.
            stateHolder.setValue(OrdererState.copy(current, null, null, null, state, null, false, false, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048559));
            if (loadMore != 0) {
                OrdererState updated = (OrdererState) viewModel.currentState();
                // Next page, for example page 2 becomes 3. 1046527 clears only the bit worth 2048.
                stateHolder.setValue(OrdererState.copy(updated, null, null, null, null, null, false, false, null, null, updated.page + 1, 0, false, false, 0, null, null, 0, 0, 1046527));
            } else {
                OrdererState updated = (OrdererState) viewModel.currentState();
                // The store list is emptied and the page reset to 1, so the fetch refills from the
                // start. 1046525 clears the bits worth 2 and 2048.
                stateHolder.setValue(OrdererState.copy(updated, EmptyItems.INSTANCE, null, null, null, null, false, false, null, null, 1, 0, false, false, 0, null, null, 0, 0, 1046525));
            }
            // The fetch is launched only after the loading state and page are written.
            viewModel.launch(new FetchOrdersAction(viewModel, null, 0));
        }
    }

    // Bit 1 of the mask falls back to LOADING, bit 2 restarts from the first page instead of loading the next one.
    public static void loadConsigneeTab(OrdererListViewModel2 viewModel, LoadState2 loadingState, int mask) {
        // Mirrors loadStoreTab for the consignee list, consigneePage and fetch action 1.
        LoadState2 state = (mask & 1) != 0 ? LoadState2.LOADING : loadingState;
        int loadMore = (mask & 2) != 0 ? 0 : 1;
        MutableStateHolder stateHolder = viewModel.uiState;
        if (((OrdererState) viewModel.currentState()).loadingState == LoadState2.NONE) {
            OrdererState current = (OrdererState) viewModel.currentState();
            stateHolder.setValue(OrdererState.copy(current, null, null, null, state, null, false, false, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048559));
            if (loadMore != 0) {
                OrdererState updated = (OrdererState) viewModel.currentState();
                // 1044479 clears only the bit worth 4096. The reset below also clears the bit
                // worth 4.
                stateHolder.setValue(OrdererState.copy(updated, null, null, null, null, null, false, false, null, null, 0, updated.consigneePage + 1, false, false, 0, null, null, 0, 0, 1044479));
            } else {
                OrdererState updated = (OrdererState) viewModel.currentState();
                stateHolder.setValue(OrdererState.copy(updated, null, EmptyItems.INSTANCE, null, null, null, false, false, null, null, 0, 1, false, false, 0, null, null, 0, 0, 1044475));
            }
            viewModel.launch(new FetchOrdersAction(viewModel, null, 1));
        }
    }

    @Override
    public final void onIntent(ViewIntent viewIntent) {
        OrdererIntent orderIntent = (OrdererIntent) viewIntent;
        if (orderIntent instanceof KeyboardLockIntent) {
            KeyboardLockIntent intent = (KeyboardLockIntent) orderIntent;
            OrdererState current = (OrdererState) currentState();
            // Only the keyboard flag changes (mask 1040383 clears just 8192), and no load starts.
            this.uiState.setValue(OrdererState.copy(current, null, null, null, null, null, false, false, null, null, 0, 0, intent.value, false, 0, null, null, 0, 0, 1040383));
        } else if (orderIntent.equals(ReloadIntent.INSTANCE)) {
            // Refreshes the unselected tab, then reloads the selected one from page 1 in LOADING.
            fetchMissingTabs();
            if (((OrdererState) currentState()).selectedTab == OrdererTab.Store) {
                loadStoreTab(this, null, 3);
            } else {
                loadConsigneeTab(this, null, 3);
            }
        } else if (orderIntent.equals(LoadMoreSenderIntent.INSTANCE)) {
            // Pages hold 10 rows. For example, page 2 with 20 rows loads page 3, while 15 rows
            // means the last page was short and nothing loads.
            if (((OrdererState) currentState()).page * 10 <= ((OrdererState) currentState()).purchaseOrders.size()) {
                loadStoreTab(this, null, 1);
            }
        } else if (orderIntent.equals(LoadMoreConsigneeIntent.INSTANCE)) {
            if (((OrdererState) currentState()).consigneePage * 10 <= ((OrdererState) currentState()).byConsignee.size()) {
                loadConsigneeTab(this, null, 1);
            }
        } else if (orderIntent instanceof SearchIntent) {
            OrdererState current = (OrdererState) currentState();
            // The keyword is stored first (mask 1048567 clears only 8). If a load is already
            // running it stays stored, but no search fetch starts.
            this.uiState.setValue(OrdererState.copy(current, null, null, ((SearchIntent) orderIntent).keyword, null, null, false, false, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048567));
            OrdererTab currentTab = ((OrdererState) currentState()).selectedTab;
            LoadState2 searchingState = LoadState2.SEARCHING;
            if (currentTab == OrdererTab.Store) {
                // Searching always restarts from page 1 with state SEARCHING.
                loadStoreTab(this, searchingState, 2);
            } else {
                loadConsigneeTab(this, searchingState, 2);
            }
        } else if (orderIntent.equals(PullToRefreshIntent.INSTANCE)) {
            fetchMissingTabs();
            OrdererTab currentTab = ((OrdererState) currentState()).selectedTab;
            // Pull-to-refresh restarts the selected tab from page 1 in REFRESHING after refreshing
            // the other tab.
            LoadState2 refreshingState = LoadState2.REFRESHING;
            if (currentTab == OrdererTab.Store) {
                loadStoreTab(this, refreshingState, 2);
            } else {
                loadConsigneeTab(this, refreshingState, 2);
            }
        } else if (orderIntent instanceof SortSelectedIntent) {
            SortSelectedIntent intent = (SortSelectedIntent) orderIntent;
            if (((OrdererState) currentState()).selectedTab == OrdererTab.Store) {
                SortOption sortOption = intent.sortOption;
                // Only the Store sort is persisted to Prefs, as its key and direction value. The
                // consignee sort lives only in the state.
                this.prefs.setCheckingSort(sortOption.key);
                this.prefs.setCheckingOrder(sortOption.direction.value);
                OrdererState current = (OrdererState) currentState();
                // 1048063 clears only the bit worth 512. The reload below restarts from page 1.
                this.uiState.setValue(OrdererState.copy(current, null, null, null, null, null, false, false, sortOption, null, 0, 0, false, false, 0, null, null, 0, 0, 1048063));
                loadStoreTab(this, null, 3);
            } else {
                OrdererState current = (OrdererState) currentState();
                // 1047551 clears only the bit worth 1024.
                this.uiState.setValue(OrdererState.copy(current, null, null, null, null, null, false, false, null, intent.sortOption, 0, 0, false, false, 0, null, null, 0, 0, 1047551));
                loadConsigneeTab(this, null, 3);
            }
        } else if (orderIntent instanceof TabSelectedIntent) {
            TabSelectedIntent intent = (TabSelectedIntent) orderIntent;
            OrdererState current = (OrdererState) currentState();
            OrdererTab tab = intent.tab;
            // The tab is written first (917503 clears only the bit worth 131072), so the load
            // below runs against the new tab.
            this.uiState.setValue(OrdererState.copy(current, null, null, null, null, null, false, false, null, null, 0, 0, false, false, 0, null, tab, 0, 0, 917503));
            if (tab == OrdererTab.Store) {
                loadStoreTab(this, null, 3);
            } else {
                loadConsigneeTab(this, null, 3);
            }
        } else if (orderIntent instanceof OpenDetailIntent) {
            // The detail target records the tab selected at the moment of the tap.
            NavToCheckingDetail navigation = new NavToCheckingDetail(((OpenDetailIntent) orderIntent).item, ((OrdererState) currentState()).selectedTab);
            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null, new SendEventAction(this, navigation, null, 5), 3);
        } else if (orderIntent.equals(NavigateIntent.INSTANCE)) {
            // Sent through the same SendEventAction path as the detail navigation.
            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null, new SendEventAction(this, NavigateTarget.INSTANCE, null, 5), 3);
        } else if (orderIntent.equals(ClearSearchIntent.INSTANCE)) {
            OrdererState current = (OrdererState) currentState();
            // Writes an empty string into one field (mask 1048543 clears only 32) and starts no
            // reload.
            this.uiState.setValue(OrdererState.copy(current, null, null, null, null, "", false, false, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048543));
        } else {
            // Any other intent is logged and leaves the state unchanged.
            Logger.unhandled();
        }
    }

    // Refreshes the data of the tabs that are not currently selected.
    public final void fetchMissingTabs() {
        // With Store selected only action 3 launches, and with Consignee only action 2. Any other
        // tab launches both.
        if (((OrdererState) currentState()).selectedTab != OrdererTab.Store) {
            launch(new FetchOrdersAction(this, null, 2));
        }
        if (((OrdererState) currentState()).selectedTab != OrdererTab.Consignee) {
            launch(new FetchOrdersAction(this, null, 3));
        }
    }
}
