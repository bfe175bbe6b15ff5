/*
 * Keeps the state of a paged, sortable, searchable list in CycleCountState2 and publishes each
 * change through stateLiveData as a fresh copy. The constructor restores the saved sort option and
 * warehouse from Prefs, then launches the first ListTask on the io dispatcher. handleIntent turns
 * UI events into state updates, background tasks or reload calls. reload sets the load state and
 * page before launching ListTask, and it acts only while loadState is NONE.
 */
package unnamed;

import com.zalvovel.data.common.utils.Prefs;

import java.util.Iterator;
import java.util.List;

public final class WarehouseListViewModel extends BaseViewModel {
    public final CycleCountRepository repository;
    public final Prefs prefs;

    public WarehouseListViewModel(final CycleCountRepository repository, final Prefs prefs) {
        this.repository = repository;
        this.prefs = prefs;
        // Looks for the option whose key and direction both equal the saved preferences. For
        // example, a saved sort of CreatedOn with an order parsed as Asc selects the second
        // option.
        final Iterator<SortOption> iterator = ((CycleCountState2) getState()).sortOptions.iterator();
        SortOption sortOption;
        while (true) {
            if (!iterator.hasNext()) {
                sortOption = null;
                break;
            }
            sortOption = iterator.next();
            if (sortOption.key.equals(this.prefs.getCycleSort()) && sortOption.direction == SortDirectionParser.parse(this.prefs.getCycleOrder())) {
                break;
            }
        }
        // With no match the loop leaves sortOption null, and the default from initialState, the
        // first option, stays selected.
        if (sortOption != null) {
            stateLiveData.setValue(CycleCountState2.copy((CycleCountState2) getState(), null, 0, null, null, null, sortOption, 0, false, false, null, 3967));

        }
        // Applied after the sort step, so it reads the state that already holds any restored sort
        // option.
        stateLiveData.setValue(CycleCountState2.copy((CycleCountState2) getState(), null, 0, null, null, null, null, 0, false, false, this.prefs.getWarehouse(), 2047));
        // The initial load runs on DispatcherHolder.io, whereas later reloads pass a null
        // dispatcher.
        CoroutineBuilders.launch(
                FlowUtils.viewModelScope(this),
                DispatcherHolder.io,
                new ListTask(this, null, 0), 2);

    }

    /**
     * Starts a load unless one is already running. Flag 1 uses LOADING as the load state; flag 2 starts
     * again from the first page instead of moving on to the next one.
     */
    public static void reload(final WarehouseListViewModel viewModel, final LoadState loadState, final int flags) {
        LoadState state;
        final boolean nextPage;
        // Flags combine as bits. With 3, state is LOADING and the list restarts at page 1. With 1,
        // state is LOADING and the next page is loaded. With 2, the caller's state is kept and the
        // list restarts.
        if ((flags & 1) != 0) {
            state = LoadState.LOADING;
        } else {
            state = loadState;
        }
        if ((flags & 2) != 0) {
            nextPage = false;
        } else {
            nextPage = true;
        }

        final StateHolder state1 = viewModel.stateLiveData;
        // If a load is already in progress, the call does nothing, including not changing the
        // page.
        if (((CycleCountState2) viewModel.getState()).loadState == LoadState.NONE) {
            UiState2 newState = CycleCountState2.copy((CycleCountState2) viewModel.getState(), null, 0, null, state, null, null, 0, false, false, null, 4079);
            state1.setValue(newState);
            if (nextPage) {
                // Advances the page counter by one, for example from 2 to 3, and keeps the loaded
                // items.
                newState = CycleCountState2.copy((CycleCountState2) viewModel.getState(), null, 0, null, null, null, null, ((CycleCountState2) viewModel.getState()).page + 1, false, false, null, 3839);
                state1.setValue(newState);
            } else {
                // Clears the items to an empty list and sets the page to 1 before fetching.
                newState = CycleCountState2.copy((CycleCountState2) viewModel.getState(), EmptyList.INSTANCE, 0, null, null, null, null, 1, false, false, null, 3837);
                state1.setValue(
                        newState);
            }
            CoroutineBuilders.launch(
                    FlowUtils.viewModelScope(viewModel),
                    null,
                    new ListTask(viewModel, null, 1), 3);
        }
    }



