/*
 * Holds the search screen's UI state and turns UI events into state copies, item loads or launched
 * jobs. The constructor copies the stored warehouse into the state and launches an initial job.
 * loadItems is the one path that starts a paged fetch. In each copy call, the mask leaves clear
 * exactly the bit of the argument being passed; for example, 125 leaves only bit 1 clear and
 * passes the page.
 */
package unnamed;

import com.zalvovel.data.common.utils.Prefs;

public final class SearchViewModel extends BaseViewModel {

    public final PalletRepository repository;
    public final Prefs prefs;

    public SearchViewModel(PalletRepository repository, Prefs prefs) {
        this.repository = repository;
        this.prefs = prefs;

        SearchUiState state = (SearchUiState) getState();
        // Mask 63 leaves only bit 6 clear, so only the warehouse from prefs replaces the current
        // value.
        uiState.setValue(SearchUiState.copy(state, null, 0, null, null, null, false, this.prefs.getWarehouse(), 63));

        CoroutineLauncher.launch(
            CoroutineScopeProvider.scopeOf(this),
            null,
            new LoadItemsLambda(this, null, 0),
            3
        );
    }

    public static void loadItems(SearchViewModel vm, LoadState2 loadType, int reset) {
        // bits of the mask select the default arguments
        if ((reset & 1) != 0) {
            loadType = LoadState2.LOADING;
        }

        // The mask parameter is reused as a flag. Bit 2 set means start over (0), otherwise append
        // the next page (1). For example, retry passes 3 and gets LOADING from page 1, while
        // scroll-end passes 1 and gets LOADING with page + 1.
        if ((reset & 2) != 0) {
            reset = 0;
        } else {
            reset = 1;
        }

        // A new load starts only when no load is in progress, so repeated events while loading are
        // ignored.
        if (((SearchUiState) vm.getState()).loadState == LoadState2.NONE) {
            if (reset != 0) {
                SearchUiState state = (SearchUiState) vm.getState();
                vm.uiState.setValue(SearchUiState.copy(state, null, state.page + 1, null, null, null, false, null, 125));
            } else {
                // Starting over resets to page 1 with an empty list; mask 117 clears bits 1 and 3.
                vm.uiState.setValue(SearchUiState.copy((SearchUiState) vm.getState(), null, 1, null, EmptyList.INSTANCE, null, false, null, 117));
            }

            // The load state is set after the page change and before the launch, so the guard
            // above blocks overlapping calls.
            vm.uiState.setValue(SearchUiState.copy((SearchUiState) vm.getState(), null, 0, loadType, null, null, false, null, 123));

            CoroutineLauncher.launch(
                CoroutineScopeProvider.scopeOf(vm),
                AppDispatchers.defaultDispatcher,
                new LoadItemsLambda(vm, null, 1),
                2
            );

        }
    }

    @Override
    public final void handleIntent(ViewIntent vo) {
        AbstractUiEvent event = (AbstractUiEvent) vo;

        if (event.equals(ClearQueryEvent.INSTANCE)) {
            uiState.setValue(SearchUiState.copy((SearchUiState) getState(), null, 0, null, null, "", false, null, 111));
        } else if (event.equals(RetryEvent.INSTANCE)) {
            loadItems(this, null, 3);
        } else if (event.equals(PhotoPickEvent.INSTANCE)) {
            CoroutineLauncher.launch(
                CoroutineScopeProvider.scopeOf(this),
                null,
                new PhotoPickJob(this, PhotoPickAction.INSTANCE, null, 5),
                3
            );
        } else if (event.equals(ScrollEndEvent.INSTANCE)) {
            // Another page is requested only when the loaded items fill every page so far,
            // treating 10 as the page size. For example, page 2 with 20 items loads more, while
            // page 2 with 15 items does not.
            if (((SearchUiState) getState()).page * 10 <= ((SearchUiState) getState()).items.size())
                loadItems(this, null, 1);
        } else if (event.equals(RefreshEvent.INSTANCE)) {
            loadItems(this, LoadState2.REFRESHING, 2);
        } else {
            if (event instanceof SearchEvent se) {
                // The query goes in through bit 0 before loading from scratch in SEARCHING state.
                uiState.setValue(SearchUiState.copy((SearchUiState) getState(), se.query, 0, null, null, null, false, null, 126));
                loadItems(this, LoadState2.SEARCHING, 2);
            } else {
                if (event instanceof ItemClickEvent ce) {
                    NavToDetail m = new NavToDetail(ce.serial);
                    CoroutineLauncher.launch(
                        CoroutineScopeProvider.scopeOf(this),
                        null,
                        new PhotoPickJob(
                            this, m, null, 5
                        ),
                        3
                    );
                } else {
                    k.b();
                }
            }
        }
    }

    @Override
    public final UiState2 initialState() {
        return new SearchUiState(
            "",
            1,
            LoadState2.NONE,
            EmptyList.INSTANCE,
            "",
            false,
            null
        );
    }
}
