/*
 * View model for a paged receiving list that turns each ManifestIntent into a new
 * ReceivingListState and, for intents that need data, starts a fetch. Every update is a
 * ReceivingListState.copy of the current state, so it builds on the latest value. Loading is split
 * by the ordinal of the state's tab: 0 goes to startLoading, 1 goes to startRefreshing, and any
 * other ordinal only logs an error. Both loaders refuse to start while loadingState is anything
 * but NONE.
 */
package unnamed;

import com.zalvovel.data.common.utils.Prefs;

import java.util.List;

public final class ManifestViewModel extends BaseViewModel {
    public final ApiHolder repository;
    public final Prefs prefs;

    public ManifestViewModel(ApiHolder repository, Prefs prefs) {
        this.repository = repository;
        this.prefs = prefs;
        // Copies the current state with the warehouse from prefs.getWarehouse() and publishes it.
        ReceivingListState current = (ReceivingListState) getCurrentState();
        current.getClass();
        ReceivingListState updated = ReceivingListState.copy(current, null, 0, null, null, null, 0, null, this.prefs.getWarehouse(), false, 0, 0, 15871);
        state.setValue(updated);
    }

    /**
     * Bit 1 of flags replaces requested with LOADING, and bit 2 restarts from an empty list on
     * page 1 instead of advancing to page + 1. For example, flags 3 gives LOADING with an empty
     * list on page 1, flags 1 gives LOADING on the next page, and flags 2 gives the requested
     * state with an empty list on page 1.
     */
    public static void startLoading(ManifestViewModel vm, LoadState2 requested, int flags) {
        LoadState2 loadState = (flags & 1) != 0 ? LoadState2.LOADING : requested;
        int append = (flags & 2) != 0 ? 0 : 1;
        MutableState state = vm.state;
        // For every call made from handleIntent the new load state is not NONE, so a second intent
        // cannot start another fetch while this one is marked.
        if (((ReceivingListState) vm.getCurrentState()).loadingState == LoadState2.NONE) {
            ReceivingListState current = (ReceivingListState) vm.getCurrentState();
            current.getClass();
            // The load state is published before the page change, so these are separate state
            // updates.
            state.setValue(ReceivingListState.copy(current, null, 0, loadState, null, null, 0, null, null, false, 0, 0, 16379));
            if (append != 0) {
                ReceivingListState next = (ReceivingListState) vm.getCurrentState();
                next.getClass();
                state.setValue(ReceivingListState.copy(next, null, next.page + 1, null, null, null, 0, null, null, false, 0, 0, 16381));
            } else {
                ReceivingListState next = (ReceivingListState) vm.getCurrentState();
                next.getClass();
                state.setValue(ReceivingListState.copy(next, EmptyList.INSTANCE, 1, null, null, null, 0, null, null, false, 0, 0, 16380));
            }
            // Starts the fetch only after the page and list are set; the 0 here differs from the 1
            // passed by startRefreshing.
            vm.launch(new FetchResultLambda(vm, null, 0));
        }
    }

    /**
     * Same flag handling and guard as startLoading, used for tab ordinal 1; only the fetch
     * argument differs.
     */
    public static void startRefreshing(ManifestViewModel vm, LoadState2 loadingState, int flags) {
        LoadState2 requestedState = (flags & 1) != 0 ? LoadState2.LOADING : loadingState;
        int appendServer = (flags & 2) != 0 ? 0 : 1;
        MutableState firstState = vm.state;
        ReceivingListState state = (ReceivingListState) vm.getCurrentState();
        if (state.loadingState == LoadState2.NONE) {
            ReceivingListState st = (ReceivingListState) vm.getCurrentState();
            st.getClass();
            firstState.setValue(ReceivingListState.copy(st, null, 0, requestedState, null, null, 0, null, null, false, 0, 0, 16379));
            if (appendServer != 0) {
                ReceivingListState st2 = (ReceivingListState) vm.getCurrentState();
                st2.getClass();
                firstState.setValue(ReceivingListState.copy(st2, null, st2.page + 1, null, null, null, 0, null, null, false, 0, 0, 16381));
            } else {
                ReceivingListState st2 = (ReceivingListState) vm.getCurrentState();
                st2.getClass();
                firstState.setValue(ReceivingListState.copy(st2, EmptyList.INSTANCE, 1, null, null, null, 0, null, null, false, 0, 0, 16380));
            }
            vm.launch(new FetchResultLambda(vm, null, 1));
        }
    }