    @Override
    public final UiState2 initialState() {
        // Four fixed options over two keys, each key in both directions.
        final SortOption[] sortOptions = new SortOption[4];
        sortOptions[0] = new SortOption("Created On closed to now", "CreatedOn", SortDirection.Desc);
        sortOptions[1] = new SortOption("Created On farthest from now", "CreatedOn", SortDirection.Asc);
        sortOptions[2] = new SortOption("Location A-Z", "WarehouseLocationCode", SortDirection.Asc);
        sortOptions[3] = new SortOption("Location Z-A", "WarehouseLocationCode", SortDirection.Desc);
        final List<SortOption> sortOption = CollectionsHelper.listOf(sortOptions);
        // Starts with loadState NONE, so the first reload is not blocked, and with an empty list.
        return new CycleCountState2(0, 1, LoadState.NONE, CollectionUtils.first(sortOption), null, "", "", EmptyList.INSTANCE, sortOption, false, false);
    }
    @Override
    public final void handleIntent(final UiEvent event) {
        // Any event that is not a ReturnListIntent fails here with ClassCastException.
        ReturnListIntent event2 = (ReturnListIntent) event;
        if (event2 instanceof DownloadEvent) {
            ViewModelTask block = new ViewModelTask(this, new DownloadRequest(((DownloadEvent) event2).item), null, 5);
            CoroutineBuilders.launch(FlowUtils.viewModelScope(this), null , block, 3);
        } else if (event2.equals(ClearSearchEvent.INSTANCE)) {
            stateLiveData.setValue(CycleCountState2.copy((CycleCountState2) getState(), null, 0, null, null, "", null, 0, false, false, null, 4063));

        } else if (event2 instanceof SortChangedEvent) {
            SortOption option = ((SortChangedEvent) event2).option;
            Prefs prefs = this.prefs;
            // Persists the choice so the constructor can restore it next time.
            prefs.setCycleSort(option.key);
            prefs.setCycleOrder(option.direction.value);
            stateLiveData.setValue(CycleCountState2.copy((CycleCountState2) getState(), null, 0, null, null, null, option, 0, false, false, null, 3967));
            // Flags 3 reload from page 1 as LOADING after the sort changes.
            reload(this, null, 3);
        } else if (event2 instanceof ToggleEvent) {
            stateLiveData.setValue(CycleCountState2.copy((CycleCountState2) getState(), null, 0, null, null, null, null, 0, ((ToggleEvent) event2).enabled, false, null, 3583));
        } else {
            if (event2.equals(ReloadEvent.INSTANCE)) {
                reload(this, null, 3);
            } else if (event2.equals(LoadMoreEvent.INSTANCE)) {
                // only ask for the next page while every loaded page came back full
                if (((CycleCountState2) getState()).page * 10 <= ((CycleCountState2) getState()).items.size()) {
                    // For example, page 2 with 20 items gives 20 <= 20 and requests page 3. With
                    // 15 items the check fails and loading stops.
                    reload(this, null, 1);
                }
            } else if (event2 instanceof SearchEvent) {
                // The query goes into the state first, then the list restarts from page 1 with the
                // SEARCHING state.
                stateLiveData.setValue(CycleCountState2.copy((CycleCountState2) getState(), null, 0, ((SearchEvent) event2).query,null, null,null,0 ,false,false, null, 4087));
                reload(this, LoadState.SEARCHING, 2);
            } else if (event2.equals(RefreshEvent.INSTANCE)) {
                // Refresh also clears the items and restarts from page 1, but marks the load as
                // REFRESHING.
                reload(this,LoadState.REFRESHING, 2);
            } else if (event2.equals(ExportEvent.INSTANCE)) {
                ViewModelTask block = new ViewModelTask(this, ExportRequest.INSTANCE, null, 5);
                CoroutineBuilders.launch(FlowUtils.viewModelScope(this), null, block, 3);
            } else {
                // Reached only by an event type that none of the branches above handles.
                Logger.unreachable();
            }
        }
    }
}
