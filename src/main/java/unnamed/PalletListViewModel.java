/*
 * Drives a paged, searchable pallet list by replacing the PalletInventoryState held in uiState
 * with copies. onEvent turns each UiAction into one of three things: a direct state copy, a call
 * to loadPallets, or a PhotoPickJob launched on the view-model scope. loadPallets proceeds only
 * while loadState is NONE. It then publishes the new load state and page and launches DataLoader
 * kind 1. The constructor writes the prefs warehouse into state and launches DataLoader kind 0.
 * createInitialState supplies the starting state and the two sort options.
 */
package unnamed;

import com.zalvovel.data.common.utils.Prefs;

import java.util.List;

public final class PalletListViewModel extends BaseViewModel {
    public final PalletManifestRepository repository;
    public final Prefs prefs;

    public PalletListViewModel(PalletManifestRepository manifestRepository, Prefs prefs) {
        this.repository = manifestRepository;
        this.prefs = prefs;
        PalletInventoryState inventoryState = (PalletInventoryState) this.getUiState();
        inventoryState.getClass();
        // The current base-class state is copied with the warehouse read from prefs as the one new
        // non-default argument.
        inventoryState = PalletInventoryState.copy(inventoryState,
                null, null, null, 0, null,
                null, false, 0, false,
                this.prefs.getWarehouse(), 1023
                );

        this.uiState.setValue(inventoryState);
        // DataLoader kind 0 is launched after the setValue above, so the warehouse is already in
        // uiState when it starts.
        l16.w(
                yu0.t(this),
                null,
                new DataLoader(this, null, 0),
                3
        );
    }

    /**
     * flags bit 1 forces LOADING and ignores mode, and bit 2 restarts at page 1 instead of
     * advancing. onEvent passes 3 for the initial load (LOADING, reset to page 1), 1 for the next
     * page (LOADING, page + 1) and 2 for search and refresh (mode kept, reset to page 1).
     */
    public static void loadPallets(PalletListViewModel viewModel, LoadState mode, int flags) {
        LoadState loadState = (flags & 1) != 0 ? LoadState.LOADING : mode;
        int nextPage = (flags & 2) != 0 ? 0 : 1;

        MutableState mutableState = viewModel.uiState;

        // Any loadState other than NONE turns the call into a no-op, so repeated paging, search or
        // refresh events do not start a second DataLoader while one state is pending.
        if (((PalletInventoryState) viewModel.getUiState()).loadState != LoadState.NONE) {
            return;
        }

        PalletInventoryState inventoryState = (PalletInventoryState) viewModel.getUiState();
        inventoryState.getClass();
        inventoryState = PalletInventoryState.copy(inventoryState, loadState,
                null, null, 0, null, null,
                false, 0, false, null,
                2046
        );

        // The load state and the page change go out as two separate setValue calls, so observers
        // can see the new load state before the page moves.
        mutableState.setValue(inventoryState);

        if (nextPage != 0) {
            inventoryState = (PalletInventoryState) viewModel.getUiState();
            inventoryState.getClass();
            // Paging path: a page of 2 becomes 3, and the rest of the state is copied as is.
            inventoryState = PalletInventoryState.copy(inventoryState, null,
                    null, null, inventoryState.page + 1, null, null,
                    false, 0, false, null,
                            2039
            );
        } else {
            inventoryState = (PalletInventoryState) viewModel.getUiState();
            inventoryState.getClass();
            // Reset path: the page goes back to 1, and v81.f, the value createInitialState also
            // starts the list with, is passed in.
            inventoryState = PalletInventoryState.copy(inventoryState, null,
                    v81.f, null, 1, null, null,
                    false, 0,
                    false, null, 2037
            );
        }

        mutableState.setValue(inventoryState);

        k70 viewModelScope = yu0.t(viewModel);
        gz0 dispatcher = y31.a;
        // DataLoader kind 1 is launched with xy0.h, where the constructor's launch passes null.
        l16.w(
                viewModelScope,
                xy0.h,
                new DataLoader(viewModel, null, 1),
                2
        );
    }