    /**
     * Singleton intents are matched by equality and intents carrying data by type; anything else
     * only logs an error.
     */
    @Override
    public final void handleIntent(ViewIntent intent) {
        ManifestIntent manifestIntent = (ManifestIntent) intent;
        manifestIntent.getClass();

        if (manifestIntent.equals(ClearIntent.INSTANCE)) {
            ReceivingListState st = (ReceivingListState) getCurrentState();
            st.getClass();
            state.setValue(ReceivingListState.copy(st, null, 0, null, null, null, 0, "", null, false, 0, 0, 16127));
        } else if (manifestIntent.equals(ResetIntent.INSTANCE)) {
            ReceivingListState st = (ReceivingListState) getCurrentState();
            st.getClass();
            state.setValue(ReceivingListState.copy(st, null, 0, null, null, null, 0, null, null, false, 0, 0, 16255));
        } else if (manifestIntent.equals(NextPageIntent.INSTANCE)) {
            // NextPage and Sort both pass flags 3, which reloads from page 1 under LOADING
            // whatever state argument is given.
            int tab = ((ReceivingListState) getCurrentState()).tab.ordinal();
            if (tab != 0) {
                if (tab == 1) {
                    startRefreshing(this, null, 3);
                    return;
                }
                Logger.logError();
            } else {
                startLoading(this, null, 3);
                return;
            }
        } else if (manifestIntent instanceof OpenIntent) {
            // Pairs the path with the current tab and runs PhotoPickJob in the view model's
            // coroutine scope without touching the state.
            OpenRequest request = new OpenRequest(((OpenIntent) manifestIntent).path, ((ReceivingListState) getCurrentState()).tab);
            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null, new PhotoPickJob(this, request, null, 5), 3);
        } else if (manifestIntent.equals(ScrollIntent.INSTANCE)) {
            // Loads more only when the list holds at least page * 10 items; on page 2, 20 items
            // trigger page 3 while 15 items load nothing.
            if (((ReceivingListState) getCurrentState()).page * 10 <= ((ReceivingListState) getCurrentState()).list.size()) {
                int tab = ((ReceivingListState) getCurrentState()).tab.ordinal();
                if (tab != 0) {
                    if (tab == 1) {
                        startRefreshing(this, null, 1);
                        return;
                    }
                    Logger.logError();
                } else {
                    startLoading(this, null, 1);
                    return;
                }
            }
        } else if (manifestIntent.equals(RefreshIntent.INSTANCE)) {
            int tab = ((ReceivingListState) getCurrentState()).tab.ordinal();
            // Flags 2 leaves bit 1 clear, so REFRESHING stays the visible state while the list
            // still restarts on page 1.
            LoadState2 loadState = LoadState2.REFRESHING;
            if (tab != 0) {
                if (tab == 1) {
                    startRefreshing(this, loadState, 2);
                    return;
                }
                Logger.logError();
            } else {
                startLoading(this, loadState, 2);
                return;
            }
        } else if (manifestIntent instanceof SearchIntent) {
            ReceivingListState st = (ReceivingListState) getCurrentState();
            st.getClass();
            // The keyword is stored first, then the list restarts from page 1 under SEARCHING.
            state.setValue(ReceivingListState.copy(st, null, 0, null, null, ((SearchIntent) manifestIntent).keyword, 0, null, null, false, 0, 0, 16351));
            int tab = ((ReceivingListState) getCurrentState()).tab.ordinal();
            LoadState2 loadState = LoadState2.SEARCHING;
            if (tab != 0) {
                if (tab == 1) {
                    startRefreshing(this, loadState, 2);
                    return;
                }
                Logger.logError();
            } else {
                startLoading(this, loadState, 2);
                return;
            }
        } else if (manifestIntent instanceof SortIntent) {
            ReceivingListState st = (ReceivingListState) getCurrentState();
            st.getClass();
            // The chosen sort replaces the current one, then the list restarts from page 1.
            state.setValue(ReceivingListState.copy(st, null, 0, null, ((SortIntent) manifestIntent).sort, null, 0, null, null, false, 0, 0, 16367));
            int tab = ((ReceivingListState) getCurrentState()).tab.ordinal();
            if (tab != 0) {
                if (tab == 1) {
                    startRefreshing(this, null, 3);
                    return;
                }
                Logger.logError();
            } else {
                startLoading(this, null, 3);
                return;
            }
        } else if (manifestIntent instanceof FilterIntent) {
            ReceivingListState st = (ReceivingListState) getCurrentState();
            st.getClass();
            // A filter change only updates the state and starts no fetch.
            state.setValue(ReceivingListState.copy(st, null, 0, null, null, null, 0, null, null, ((FilterIntent) manifestIntent).filter, 0, 0, 15359));
        } else {
            Logger.logError();
        }
    }

    /**
     * Starts with four sort options, two per field, with the first one, Customer Code Ascending,
     * selected; the list is empty on page 1, loadState is NONE and mode is Customer.
     */
    @Override
    public final UiState2 createInitialState() {
        SortOption option1 = new SortOption("Customer Code Ascending", "CustomerCode", SortDirection.Asc);
        SortOption option2 = new SortOption("Customer Code Descending", "CustomerCode", SortDirection.Desc);
        SortOption option3 = new SortOption("Dock No. Ascending", "DockNumber", SortDirection.Asc);
        SortOption option4 = new SortOption("Dock No. Descending", "DockNumber", SortDirection.Desc);

        List options = Objects2.asList(new SortOption[]{option1, option2, option3, option4});
        
        SortOption firstItem = (SortOption) ListUtils.first(options);
        EmptyList list = EmptyList.INSTANCE;
        LoadState2 loadState = LoadState2.NONE;
        ManifestMode mode = ManifestMode.Customer;

        return new ReceivingListState(list, 1, loadState, options, firstItem, "", 0, "", "", null, false, mode, 0, 0);
    }
}
