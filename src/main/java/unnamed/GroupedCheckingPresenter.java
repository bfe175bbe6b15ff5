/*
 * Drives a paged list for one grouped checking row. Each intent from the view writes a new copy of
 * the state and, where needed, triggers a page load through refresh. The constructor seeds the
 * state with the warehouse from prefs and the row. refresh sets the load state and page, then
 * starts a background task. Sorting changes only the state, while load, more, retry and keyword
 * intents go through refresh.
 */
package unnamed;

import com.zalvovel.data.checking.models.CheckingListGroupedRow;
import com.zalvovel.data.common.utils.Prefs;

import java.util.List;

public final class GroupedCheckingPresenter extends BaseViewModel {
    public final WarehouseApi repository;
    public final Prefs prefs;
    public final CheckingListGroupedRow row;

    public GroupedCheckingPresenter(WarehouseApi repository, Prefs prefs, CheckingListGroupedRow row) {
        this.repository = repository;
        this.prefs = prefs;
        this.row = row;
        CheckingListState state = (CheckingListState) getState();
        state.getClass();
        CheckingListState updated = CheckingListState.copy(state, null, null, 0, null, false, null, this.prefs.getWarehouse(), 0, null, this.row, 895);
        uiState.setValue(updated);
    }

    /**
     * Bit 1 of mask forces LOADING instead of loadState. Bit 2 restarts from page 1 with no items;
     * without it, the page number grows by one. Mask 3 gives LOADING and a reset, and mask 1 gives
     * LOADING and page + 1.
     */
    public static void refresh(GroupedCheckingPresenter presenter, LoadState2 loadState, int mask) {
        LoadState2 newLoadState = (mask & 1) != 0 ? LoadState2.LOADING : loadState;
        int nextPage = (mask & 2) != 0 ? 0 : 1;
        MutableState uiState = presenter.uiState;
        // Nothing happens unless the load state is NONE, so a request made while a load is in
        // flight is dropped.
        if (((CheckingListState) presenter.getState()).loadState == LoadState2.NONE) {
            CheckingListState state = (CheckingListState) presenter.getState();
            state.getClass();
            uiState.setValue(CheckingListState.copy(state, null, newLoadState, 0, null, false, null, null, 0, null, null, 2045));
            if (nextPage != 0) {
                CheckingListState current = (CheckingListState) presenter.getState();
                current.getClass();
                uiState.setValue(CheckingListState.copy(current, null, null, current.page + 1, null, false, null, null, 0, null, null, 2043));
            } else {
                CheckingListState current = (CheckingListState) presenter.getState();
                current.getClass();
                uiState.setValue(CheckingListState.copy(current, EmptyItems.INSTANCE, null, 1, null, false, null, null, 0, null, null, 2042));
            }
            // The task starts only after the load state and page are written.
            presenter.execute(new SuspendTask(presenter, null, 9));
        }
    }

    @Override
    public final void reduce(ViewIntent intent) {
        ReturnListIntent vo = (ReturnListIntent) intent;
        vo.getClass();
        boolean isLoad = vo instanceof ReturnListIntentLoad;
        MutableState uiState = this.uiState;
        if (isLoad) {
            CheckingListState state = (CheckingListState) getState();
            state.getClass();
            // Load stores its value, then reloads from the first page.
            uiState.setValue(CheckingListState.copy(state, null, null, 0, ((ReturnListIntentLoad) vo).value, false, null, null, 0, null, null, 2031));
            refresh(this, null, 3);
            return;
        }
        if (vo.equals(ReturnListIntentClear.INSTANCE)) {
            CheckingListState state = (CheckingListState) getState();
            state.getClass();
            // Clear writes an empty string into the state and does not reload.
            uiState.setValue(CheckingListState.copy(state, null, null, 0, null, false, null, null, 0, "", null, 1535));
            return;
        }
        if (vo instanceof ReturnListIntentSearch) {
            ReturnListIntentSearchEvent event = new ReturnListIntentSearchEvent(((ReturnListIntentSearch) vo).value);
            // Search leaves the state alone and emits an effect in the view model scope.
            CoroutineLauncher.launch(StateHelpers.viewModelScope(this), null, new EmitEffectTask(this, event, null, 5), 3);
            return;
        }
        if (vo.equals(ReturnListIntentMore.INSTANCE)) {
            // More loads the next page only when every page so far held 10 items: page 2 with 20
            // items loads page 3, while page 2 with 15 items does nothing.
            if (((CheckingListState) getState()).page * 10 <= ((CheckingListState) getState()).items.size()) {
                refresh(this, null, 1);
            }
            return;
        }
        if (vo instanceof ReturnListIntentRetry) {
            refresh(this, ((ReturnListIntentRetry) vo).value, 2);
            return;
        }
        if (vo instanceof ReturnListIntentKeyword) {
            CheckingListState state = (CheckingListState) getState();
            state.getClass();
            uiState.setValue(CheckingListState.copy(state, null, null, 0, null, false, ((ReturnListIntentKeyword) vo).value, null, 0, null, null, 1983));
            // A new keyword reloads from page 1 with the SEARCHING state.
            refresh(this, LoadState2.SEARCHING, 2);
            return;
        }
        if (vo instanceof ReturnListIntentSort) {
            CheckingListState state = (CheckingListState) getState();
            state.getClass();
            // Sorting stores the choice without reloading.
            uiState.setValue(CheckingListState.copy(state, null, null, 0, null, ((ReturnListIntentSort) vo).value, null, null, 0, null, null, 2015));
            return;
        }
        ErrorHelper.unreachable();
    }

    @Override
    public final UiState2 getInitialState() {
        SortOption[] options = new SortOption[2];
        SortDirection ascending = SortDirection.Asc;
        options[0] = new SortOption("Pallet Number Ascending", "PalletNumber", ascending);
        SortDirection descending = SortDirection.Desc;
        options[1] = new SortOption("Pallet Number Descending", "PalletNumber", descending);
        List list = KotlinHelpers.listOf(options);
        SortOption first = (SortOption) CollectionUtils.first(list);
        LoadState2 none = LoadState2.NONE;
        EmptyItems empty = EmptyItems.INSTANCE;
        // Starts at page 1 with both pallet-number orders offered and the ascending one selected.
        return new CheckingListState(1, 0, none, first, null, null, "", "", empty, list, false);
    }
}
