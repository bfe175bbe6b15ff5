/*
 * Holds the order list screen state and turns user intents into state copies and loads. The
 * constructor seeds the privilege flags and starts a background task on the IO dispatcher. Store
 * receivers use items and nextPage through loadNextPage; every other receiver type uses
 * reverseItems and previousPage through loadPreviousPage. Both helpers set a load state, advance
 * or reset their page and then fetch an OrderListLoader. A helper does nothing while loadState is
 * anything but NONE, so overlapping load requests are dropped.
 */
package unnamed;

import com.zalvovel.data.auth.models.PrivilegeModel;
import com.zalvovel.data.common.utils.Prefs;

import java.util.List;

public final class OrderListViewModel extends BaseViewModel {
    public final WarehouseApi repository;
    public final Prefs prefs;

    public OrderListViewModel(WarehouseApi repository, Prefs prefs) {
        this.repository = repository;
        this.prefs = prefs;
        Boolean hasCheckingQCRejection;
        Boolean hasCheckingQCRejectionBD;
        PrivilegeModel privilege = prefs.getPrivilege();
        boolean hasQcRejectionBd = false;
        // Each privilege flag is read separately and falls back to false when either the privilege
        // or the flag is null.
        boolean hasQcRejection = (privilege == null || (hasCheckingQCRejection = privilege.getHasCheckingQCRejection()) == null) ? false : hasCheckingQCRejection.booleanValue();
        PrivilegeModel privilege2 = prefs.getPrivilege();
        if (privilege2 != null && (hasCheckingQCRejectionBD = privilege2.getHasCheckingQCRejectionBD()) != null) {
            hasQcRejectionBd = hasCheckingQCRejectionBD.booleanValue();
        }
        setState(new PrivilegeReducer(this, hasQcRejection, hasQcRejectionBd, 6));
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), IoDispatcher.INSTANCE, new ScopedTask(this, null, 23), 2);
    }

    // flags: bit 1 uses LOADING as the load state, bit 2 resets the list instead of loading the next page
    public static void loadNextPage(OrderListViewModel viewModel, LoadState2 state, int flags) {
        LoadState2 loadState = (flags & 1) != 0 ? LoadState2.LOADING : state;
        boolean nextPageOnly = (flags & 2) == 0;
        MutableState uiState = viewModel.uiState;
        // The load state is written first, so a second call made before the loader finishes sees a
        // non-NONE state and returns.
        if (((CheckingState2) viewModel.getState()).loadState == LoadState2.NONE) {
            CheckingState2 current = (CheckingState2) viewModel.getState();
            uiState.setValue(CheckingState2.copy(current, null, null, null, loadState, null, false, false, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048559));
            if (nextPageOnly) {
                CheckingState2 updated = (CheckingState2) viewModel.getState();
                // Advances nextPage by one, for example from 2 to 3, and leaves items in place.
                uiState.setValue(CheckingState2.copy(updated, null, null, null, null, null, false, false, null, null, updated.nextPage + 1, 0, false, false, 0, null, null, 0, 0, 1046527));
            } else {
                CheckingState2 updated = (CheckingState2) viewModel.getState();
                // A reset empties items and restarts nextPage at 1.
                uiState.setValue(CheckingState2.copy(updated, EmptyItemList.INSTANCE, null, null, null, null, false, false, null, null, 1, 0, false, false, 0, null, null, 0, 0, 1046525));
            }
            // The loader is built with mode 0 here, 1 in loadPreviousPage, and 2 and 3 in the
            // Refresh branch.
            viewModel.fetch(new OrderListLoader(viewModel, null, 0));
        }
    }

    // flags: bit 1 uses LOADING as the load state, bit 2 resets the list instead of loading the next page
    public static void loadPreviousPage(OrderListViewModel viewModel, LoadState2 state, int flags) {
        LoadState2 loadState = (flags & 1) != 0 ? LoadState2.LOADING : state;
        boolean nextPageOnly = (flags & 2) == 0;
        MutableState uiState = viewModel.uiState;
        if (((CheckingState2) viewModel.getState()).loadState == LoadState2.NONE) {
            CheckingState2 current = (CheckingState2) viewModel.getState();
            uiState.setValue(CheckingState2.copy(current, null, null, null, loadState, null, false, false, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048559));
            if (nextPageOnly) {
                CheckingState2 updated = (CheckingState2) viewModel.getState();
                // Mirrors loadNextPage on previousPage and reverseItems, so previousPage 1 becomes
                // 2.
                uiState.setValue(CheckingState2.copy(updated, null, null, null, null, null, false, false, null, null, 0, updated.previousPage + 1, false, false, 0, null, null, 0, 0, 1044479));
            } else {
                CheckingState2 updated = (CheckingState2) viewModel.getState();
                uiState.setValue(CheckingState2.copy(updated, null, EmptyItemList.INSTANCE, null, null, null, false, false, null, null, 0, 1, false, false, 0, null, null, 0, 0, 1044475));
            }
            viewModel.fetch(new OrderListLoader(viewModel, null, 1));
        }
    }

    @Override
    public final void onEvent(ViewIntent intent) {
        OrderIntent orderIntent = (OrderIntent) intent;
        if (orderIntent instanceof OpenOrder) {
            // Pairs the opened order's value with the current receiver type before launching the
            // handler in the view model scope.
            OpenOrderRequest openOrderRequest = new OpenOrderRequest(((OpenOrder) orderIntent).value, ((CheckingState2) getState()).receiverType);
            CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), null, new OrderListViewModel7(this, openOrderRequest, null, 5), 3);
            return;
        }
        if (orderIntent.equals(ClearSearch.INSTANCE)) {
            CheckingState2 xb = (CheckingState2) getState();
            // Sets the text field at the fifth copy position to an empty string, without
            // reloading.
            this.uiState.setValue(CheckingState2.copy(xb, null, null, null, null, "", false, false, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048543));
            return;
        }
        if (orderIntent instanceof ReceiverSelected) {
            // A Store selection goes to one field and reloads the next-page list. Any other
            // receiver type stores the value in the following field and reloads the previous-page
            // list. Both use flags 3, which means LOADING plus a reset.
            if (((CheckingState2) getState()).receiverType == ReceiverType.Store) {
                CheckingState2 xb2 = (CheckingState2) getState();
                this.uiState.setValue(CheckingState2.copy(xb2, null, null, null, null, null, false, false, ((ReceiverSelected) orderIntent).value, null, 0, 0, false, false, 0, null, null, 0, 0, 1048063));
                loadNextPage(this, null, 3);
                return;
            }
            CheckingState2 xb3 = (CheckingState2) getState();
            this.uiState.setValue(CheckingState2.copy(xb3, null, null, null, null, null, false, false, null, ((ReceiverSelected) orderIntent).value, 0, 0, false, false, 0, null, null, 0, 0, 1047551));
            loadPreviousPage(this, null, 3);
            return;
        }
        if (orderIntent instanceof FilterToggled) {
            CheckingState2 xb4 = (CheckingState2) getState();
            // Only records the toggle; no load is started here.
            this.uiState.setValue(CheckingState2.copy(xb4, null, null, null, null, null, false, false, null, null, 0, 0, ((FilterToggled) orderIntent).value, false, 0, null, null, 0, 0, 1040383));
            return;
        }
        if (orderIntent.equals(LoadNext.INSTANCE)) {
            // Loads more only when the last page came back full at 10 rows. With nextPage 2, 20
            // items loads the next page, while 15 items stops.
            if (((CheckingState2) getState()).nextPage * 10 <= ((CheckingState2) getState()).items.size()) {
                loadNextPage(this, null, 1);
            }
            return;
        }
        if (orderIntent instanceof SearchChanged) {
            CheckingState2 xb5 = (CheckingState2) getState();
            this.uiState.setValue(CheckingState2.copy(xb5, null, null, ((SearchChanged) orderIntent).value, null, null, false, false, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048567));
            // A search change resets the active list with SEARCHING as the load state; flags 2
            // keeps that state instead of LOADING.
            LoadState2 loadState2 = LoadState2.SEARCHING;
            if (((CheckingState2) getState()).receiverType == ReceiverType.Store) {
                loadNextPage(this, loadState2, 2);
                return;
            } else {
                loadPreviousPage(this, loadState2, 2);
                return;
            }
        }
        if (orderIntent instanceof Refresh) {
            // Starts loader 2 for any type but Store and loader 3 for any type but Consignee, so a
            // type that is neither runs both. These fetches do not pass through the NONE guard.
            if (((CheckingState2) getState()).receiverType != ReceiverType.Store) {
                fetch(new OrderListLoader(this, null, 2));
            }
            if (((CheckingState2) getState()).receiverType != ReceiverType.Consignee) {
                fetch(new OrderListLoader(this, null, 3));
            }
            if (((CheckingState2) getState()).receiverType == ReceiverType.Store) {
                // Then resets the active list, using the load state carried by the Refresh intent.
                loadNextPage(this, ((Refresh) orderIntent).value, 2);
                return;
            } else {
                loadPreviousPage(this, ((Refresh) orderIntent).value, 2);
                return;
            }
        }
        if (orderIntent instanceof ReceiverChanged) {
            CheckingState2 xb9 = (CheckingState2) getState();
            ReceiverType value = ((ReceiverChanged) orderIntent).value;
            // The new receiver type is stored before the branch, so later intents pick the
            // matching list.
            this.uiState.setValue(CheckingState2.copy(xb9, null, null, null, null, null, false, false, null, null, 0, 0, false, false, 0, null, value, 0, 0, 917503));
            if (value == ReceiverType.Store) {
                loadNextPage(this, null, 3);
                return;
            } else {
                loadPreviousPage(this, null, 3);
                return;
            }
        }
        // Intents of any unhandled kind are logged and ignored; only LoadPrevious gets past this
        // check.
        if (!orderIntent.equals(LoadPrevious.INSTANCE)) {
            Logger.logUnhandled();
            return;
        }
        // Uses the same full-page test as LoadNext, applied to previousPage and reverseItems.
        if (((CheckingState2) getState()).previousPage * 10 <= ((CheckingState2) getState()).reverseItems.size()) {
            loadPreviousPage(this, null, 1);
        }
    }

    @Override
    public final UiState2 initialState() {
        SortDirection sortDirection = SortDirection.Asc;
        SortDirection sortDirection2 = SortDirection.Desc;
        // Offers two sort keys, each in ascending and descending order. Both selected sort fields
        // start at the first option, name A-Z.
        List<SortOption> listListOf = Objects2.listOf(new SortOption("Orderer Name A-Z", "CustomerName", sortDirection), new SortOption("Orderer Name Z-A", "CustomerName", sortDirection2), new SortOption("Orderer Code A-Z", "CustomerCode", sortDirection), new SortOption("Orderer Code Z-A", "CustomerCode", sortDirection2));
        // Both page counters start at 1, the same value a reset restores.
        return new CheckingState2(EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, "", LoadState2.NONE, "", false, false, listListOf, (SortOption) ListUtils.first((List) listListOf), (SortOption) ListUtils.first((List) listListOf), 1, 1, false, false, 0, null, ReceiverType.Store, 0, 0);
    }
}
