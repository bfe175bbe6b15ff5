/*
 * View model for a quality-check list screen. It keeps a CheckingQCState in stateFlow and turns
 * each intent into a new state built with CheckingQCState.copy, sometimes followed by a coroutine.
 * List loading always goes through reload. reload starts only from load state NONE, sets the load
 * state, then either advances the page or resets items and page, and finally launches the list
 * loader. Saving a row first checks the quantity text and, for location-based warehouses, the
 * location text, and writes the first failure to the message field. initialState supplies the sort
 * options and the first page.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.checking.models.CheckingListGroupedRow;
import com.zalvovel.data.checking.models.CheckingQCListRow;
import com.zalvovel.data.checking.models.CheckingQCPalletListGroupedRow;
import com.zalvovel.data.common.utils.Prefs;

import java.util.List;

public final class CheckingQcViewModel extends BaseViewModel {

    public final WarehouseApi repository;
    public final Prefs prefs;
    public final CheckingListGroupedRow groupedRow;
    public final CheckingQCPalletListGroupedRow palletGroupedRow;

    public CheckingQcViewModel(WarehouseApi repository, Prefs prefs, CheckingListGroupedRow groupedRow, CheckingQCPalletListGroupedRow palletGroupedRow) {
        this.repository = repository;
        this.prefs = prefs;
        this.groupedRow = groupedRow;
        this.palletGroupedRow = palletGroupedRow;
        updateState(new StateInitAction(28, this));
    }

    // Bit 1 of mask: use LOADING instead of the given state.
    // Bit 2 of mask: restart from the first page instead of loading the next one.
    public static void reload(CheckingQcViewModel viewModel, LoadState2 state, int mask) {
        // Callers pass these masks: QcLoadMore passes 1 (LOADING, next page), QcSelectSort and
        // QcToggleFilter pass 3 (LOADING, restart), and QcReload and QcSearch pass 2 (their own
        // state, restart).
        LoadState2 loadState = (mask & 1) != 0 ? LoadState2.LOADING : state;
        boolean nextPage = (mask & 2) == 0;
        StateStore store = viewModel.stateFlow;
        // A load starts only from the NONE state, so a request made while another load or search
        // is running is dropped, not queued.
        if (((CheckingQCState) viewModel.currentState()).loadState == LoadState2.NONE) {
            CheckingQCState current = (CheckingQCState) viewModel.currentState();
            // The load state is set first. Each later copy reads currentState() again, so it
            // builds on this update instead of overwriting it.
            store.setValue(CheckingQCState.copy(current, null, null, loadState, 0, null, false, null, null, 0, null, null, false, null, null, null,
                    null, null, null, false, false, false, false, 33554427));
            if (nextPage) {
                current = (CheckingQCState) viewModel.currentState();
                // Next page: page 2 becomes 3, and the items already loaded are kept.
                store.setValue(CheckingQCState.copy(current, null, null, null, current.page + 1, null, false, null, null, 0, null, null, false, null, null, null,
                        null, null, null, false, false, false, false, 33554423));
            } else {
                current = (CheckingQCState) viewModel.currentState();
                // Restart: items are emptied and page goes back to 1, the same values initialState
                // uses.
                store.setValue(CheckingQCState.copy(current, EmptyListValue.INSTANCE, null, null, 1, null, false, null, null, 0, null, null, false, null, null, null,
                        null, null, null, false, false, false, false, 33554422));
            }
            // The loader is launched last, after load state, page and items have all been updated.
            viewModel.launch(new ListLoadLambda(viewModel, null, 1));
        }
    }

    @Override
    public final void handleIntent(ViewIntent viewIntent) {
        CheckingQCIntent intent = (CheckingQCIntent) viewIntent;
        CheckingQCState state;

        if (intent instanceof QcSelectSort) {
            state = (CheckingQCState) this.currentState();
            // Stores the chosen sort option, then restarts from page 1 with LOADING.
            this.stateFlow.setValue(CheckingQCState.copy(state, null, null, null, 0, ((QcSelectSort) intent).option,
                    false, null, null, 0, null, null, false, null, null,
                    null, null, null, null, false, false, false, false, 33554399));
            CheckingQcViewModel.reload(this, null, 3);
        } else if (intent.equals(QcDismissMessage.INSTANCE)) {
            state = (CheckingQCState) this.currentState();
            // Sets the message field to an empty string. The validation errors from QcSaveRow are
            // written to this same field.
            this.stateFlow.setValue(CheckingQCState.copy(state, null, null, null, 0, null,
                    false, null, null, 0, "", null, false,
                    null, null, null, null, null, null, false,
                    false, false, false, 33553407));
        } else {
            if (intent instanceof QcSelectItem) {
                state = (CheckingQCState) this.currentState();
                // Stores the selected item, which may be null. The loader is started only when the
                // item is non-null.
                this.stateFlow.setValue(CheckingQCState.copy(state, null, null, null, 0, null, false, null, null, 0, null, ((QcSelectItem) intent).item, false, null, null, null, null, null, null, false, false, false, false, 33519615));
                if (((QcSelectItem) intent).item != null) {
                    this.launch(new ListLoadLambda(this, null, 0));
                }
            } else if (intent.equals(QcLoadMore.INSTANCE)) {
                // Treats 10 as the page size. On page 2 with 20 items the next page loads; with 15
                // items the last page was short and nothing happens. In the initial state (page 1,
                // 0 items) 10 <= 0 is false, so no load starts.
                if (((CheckingQCState) this.currentState()).page * 10 <= ((CheckingQCState) this.currentState()).items.size()) {
                    CheckingQcViewModel.reload(this, null, 1);
                }
            } else if (intent instanceof QcReload) {
                CheckingQcViewModel.reload(this, ((QcReload) intent).loadState, 2);
            } else if (intent instanceof QcSearch) {
                state = (CheckingQCState) this.currentState();
                // Stores the query, then restarts from page 1 with SEARCHING as the load state.
                this.stateFlow.setValue(CheckingQCState.copy(state, null, null, null, 0, null, false, ((QcSearch) intent).query, null, 0, null, null, false, null, null, null, null, null, null, false, false, false, false, 33554303));
                CheckingQcViewModel.reload(this, LoadState2.SEARCHING, 2);
            } else if (intent instanceof QcSetSearchActive) {
                state = (CheckingQCState) this.currentState();
                this.stateFlow.setValue(CheckingQCState.copy(state, null, null, null, 0, null, ((QcSetSearchActive) intent).active, null, null, 0, null, null, false, null, null, null, null, null, null, false, false, false, false, 33554367));
            } else if (intent instanceof QcSaveRow) {
                CheckingQCListRow row = ((QcSaveRow) intent).row;
                // The checks run in order and stop at the first failure, each writing one message:
                // empty text first, then a quantity that is not positive, then a missing location.
                if (((CheckingQCState) this.currentState()).quantityInput.value.text.length() == 0) {
                    state = (CheckingQCState) this.currentState();
                    this.stateFlow.setValue(CheckingQCState.copy(state, null, null, null, 0, null, false, null, null, 0, "Please fill quantity", null, false, null, null, null, null, null, null, false, false, false, false, 33553407));
                } else {
                    Double parsed = DoubleParser.parseOrNull(((CheckingQCState) this.currentState()).quantityInput.value.text);
                    // Text that does not parse counts as 0.0. So "abc" and "-2" both give the
                    // greater-than-0 message.
                    double quantity = parsed != null ? parsed : 0.0;
                    if (quantity <= 0.0) {
                        state = (CheckingQCState) this.currentState();
                        this.stateFlow.setValue(CheckingQCState.copy(state, null, null, null, 0, null, false, null, null, 0, "Quantity must be greater than 0", null, false, null, null, null, null, null, null, false, false, false, false, 33553407));
                    } else {
                        Warehouse warehouse = ((CheckingQCState) this.currentState()).warehouse;
                        // Location is required only when the warehouse exists and its locationBase
                        // is exactly Boolean.TRUE. A null warehouse or a null flag skips this
                        // check.
                        if ((warehouse != null ? Objects2.areEqual(warehouse.getLocationBase(), Boolean.TRUE) : false) && ((CheckingQCState) this.currentState()).locationInput.value.text.length() == 0) {
                            state = (CheckingQCState) this.currentState();
                            this.stateFlow.setValue(CheckingQCState.copy(state, null, null, null, 0, null, false, null, null, 0, "location is required.", null, false, null, null, null, null, null, null, false, false, false, false, 33553407));
                        } else if (!((CheckingQCState) this.currentState()).saveBlocked) {
                            state = (CheckingQCState) this.currentState();
                            // Sets a boolean state field to true, then runs the save on the IO
                            // dispatcher with the row and the parsed quantity.
                            this.stateFlow.setValue(CheckingQCState.copy(state, null, null, null, 0, null, false, null, null, 0, null, null, false, null, null, null, null, null, null, false, true, false, false, 29360127));
                            CoroutineLauncher.launch(ViewModels2.scopeOf(this), IoDispatcher2.INSTANCE, new SaveQuantityTask(this, row, quantity, null, 2), 2);
                        }
                    }
                }
            } else if (intent instanceof QcOpenRow) {
                CheckingQCListRow row = ((QcOpenRow) intent).row;
                // Ignored while isBusy is true. Otherwise a boolean field is set to true before
                // the row call is launched.
                if (!((CheckingQCState) this.currentState()).isBusy) {
                    state = (CheckingQCState) this.currentState();
                    this.stateFlow.setValue(CheckingQCState.copy(state, null, null, null, 0, null, false, null, null, 0, null, null, true, null, null, null, null, null, null, false, false, false, false, 33550335));
                    this.launch(new ApiCallCoroutine2(this, row, null, 16));
                }
            } else if (intent instanceof QcUpdateInput) {
                // The new state is built from the intent and this view model inside updateState,
                // not by a direct copy here.
                this.updateState(new DispatchLambda2(21, intent, this));
            } else if (intent.equals(QcClearInput.INSTANCE)) {
                state = (CheckingQCState) this.currentState();
                this.stateFlow.setValue(CheckingQCState.copy(state, null, null, null, 0, null, false, null, null, 0, null, null, false, null, null, null, "", null, null, false, false, false, false, 33292287));
            } else if (intent instanceof QcSetInputValue) {
                state = (CheckingQCState) this.currentState();
                this.stateFlow.setValue(CheckingQCState.copy(state, null, null, null, 0, null, false, null, null, 0, null, null, false, null, null, null, null, ((QcSetInputValue) intent).value, null, false, false, false, false, 33030143));
            } else if (intent instanceof QcSetFlag) {
                state = (CheckingQCState) this.currentState();
                this.stateFlow.setValue(CheckingQCState.copy(state, null, null, null, 0, null, false, null, null, 0, null, null, false, null, null, null, null, null, null, ((QcSetFlag) intent).value, false, false, false, 31457279));
            } else if (intent instanceof QcSetOption) {
                state = (CheckingQCState) this.currentState();
                this.stateFlow.setValue(CheckingQCState.copy(state, null, null, null, 0, null, false, null, null, 0, null, null, false, null, null, null, null, null, ((QcSetOption) intent).value, false, false, false, false, 32505855));
            } else if (intent.equals(QcToggleFilter.INSTANCE)) {
                state = (CheckingQCState) this.currentState();
                // Flips filterEnabled based on the state just read, then restarts loading from
                // page 1 with LOADING.
                this.stateFlow.setValue(CheckingQCState.copy(state, null, null, null, 0, null, false, null, null, 0, null, null, false, null, null, null, null, null, null, false, false, false, !state.filterEnabled, 16777215));
                CheckingQcViewModel.reload(this, null, 3);
            } else {
                // Any intent type not matched above goes to Logger.unhandled and leaves the state
                // unchanged.
                Logger.unhandled();
            }
        }

    }

    @Override
    public final UiState2 initialState() {
        // Six options in ascending and descending pairs over ProductName, ProductCode and
        // BarcodeNumber.
        SortOption[] options = new SortOption[6];
        SortDirection direction = SortDirection.Asc;
        options[0] = new SortOption("Product Name A-Z", "ProductName", direction);
        direction = SortDirection.Desc;
        options[1] = new SortOption("Product Name Z-A", "ProductName", direction);
        direction = SortDirection.Asc;
        options[2] = new SortOption("Product Code Ascending", "ProductCode", direction);
        direction = SortDirection.Desc;
        options[3] = new SortOption("Product Code Descending", "ProductCode", direction);
        direction = SortDirection.Asc;
        options[4] = new SortOption("Barcode Ascending", "BarcodeNumber", direction);
        direction = SortDirection.Desc;
        options[5] = new SortOption("Barcode Descending", "BarcodeNumber", direction);
        List<SortOption> sortOptions = Objects2.listOf(options);
        // Starts with empty items, load state NONE, page 1 and the first option (Product Name A-Z)
        // selected, so the first reload can run.
        return new CheckingQCState(
                EmptyListValue.INSTANCE, null, LoadState2.NONE, 1,
                sortOptions, (SortOption) ListUtils.first(sortOptions),
                false, "", null, 0,
                "", null, false, null, null,
                null, EmptyListValue.INSTANCE,
                "", new InputField(7, 0L, null),
                new InputField(7, 0L, null),
                false, false,
                false, true
        );
    }
}
