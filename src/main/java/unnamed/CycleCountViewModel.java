/*
 * View model for a paged, sortable list screen tied to one CycleRow. It keeps an immutable
 * ScreenState in state and replaces it with ScreenState.copy$default on each change. Loading,
 * submit and detail work runs as coroutines launched in viewModelScope. handleIntent turns each
 * intent into a state copy, a launched job, a posted effect or a call to updateLoadingState.
 * updateLoadingState blocks overlapping loads and chooses between appending the next page and
 * reloading from page 1. Sort choices are saved to Prefs, and the constructor restores them.
 */
package unnamed;

import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.cycle_count.models.CycleDetailRow;
import com.zalvovel.data.cycle_count.models.CycleRow;

import java.util.Iterator;
import java.util.List;

public final class CycleCountViewModel extends BaseViewModel {
    public final Prefs prefs;
    public final ConfigHolder2 navigator;
    public final CycleRow cycleRow;
    public final CycleCountRepository cycleCountRepository;


    public CycleCountViewModel(CycleCountRepository repo, ConfigHolder2 navigator, Prefs prefs, CycleRow cycleRow) {
        super();
        this.cycleCountRepository = repo;
        this.navigator = navigator;
        this.prefs = prefs;
        this.cycleRow = cycleRow;


        // Restores the saved sort option, if it is still offered.
        Iterator iterator = ((ScreenState) getState()).sortOptions.iterator();
        // Stays null when no offered option matches both the saved key and the saved direction,
        // and then the current selection is left as it is.
        SortOption selectedSort = null;
        while (iterator.hasNext()) {
            SortOption s = (SortOption) iterator.next();
            if (!s.key.equals(prefs.getCycleDetailSort())) {
                continue;
            }
            SortDirection c = s.direction;
            String b1 = prefs.getCycleDetailOrder();
            // The key alone cannot decide: "ProductCode" appears twice, once Asc and once Desc, so
            // the parsed saved order picks between the two.
            if (c == SortOrderKt.parse(b1)) {
                selectedSort = s;
                break;
            }
        }
        if (selectedSort != null) {
            state.setValue(ScreenState.copy$default((ScreenState) getState(), null, null, null, null, false, null, 0,
                    null, false, null, selectedSort, false, false, false, false, false, false, 0, null, null, null,
                    null, null, null, null, null, null, false, null, 2147479551));
        }


        // Runs after the sort restore and reads getState() again, so it builds on that copy rather
        // than undoing it; it adds the cycle row and the values read from Prefs.
        state.setValue(ScreenState.copy$default((ScreenState) getState(), cycleRow, null, null, null, false, null, 0,
                null, false, null, null, false, false, false, prefs.getAddExtraCycleCount(), false, false, 0, null,
                null, null, null, null, null, null, null, null, false, prefs.getWarehouse(), 1073676286));


        // Launched only after both copies above are in place, so the loader sees the restored sort
        // and the cycle row.
        CoroutineLauncher.launch(CoroutineScopeProvider.viewModelScope(this), IoDispatcher2.io, new ProductStatusLoader(this, null, 0), 2);
    }