    @Override
    public final void onEvent(ViewIntent uiEvent) {
        UiAction action = (UiAction) uiEvent;
        action.getClass();
        boolean isClearSearch = action.equals(ClearSearchAction.INSTANCE);

        MutableState mutableState = this.uiState;
        if (isClearSearch) {
            PalletInventoryState palletInventoryState = (PalletInventoryState) this.getUiState();
            palletInventoryState.getClass();
            // Clearing search stores an empty keyword but starts no load, so the list already
            // loaded is left in place.
            palletInventoryState = PalletInventoryState.copy(palletInventoryState, null,
                    null, "", 0, null,
                    null, false, 0,
                    false, null, 2043
            );
            mutableState.setValue(palletInventoryState);
            return;
        }

        if (action.equals(InitialLoadAction.INSTANCE)) {
            loadPallets(this, null, 3);
            return;
        }

        if (action.equals(ApplyDefaultSortAction.INSTANCE)) {
            l16.w(
                    yu0.t(this),
                    null,
                    new PhotoPickJob(this, DefaultSortOption.INSTANCE, null, 5),
                    3
            );
            return;
        }

        if (action.equals(LoadNextPageAction.INSTANCE)) {
            // Pages are counted as 10 items: at page 2 the next load starts only when at least 20
            // pallets are held. Fewer means the loads so far did not fill their pages, and paging
            // stops.
            if (((PalletInventoryState) this.getUiState()).page * 10 <= ((PalletInventoryState) this.getUiState()).pallets.size()) {
                loadPallets(this, null, 1);
            }
            return;
        }

        if (action instanceof SearchKeywordAction) {
            PalletInventoryState palletInventoryState = (PalletInventoryState) this.getUiState();
            palletInventoryState.getClass();
            // The keyword is stored before loadPallets runs. If a load is already pending, the
            // keyword still changes but loadPallets returns without reloading.
            palletInventoryState = PalletInventoryState.copy(palletInventoryState, null,
                    null, null, 0, null,
                    ((SearchKeywordAction) action).keyword, false, 0,
                    false, null,
                    1983
            );
            mutableState.setValue(palletInventoryState);
            loadPallets(
                    this,
                    LoadState.SEARCHING,
                    2
            );
            return;
        }

        if (action instanceof ToggleFlagAction) {
            PalletInventoryState palletInventoryState = (PalletInventoryState) this.getUiState();
            palletInventoryState.getClass();
            // Toggling and sorting only store the new value in state; neither starts a load here.
            palletInventoryState = PalletInventoryState.copy(palletInventoryState, null, null,
                    null, 0, null, null,
                    ((ToggleFlagAction) action).value, 0, false, null,
                    1919
            );
            mutableState.setValue(palletInventoryState);
            return;
        }

        if (action instanceof SortAction) {
            PalletInventoryState palletInventoryState = (PalletInventoryState) this.getUiState();
            palletInventoryState.getClass();
            palletInventoryState = PalletInventoryState.copy(palletInventoryState, null,
                    null,
                    null,
                    0,
                    ((SortAction) action).value,
                    null,
                    false,
                    0,
                    false,
                    null,
                    2015
            );
            mutableState.setValue(palletInventoryState);
            return;
        }

        if (action.equals(RefreshAction.INSTANCE)) {
            loadPallets(this, LoadState.REFRESHING, 2);
            return;
        }

        if (action instanceof ScanAction) {
            // Scan and default-sort both launch a PhotoPickJob with kind 5, differing only in the
            // request object passed.
            ScanRequest scanRequest = new ScanRequest(((ScanAction) action).value
            );
            l16.w(yu0.t(this), null,
                    new PhotoPickJob(this, scanRequest, null, 5),
                    3
                    );
            return;
        }

        // Any UiAction not matched above ends here with k.b().
        k.b();
    }

    @Override
    public final UiState2 createInitialState() {
        // Both options sort on the same PalletTypeTitle key in opposite directions. The option
        // c80.d0 picks from the list becomes the starting selection, with load state NONE, page 1
        // and v81.f as the starting list.
        SortOption[] options = new SortOption[2];

        SortDirection asc = SortDirection.Asc;
        options[0] = new SortOption(
                "Pallet Type A-Z",
                "PalletTypeTitle",
                asc
        );

        SortDirection desc = SortDirection.Desc;
        options[1] = new SortOption(
                "Pallet Type Z-A ",
                "PalletTypeTitle",
                desc
        );

        List sortOptions = xw1.E(options);
        SortOption firstOption = (SortOption) c80.d0(sortOptions);
        LoadState none = LoadState.NONE;
        v81 emptyList = v81.f;
        return new PalletInventoryState(1,0,
                none,
                firstOption,
                null,
                "",
                "",
                emptyList,
                sortOptions,
                false,
                false
                );
    }
}
