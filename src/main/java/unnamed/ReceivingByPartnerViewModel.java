/*
 * Screen state holder for receiving work tied to one partner row. The constructor seeds the state
 * with the row and the stored warehouse, then starts a background load. handleEvent maps each UI
 * intent to a state copy, a navigation launch or a call to applyLoadState. applyLoadState is the
 * single path that resets or advances paging and starts PartnerInfoLoader on the IO dispatcher.
 * All of these read and replace the one stateHolder value, always copying from the latest state.
 */
package unnamed;

import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.receiving.model.ReceivingByPartnerRow;

import java.util.List;

public final class ReceivingByPartnerViewModel extends BaseViewModel {
    public final WarehouseSearcher repo;
    public final Prefs prefs;
    public final ReceivingByPartnerRow row;

    public ReceivingByPartnerViewModel(WarehouseSearcher repo, Prefs prefs, ReceivingByPartnerRow row) {
        this.repo = repo;
        this.prefs = prefs;
        this.row = row;
        ReceivingState state = (ReceivingState) currentState();
        // Seeds the initial state with the partner row and the warehouse read from prefs before
        // any load starts, so the loader launched next can see both.
        stateHolder.setValue(ReceivingState.copy(state, this.row, null, null, null, 0, null, null, false, false, this.prefs.getWarehouse(), 0, 6142));
        CloseableScope scope = CoroutineScopeProvider.scopeOf(this);
        CoroutineDispatcher coroutineDispatcher = AppDispatchers.defaultDispatcher;
        // Starts the first load on IO with mode 0. applyLoadState later uses mode 1 for every
        // follow-up load.
        CoroutineLauncher.launch(scope, IoDispatcher2.IO, new PartnerInfoLoader(this, null, 0), 2);
    }

    // Bit 1 of flags selects the default LOADING state; bit 2 reloads from the first page instead of appending.
    public static void applyLoadState(ReceivingByPartnerViewModel viewModel, LoadState2 loadState, int flags) {
        // Bit 1 replaces loadState with LOADING. For example, ReloadEvent passes flags 3, which
        // gives LOADING and a restart from page 1, while LoadMoreEvent passes flags 1, which gives
        // LOADING and appends.
        LoadState2 newLoadState = ((flags & 1) != 0) ? LoadState2.LOADING : loadState;
        boolean append = (flags & 2) == 0;
        // Any load state other than NONE means a load is already running, so overlapping requests
        // are dropped without changing page or list.
        if (((ReceivingState) viewModel.currentState()).loadingState != LoadState2.NONE) {
            return;
        }
        MutableState mutableState = viewModel.stateHolder;
        ReceivingState state = (ReceivingState) viewModel.currentState();
        // The load state is written before the paging change, so the UI shows the indicator even
        // if the loader reads state immediately.
        mutableState.setValue(ReceivingState.copy(state, null, null, newLoadState, null, 0, null, null, false, false, null, 0, 8187));
        if (append) {
            ReceivingState state2 = (ReceivingState) viewModel.currentState();
            // Append mode moves to the next page and keeps the current list; for example, page 2
            // becomes page 3.
            mutableState.setValue(ReceivingState.copy(state2, null, null, null, null, state2.page + 1, null, null, false, false, null, 0, 8175));
        } else {
            ReceivingState state3 = (ReceivingState) viewModel.currentState();
            // Reset mode clears the list and sets page to 1, so the loader starts over with the
            // current keyword and sort.
            mutableState.setValue(ReceivingState.copy(state3, null, EmptyList.INSTANCE, null, null, 1, null, null, false, false, null, 0, 8173));
        }
        CloseableScope scope = CoroutineScopeProvider.scopeOf(viewModel);
        CoroutineDispatcher coroutineDispatcher = AppDispatchers.defaultDispatcher;
        CoroutineLauncher.launch(scope, IoDispatcher2.IO, new PartnerInfoLoader(viewModel, null, 1), 2);
    }