    // Bit 1 of flags selects LOADING, bit 2 reloads from the first page instead of appending the next one.
    public static void updateLoadingState(CycleCountViewModel vm, LoadState2 nextLoad, int flags) {
        LoadState2 nextLoadState = (flags & 1) != 0 ? LoadState2.LOADING : nextLoad;
        int append = (flags & 2) != 0 ? 0 : 1;
        MutableState state = vm.state;

        // While any load is in progress the call does nothing, so repeated paging or refresh
        // intents can't start overlapping loads or advance the page twice.
        if (((ScreenState) vm.getState()).loadState != LoadState2.NONE) return;

        // Each of the following copies calls getState() again, so each builds on this load state
        // instead of overwriting it.
        state.setValue(ScreenState.copy$default((ScreenState) vm.getState(), null, null, nextLoadState, null, false,
                null, 0, null, false, null, null, false, false, false, false, false, false, 0, null, null, null, null,
                null, null, null, null, null, false, null, 2147483639));
        // Appending moves page up by one, for example from 2 to 3, and leaves the existing items
        // in place.
        if (append != 0) {
            ScreenState current = (ScreenState) vm.getState();
            state.setValue(ScreenState.copy$default(current, null, null, null, null, false, null, current.page + 1,
                    null, false, null, null, false, false, false, false, false, false, 0, null, null, null, null,
                    null, null, null, null, null, false, null, 2147483519));
        } else {

            // Reloading empties items and resets page to 1, so the loader starts over with the
            // current sort and query.
            state.setValue(ScreenState.copy$default((ScreenState) vm.getState(), null, EmptyList.INSTANCE, null, null,
                    false, null, 1, null, false, null, null, false, false, false, false, false, false, 0, null, null,
                    null, null, null, null, null, null, null, false, null, 2147483515));
        }


        // Launched only after page and items are final, so the loader reads the values it should
        // use.
        CoroutineLauncher.launch(CoroutineScopeProvider.viewModelScope(vm), IoDispatcher2.io, new ProductStatusLoader(vm, null, 3), 2);
    }


    @Override
    public final UiState2 createInitialState() {
        // The constructor matches these keys and directions against Prefs, so renaming a key here
        // makes any saved choice that used it stop matching.
        SortOption[] sortOptions = {
                new SortOption("Product Code Ascending", "ProductCode", SortDirection.Asc),
                new SortOption("Product Code Descending", "ProductCode", SortDirection.Desc),
                new SortOption("Product Name A-Z", "ProductTitle", SortDirection.Asc),
                new SortOption("Product Name Z-A", "ProductTitle", SortDirection.Desc)};

        List sortingOptions = CollectionsHelper.listOfItems(sortOptions);
        // Product code ascending is selected until a saved sort is restored.
        SortOption defaultSort = (SortOption) ListUtils.first(sortingOptions);
        EmptyList emptyList = EmptyList.INSTANCE;
        String emptyString = "";
        // Six separate InputField instances are created, so no two input slots share one object.
        InputField inputField = new InputField(7, 0L, null);
        InputField inputField2 = new InputField(7, 0L, null);
        InputField inputField3 = new InputField(7, 0L, null);
        InputField inputField4 = new InputField(7, 0L, null);
        InputField inputField5 = new InputField(7, 0L, null);
        InputField inputField6 = new InputField(7, 0L, null);
        // Starts with no cycle row, no items, load state NONE and page 1; updateLoadingState runs
        // loads only from NONE.
        return new ScreenState(null, emptyList, LoadState2.NONE, null, false, emptyString, 1, emptyString, false, emptyString, sortingOptions, defaultSort, false, false, false, false, false, false, 0, inputField, inputField2, emptyList, null, inputField3, inputField4, inputField5, inputField6, emptyString, false, null);

    }


