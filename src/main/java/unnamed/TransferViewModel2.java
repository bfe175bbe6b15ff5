/*
 * Keeps the inventory list state for one transfer and turns user events into state copies and
 * paged loads. Sort, search and page-load events reset paging to page 1 before loading, load-more
 * moves to the next page, and the remaining events set single fields or launch a job.
 * access$requestPage is the only path to a load: it ignores the request unless the current load
 * state is NONE, writes the load state and the page, then launches the background load.
 */
package unnamed;

import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.transfer.models.TransferRow;

public final class TransferViewModel2 extends BaseViewModel {
    public final ConfigHolder2 router;
    public final Prefs prefs;
    public final TransferRow transfer;

    public TransferViewModel2(ConfigHolder2 router, Prefs prefs, TransferRow transfer) {
        this.router = router;
        this.prefs = prefs;
        this.transfer = transfer;
        // Builds the state from the current one, passing in the transfer row and the warehouse
        // saved in prefs.
        InventoryState m = (InventoryState) getCurrentState();
        m.getClass();
        InventoryState inventoryState = InventoryState.copy(m, null, null, 0, this.transfer, 0.0d, 0.0d, 0.0d, null, 0, null, null, this.prefs.getWarehouse(), false, 12279);
        state.setValue(inventoryState);
    }

    public static void access$requestPage(TransferViewModel2 viewModel, LoadState2 loadState, int mask) {
        // Bit 1 of mask forces LOADING in place of loadState; bit 2 resets to page 1 with an empty
        // list, otherwise the next page is requested.
        LoadState2 group = (mask & 1) != 0 ? LoadState2.LOADING : loadState;
        int loadNext = (mask & 2) != 0 ? 0 : 1;
        MutableState uiState = viewModel.state;
        // A call made while a load is in progress does nothing, so repeated load-more events don't
        // start overlapping loads.
        if (((InventoryState) viewModel.getCurrentState()).loadingState == LoadState2.NONE) {
            InventoryState m = (InventoryState) viewModel.getCurrentState();
            m.getClass();
            InventoryState inventoryState = InventoryState.copy(m, null, group, 0, null, 0.0d, 0.0d, 0.0d, null, 0, null, null, null, false, 16381);
            uiState.setValue(inventoryState);
            if (loadNext != 0) {
                InventoryState m2 = (InventoryState) viewModel.getCurrentState();
                m2.getClass();
                // Moves to the next page, e.g. page 2 becomes 3.
                uiState.setValue(InventoryState.copy(m2, null, null, m2.page + 1, null, 0.0d, 0.0d, 0.0d, null, 0, null, null, null, false, 16379));
            } else {
                // Start over from the first page with an empty list
                InventoryState m3 = (InventoryState) viewModel.getCurrentState();
                m3.getClass();
                uiState.setValue(InventoryState.copy(m3, EmptyList.INSTANCE, null, 1, null, 0.0d, 0.0d, 0.0d, null, 0, null, null, null, false, 16378));
            }
            // Launched only after both writes, so the state already holds the new load state and
            // page when the load starts.
            viewModel.launch(new SuspendBlockDispatcher(viewModel, null, 7));
        }
    }

    @Override
    public final UiState2 createInitialState() {
        return new InventoryState(EmptyList.INSTANCE, LoadState2.NONE, 1, null, 0.0d, 0.0d, 0.0d, EmptyList.INSTANCE, null, 0, "", "", null, false);
    }

    @Override
    public final void onEvent(ViewIntent intent) {
        InventoryEvent event = (InventoryEvent) intent;
        event.getClass();
        boolean sortChange = event instanceof ChangeSortAction;
        MutableState uiState = this.state;
        if (sortChange) {
            InventoryState m = (InventoryState) getCurrentState();
            m.getClass();
            InventoryState inventoryState = InventoryState.copy(m, null, null, 0, null, 0.0d, 0.0d, 0.0d, ((ChangeSortAction) event).sortOrder, 0, null, null, null, false, 16127);
            uiState.setValue(inventoryState);
            // mask 3 sets LOADING and restarts from page 1 under the new sort order.
            access$requestPage(this, null, 3);
            return;
        }
        if (event.equals(ClearSearchAction.INSTANCE)) {
            InventoryState m2 = (InventoryState) getCurrentState();
            m2.getClass();
            uiState.setValue(InventoryState.copy(m2, null, null, 0, null, 0.0d, 0.0d, 0.0d, null, 0, null, "", null, false, 14335));
            return;
        }
        if (event.equals(LoadMoreAction.INSTANCE)) {
            // Only ask for more when the loaded pages are full
            if (((InventoryState) getCurrentState()).page * 10 <= ((InventoryState) getCurrentState()).list.size()) {
                access$requestPage(this, null, 1);
                return;
            }
            return;
        }
        if (event instanceof PageLoadAction) {
            // mask 2 restarts from page 1 using the load state carried by the event.
            access$requestPage(this, ((PageLoadAction) event).loadState, 2);
            return;
        }
        if (event instanceof SearchKeyword) {
            InventoryState m3 = (InventoryState) getCurrentState();
            m3.getClass();
            uiState.setValue(InventoryState.copy(m3, null, null, 0, null, 0.0d, 0.0d, 0.0d, null, 0, ((SearchKeyword) event).keyword, null, null, false, 15359));
            // A new keyword restarts from page 1 with the SEARCHING load state.
            access$requestPage(this, LoadState2.SEARCHING, 2);
            return;
        }
        if (event instanceof WarehouseSelectedAction) {
            InventoryState m4 = (InventoryState) getCurrentState();
            m4.getClass();
            uiState.setValue(InventoryState.copy(m4, null, null, 0, null, 0.0d, 0.0d, 0.0d, null, 0, null, null, null, ((WarehouseSelectedAction) event).selected, 8191));
            return;
        }
        if (event instanceof StatusEvent) {
            StatusEvent statusEvent = (StatusEvent) event;
            PageRequest request = new PageRequest(statusEvent.first, statusEvent.second);
            // Runs the job in the view model's coroutine scope, with the event's two values packed
            // into a PageRequest.
            TextStyleBuilder.launch(CoroutineScopeProvider.scopeOf(this), null, new PhotoPickJob(this, request, null, 5), 3);
        } else {
            // Any other event type ends here and fails.
            Exhaustive.fail();
        }
    }
}