    @Override
    public final void handleEvent(ViewIntent event) {
        SortEvent event_ = (SortEvent) event;
        // The cast means any ViewIntent that is not a SortEvent throws ClassCastException before
        // any branch runs.
        boolean equals = event_.equals(DismissToastEvent.INSTANCE);
        MutableState mutableState = this.stateHolder;
        if (equals) {
            ReceivingState state = (ReceivingState) currentState();
            // Clears the toast by copying in an empty string.
            mutableState.setValue(ReceivingState.copy(state, null, null, null, null, 0, null, "", false, false, null, 0, 7935));
        } else if (event_.equals(DismissErrorEvent.INSTANCE)) {
            ReceivingState state2 = (ReceivingState) currentState();
            mutableState.setValue(ReceivingState.copy(state2, null, null, null, null, 0, null, null, false, false, null, 0, 8063));
        } else if (event_.equals(ReloadEvent.INSTANCE)) {
            // Flags 3 forces LOADING and restarts from page 1 with an empty list.
            applyLoadState(this, null, 3);
        } else if (event_.equals(NavigateBackEvent.INSTANCE)) {
            // Navigation runs as a launched PhotoPickJob on the view model's scope with no
            // dispatcher given. The detail and count branches below follow the same pattern with
            // their own action.
            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null, new PhotoPickJob(this, NavigateBackAction.INSTANCE, null, 5), 3);
        } else if (event_ instanceof OpenDetailEvent) {
            NavToDetailCountAction navToDetailCountAction = new NavToDetailCountAction(((OpenDetailEvent) event_).receiving);
            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null, new PhotoPickJob(this, navToDetailCountAction, null, 5), 3);
        } else if (event_ instanceof OpenCountEvent) {
            NavToCountAction navToCountAction = new NavToCountAction(((OpenCountEvent) event_).receiving);
            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null, new PhotoPickJob(this, navToCountAction, null, 5), 3);
        } else if (event_.equals(LoadMoreEvent.INSTANCE)) {
            // This assumes 10 rows per page and asks for more only when the last page came back
            // full. With page 2, a list of 20 loads page 3, while a list of 17 stops.
            if (((ReceivingState) currentState()).page * 10 <= ((ReceivingState) currentState()).list.size()) {
                applyLoadState(this, null, 1);
            }
        } else if (event_.equals(PullToRefreshEvent.INSTANCE)) {
            // Flags 2 keeps the REFRESHING state passed in and resets to page 1.
            applyLoadState(this, LoadState2.REFRESHING, 2);
        } else if (event_ instanceof SearchEvent) {
            ReceivingState state3 = (ReceivingState) currentState();
            // The keyword is stored first, so the reset load started next searches with it.
            mutableState.setValue(ReceivingState.copy(state3, null, null, null, ((SearchEvent) event_).keyword, 0, null, null, false, false, null, 0, 8183));
            applyLoadState(this, LoadState2.SEARCHING, 2);
        } else if (event_ instanceof SortChangeEvent) {
            ReceivingState state4 = (ReceivingState) currentState();
            // Only records the chosen sort. No reload is started here.
            mutableState.setValue(ReceivingState.copy(state4, null, null, null, null, 0, ((SortChangeEvent) event_).sortOrder, null, false, false, null, 0, 8127));
        } else if (event_ instanceof ToggleSortListEvent) {
            ReceivingState state5 = (ReceivingState) currentState();
            mutableState.setValue(ReceivingState.copy(state5, null, null, null, null, 0, null, null, ((ToggleSortListEvent) event_).show, false, null, 0, 7679));
        } else {
            // Any other SortEvent is logged and leaves state unchanged.
            Logger.logUnhandled();
        }
    }

    @Override
    public final UiState2 initialState() {
        // Four fixed options: product name and product code, each in ascending and descending
        // order. The first, name A-Z, is the default selection.
        List sortOptions = Objects2.formatterOf(new SortOption("Product Name A-Z", "ProductName", SortDirection.Asc), new SortOption("Product Name Z-A", "ProductName", SortDirection.Desc), new SortOption("Product Code Ascending", "ProductCode", SortDirection.Asc), new SortOption("Product Code Descending", "ProductCode", SortDirection.Desc));
        // Starts with an empty list, no load running and page 1, so the first applyLoadState call
        // is not blocked by its guard.
        return new ReceivingState(null, EmptyList.INSTANCE, LoadState2.NONE, "", 1, sortOptions, (SortOption) ListUtils.first(sortOptions), "", "", false, false, null, 0);
    }
}