    @Override
    public final void handleIntent(ViewIntent vo) {
        // Every intent must be a Submit, because any other ViewIntent makes this cast throw
        // ClassCastException.
        Submit intent = (Submit) vo;

        if (intent.equals(Start.INSTANCE)) {
            // Launched without naming a dispatcher, unlike the IO launches used by the other
            // intents.
            CoroutineLauncher.launch(CoroutineScopeProvider.viewModelScope(this), null, new PhotoPickJob(this, LoadPage.INSTANCE, null, 5), 3);
        } else if (intent.equals(ClearSearch.INSTANCE)) {
            // Only the state changes here; no reload is started, and the same holds for
            // ClearFilter below.
            state.setValue(ScreenState.copy$default((ScreenState) getState(), null, null, null, null, false, "", 0,
                    null, false, null, null, false, false, false, false, false, false, 0, null, null, null, null, null,
                    null, null, null, null, false, null, 2147483583));
        } else if (intent instanceof ScanEvent) {
            // Starts the loader and posts an effect that carries the scan intent; neither step
            // waits for the other.
            CoroutineLauncher.launch(CoroutineScopeProvider.viewModelScope(this), IoDispatcher2.io, new ProductStatusLoader(this, null, 4), 2);
            postEffect(new StateUpdater2(intent, 0));
        } else if (intent.equals(ClearFilter.INSTANCE)) {
            this.state.setValue(ScreenState.copy$default((ScreenState) this.getState(), null, null, null, null, false,
                    null, 0, "", false, null, null, false, false, false, false, false, false, 0, null, null, null,
                    null, null, null, null, null, null, false, null, 2147483391));
        } else if (intent.equals(LoadNextPage.INSTANCE)) {
            // Example: page 2 with 20 items passes (20 <= 20) and requests page 3; with 15 items
            // it fails, so no further page is requested.
            if (((ScreenState) getState()).page * 10 <= ((ScreenState) getState()).items.size()) {
                updateLoadingState(this, null, 1);
            }
        } else if (intent.equals(RefreshRequest.INSTANCE)) {
            // REFRESHING with bit 2 set reloads from page 1, and it is ignored while another load
            // is running.
            updateLoadingState(this, LoadState2.REFRESHING, 2);
        } else if (intent instanceof SelectCycle) {
            CycleDetailRow row = ((SelectCycle) intent).row;
            // While detailLoading is set, a second selection is ignored, so two detail jobs can't
            // run at once.
            if (!((ScreenState) getState()).detailLoading) {
                state.setValue(ScreenState.copy$default((ScreenState) getState(), null, null, null, null, false, null,
                        0, null, false, null, null, true, false, false, false, false, false, 0, null, null, null, null,
                        null, null, null, null, null, false, null, 2147475455));
                CoroutineLauncher.launch(CoroutineScopeProvider.viewModelScope(this), IoDispatcher2.io, new MultiCaseSuspendTask(this, row, null, 1), 2);
            }
        } else if (intent instanceof ToggleFilterQuery) {
            // The query is stored before updateLoadingState reads state, so the reload from page 1
            // already uses it.
            state.setValue(ScreenState.copy$default((ScreenState) getState(), null, null, null, null, false, null, 0,
                    null, false, ((ToggleFilterQuery) intent).query, null, false, false, false, false, true, false, 0,
                    null, null, null, null, null, null, null, null, null, false, null, 2147351551));
            updateLoadingState(this, LoadState2.SEARCHING, 2);
        } else if (intent instanceof SetEnabled) {
            state.setValue(ScreenState.copy$default((ScreenState) getState(), null, null, null, null,
                    ((SetEnabled) intent).enabled, null, 0, null, false, null, null, false, false, false, false, false,
                    false, 0, null, null, null, null, null, null, null, null, null, false, null, 2147483615));
        } else if (intent instanceof SortChanged) {
            // The key and direction value are saved so the constructor can restore the same option
            // later; the list then reloads from page 1 with LOADING.
            SortOption a = ((SortChanged) intent).sort;
            String b1 = a.key;
            Prefs h = prefs;
            h.setCycleDetailSort(b1);
            h.setCycleDetailOrder(a.direction.value);
            state.setValue(ScreenState.copy$default((ScreenState) getState(), null, null, null, null, false, null, 0,
                    null, false, null, ((SortChanged) intent).sort, false, false, false, false, false, false, 0, null,
                    null, null, null, null, null, null, null, null, false, null, 2147479551));
            updateLoadingState(this, null, 3);
        } else if (intent instanceof ToggleDetail) {
            // The loader runs only when expanding, but the effect is posted on every toggle.
            if (((ToggleDetail) intent).expanded)
                CoroutineLauncher.launch(CoroutineScopeProvider.viewModelScope(this), IoDispatcher2.io, new ProductStatusLoader(this, null, 4), 2);
            postEffect(new StateUpdater2(intent, 1));
        } else if (intent.equals(ConfirmDialog.INSTANCE)) {
            // Does nothing when no dialog is pending.
            if (((ScreenState) getState()).pendingDialog == null)
                return;
            state.setValue(ScreenState.copy$default((ScreenState) getState(), null, null, null, null, false, null, 0,
                    null, false, null, null, true, false, false, false, false, false, 0, null, null, null, null, null,
                    null, null, null, null, false, null, 2147475455));
            CoroutineLauncher.launch(CoroutineScopeProvider.viewModelScope(this), IoDispatcher2.io, new ProductStatusLoader(this, null, 1), 2);
        } else if (intent instanceof ShowDialog) {
            // This intent and the single-value intents after it only copy one value into state,
            // and none of them starts a job.
            state.setValue(ScreenState.copy$default((ScreenState) getState(), null, null, null, null, false, null, 0,
                    null, false, null, null, false, false, false, false, false, false, 0, null, null, null, null,
                    ((ShowDialog) intent).dialog, null, null, null, null, false, null, 2130706431));
        } else if (intent instanceof SetMessage) {
            state.setValue(ScreenState.copy$default((ScreenState) getState(), null, null, null, null, false, null, 0,
                    null, false, null, null, false, false, false, false, false, false, 0, null,
                    ((SetMessage) intent).message, null, null, null, null, null, null, null, false, null, 2145386495));
        } else if (intent instanceof SetCount) {
            state.setValue(ScreenState.copy$default((ScreenState) getState(), null, null, null, null, false, null, 0,
                    null, false, null, null, false, false, false, false, false, false, 0, null, null, null, null, null,
                    null, null, null, ((SetCount) intent).count, false, null, 1879048191));
        } else if (intent instanceof SetRefresh) {
            state.setValue(ScreenState.copy$default((ScreenState) getState(), null, null, null, null, false, null, 0,
                    null, false, null, null, false, false, false, false, false, false, 0, null, null, null, null, null,
                    ((SetRefresh) intent).refresh, null, null, null, false, null, 2113929215));
        } else if (intent instanceof SetAction) {
            state.setValue(ScreenState.copy$default((ScreenState) getState(), null, null, null, null, false, null, 0,
                    null, false, null, null, false, false, false, false, false, false, 0, null, null, null, null, null,
                    null, null, null, null, ((SetAction) intent).action, null, 1610612735));
        } else if (intent instanceof SetError) {
            state.setValue(ScreenState.copy$default((ScreenState) getState(), null, null, null, null, false, null, 0,
                    null, false, null, null, false, false, false, false, false, false, 0, null, null, null,
                    ((SetError) intent).error, null, null, null, null, null, false, null, 2139095039));
        } else if (intent.equals(ToggleSubmit.INSTANCE)) {
                // Ignored while already submitting, so repeated ToggleSubmit intents can't launch
                // two submit jobs.
                if (((ScreenState) getState()).submitting) return;
                state.setValue(ScreenState.copy$default((ScreenState) getState(), null, null, null, null, false, null,
                        0, null, false, null, null, false, false, false, false, false, true, 0, null, null, null, null,
                        null, null, null, null, null, false, null, 2147221503));
                CoroutineLauncher.launch(CoroutineScopeProvider.viewModelScope(this), IoDispatcher2.io, new ProductStatusLoader(this, null, 2), 2);
            } else {
            if (intent instanceof ShowSubmitEvent) {
                state.setValue(ScreenState.copy$default((ScreenState) getState(), null, null, null, null, false, null,
                        0, null, false, null, null, false, false, ((ShowSubmitEvent) intent).show, false, false, false,
                        0, null, null, null, null, null, null, null, null, null, false, null, 2147450879));

            } else {
                // Dismiss reloads from page 1 with LOADING (flags 3).
                if (intent.equals(Dismiss.INSTANCE)) {
                    updateLoadingState(this, null, 3);
                } else {
                    // Any other Submit is only logged and leaves state unchanged.
                    logger.logUnhandled();
                }
            }
        }
    }
}
