/*
 * Drives a paged, sortable list of purchase order details plus quantity, waste and pick actions,
 * keeping everything in one ListItemUiState held in the inherited state. The constructor restores
 * the saved sort and starts the first load. handleEvent maps each intent to a state copy and,
 * where needed, a background task, and refresh restarts or advances paging before launching the
 * detail loader. Every change goes through ListItemUiState.copy with a mask that is 0x7FFFFFFF
 * with the bits of the changed fields cleared, bit positions following the argument order of the
 * constructor call in initialState. Flags such as isRequesting, isSavingQuantity and
 * isSubmittingWaste are set before a task launches, and their guards skip a second launch while
 * they are set.
 */
package unnamed;

import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.picking.models.PickingListBDRow;
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDRow;
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow;

import java.util.List;

public final class PurchaseOrderViewModel extends BaseViewModel {
    public final PickingRepository repository;
    public final Prefs prefs;
    public final PurchaseOrderListBDRow orderRow;
    public final PurchaseOrderDetailListBDRow detailRow;

    public PurchaseOrderViewModel(PickingRepository repository, Prefs prefs, PurchaseOrderListBDRow orderRow, PurchaseOrderDetailListBDRow detailRow) {
        this.repository = repository;
        this.prefs = prefs;
        this.orderRow = orderRow;
        this.detailRow = detailRow;

        dispatch(new InitializeIntent(3, this));

        // Restore the sort option saved in the preferences.
        SortOption sortOption = null;
        // Looks for the option whose field equals the saved sort field and whose direction equals
        // the parsed saved order, and the first match wins. With no match sortOption stays null
        // and the selected sort is left as it is.
        for (Object element : ((ListItemUiState) getCurrentState()).sortOptions) {
            SortOption option = (SortOption) element;
            if (option.field.equals(prefs.getShippingOrderDetailSort()) &&
                    option.direction == SortOrderKt.parse(prefs.getShippingOrderDetailOrder())) {
                sortOption = option;
                break;
            }
        }

        if (sortOption != null) {
            ListItemUiState currentState = (ListItemUiState) getCurrentState();
            // Mask 2147483519 is 0x7FFFFFFF with only bit 7 (value 128) clear, the bit of the
            // selected sort option. So only sortOption is applied, and the nulls, zeros and falses
            // around it are placeholders.
            state.setValue(ListItemUiState.copy(
                    currentState,
                    null, null, null, null, null, null,
                    sortOption,
                    0, false, false, false, false,
                    null, false, null, null, null, false,
                    false, false, 0, null, null, null,
                    null, false, false, false, false, false,
                    2147483519
            ));
        }

        LaunchScope scope = CoroutineScopeProvider.scopeOf(this);
        BackgroundDispatcher dispatcher = AppDispatchers.DEFAULT;
        // Starts the first load on the IO dispatcher with the detail loader's last argument 0.
        // refresh and the intents below launch the same loader with 2, 1 and 3.
        CoroutineLauncher.launch(scope, IoDispatcher2.INSTANCE,
                new PurchaseOrderDetailLoader(this, null, 0), 2);
    }

    // mask bit 1: use LOADING instead of loadState; mask bit 2: restart from the first page.
    public static void refresh(PurchaseOrderViewModel viewModel, LoadState loadState, int mask) {
        LoadState newLoadState;
        if ((mask & 1) != 0) {
            newLoadState = LoadState.LOADING;
        } else {
            newLoadState = loadState;
        }
        boolean resetPage = (mask & 2) != 0;
        // Acts only when loadState is NONE, so a call made while another load state is current
        // changes nothing and launches nothing.
        if (((ListItemUiState) viewModel.getCurrentState()).loadState == LoadState.NONE) {
            if (resetPage) {
                ListItemUiState currentState = (ListItemUiState) viewModel.getCurrentState();
                // Mask 2147483374 clears bits 0, 4 and 8 (1 + 16 + 256 = 273 below 0x7FFFFFFF). So
                // items become empty, loadState becomes newLoadState and page goes back to 1.
                viewModel.state.setValue(ListItemUiState.copy(
                        currentState, EmptyListImpl.INSTANCE, null, null, null, newLoadState, null, null, 1,
                        false, false, false, false, null, false, null, null, null, false, false, false, 0,
                        null, null, null, null, false, false, false, false, false, 2147483374));
            } else {
                ListItemUiState currentState = (ListItemUiState) viewModel.getCurrentState();
                // Mask 2147483375 clears only bits 4 and 8. It keeps the loaded items while
                // writing the new load state and page + 1, so page 2 becomes 3.
                viewModel.state.setValue(ListItemUiState.copy(
                        currentState, null, null, null, null, newLoadState, null, null, currentState.page + 1,
                        false, false, false, false, null, false, null, null, null, false, false, false, 0,
                        null, null, null, null, false, false, false, false, false, 2147483375));
            }
            LaunchScope scope = CoroutineScopeProvider.scopeOf(viewModel);
            BackgroundDispatcher dispatcher = AppDispatchers.DEFAULT;
            // Either branch then launches the detail loader with last argument 2, after the state
            // it reads has been written.
            CoroutineLauncher.launch(scope, IoDispatcher2.INSTANCE,
                    new PurchaseOrderDetailLoader(viewModel, null, 2), 2);
        }
    }

    @Override
    public final UiState2 initialState() {
        SortDirection ascending = SortDirection.Asc;
        SortDirection descending = SortDirection.Desc;

        // Six options cover three fields, each ascending and descending. The first, Orderer Name
        // A-Z, is the default selection, and these fields are what the constructor matches against
        // the saved sort.
        List sortOptions = CommonUtils.listOf(new SortOption[]{
                new SortOption("Orderer Name A-Z", "PartnerName", ascending),
                new SortOption("Orderer Name Z-A", "PartnerName", descending),
                new SortOption("Orderer Code Ascending", "PartnerCode", ascending),
                new SortOption("Orderer Code Descending", "PartnerCode", descending),
                new SortOption("Sequence No. Ascending", "SequenceNumber", ascending),
                new SortOption("Sequence No. Descending", "SequenceNumber", descending)
        });

        SortOption firstOption = (SortOption) ListUtils.first(sortOptions);

        // Starts on page 1 with an empty item list, loadState NONE, blank strings for the text
        // fields and the six sort options. The argument order here fixes the bit positions that
        // every copy mask in this class clears.
        return new ListItemUiState(
                EmptyListImpl.INSTANCE,
                null,
                null,
                "",
                LoadState.NONE,
                "",
                sortOptions,
                firstOption,
                1,
                false,
                false,
                false,
                false,
                null,
                false,
                "",
                new InputField(7, 0L, null),
                null,
                false,
                true,
                true,
                0,
                null,
                null,
                EmptyListImpl.INSTANCE,
                null,
                false,
                false,
                false,
                false,
                false
        );
    }

    @Override
    public final void handleEvent(ViewIntent intent) {
        // Any intent that is not an OrderIntent makes this cast throw ClassCastException.
        // Singleton intents are matched with equals and data-carrying ones with instanceof; the
        // first match handles the intent and most branches return right after.
        OrderIntent orderIntent = (OrderIntent) intent;

        if (orderIntent.equals(ClearSearchIntent.INSTANCE)) {
            ListItemUiState currentState = (ListItemUiState) getCurrentState();
            // Mask 2147483615 clears only bit 5, so this writes an empty string into the same
            // field the validation messages below fill; nothing is reloaded.
            state.setValue(ListItemUiState.copy(
                    currentState, null, null, null, null, null,
                    "", null, 0, false, false, false, false,
                    null, false, null, null, null, false, false,
                    false, 0, null, null, null, null, false, false,
                    false, false, false, 2147483615));
            return;
        }
        if (orderIntent.equals(StartScanIntent.INSTANCE)) {
            // Launches the scan task on the view model's scope with a null dispatcher argument,
            // unlike the loaders, which pass the IO dispatcher.
            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null,
                    new ViewModelTask(this, ScanTask.INSTANCE, null, 5), 3);
            return;
        }
        if (orderIntent instanceof SortChangedIntent) {
            SortOption sort = ((SortChangedIntent) orderIntent).sort;
            String field = sort.field;
            Prefs prefs = this.prefs;
            // Saves field and direction before updating state so that the constructor's lookup can
            // restore this choice on the next creation.
            prefs.setShippingOrderDetailSort(field);
            prefs.setShippingOrderDetailOrder(sort.direction.value);

            ListItemUiState currentState = (ListItemUiState) getCurrentState();
            // Same single-bit mask as in the constructor, applying only the new sort option.
            state.setValue(ListItemUiState.copy(
                    currentState, null, null, null, null, null,
                    null, ((SortChangedIntent) orderIntent).sort, 0, false, false, false,
                    false, null, false, null, null, null,
                    false, false, false, 0, null, null,
                    null, null, false, false, false, false,
                    false, 2147483519
            ));
            // Mask 3 marks the list LOADING and restarts from page 1, so the new order is fetched
            // from the start.
            refresh(this, null, 3);
            return;
        }
        if (orderIntent.equals(RefreshIntent.INSTANCE)) {
            // While isRequesting is set, the intent falls out of the chain and is dropped without
            // logging.
            if (!((ListItemUiState) getCurrentState()).isRequesting) {
                ListItemUiState currentState = (ListItemUiState) getCurrentState();
                // Mask 2147479551 clears only bit 12, setting isRequesting to true before the
                // loader with last argument 1 is launched.
                state.setValue(ListItemUiState.copy(
                        currentState, null, null, null, null, null, null, null, 0,
                        false, false, false, true, null, false, null, null,
                        null, false, false, false, 0, null, null, null,
                        null, false, false, false, false, false,
                        2147479551));
                LaunchScope scope = CoroutineScopeProvider.scopeOf(this);
                BackgroundDispatcher dispatcher = AppDispatchers.DEFAULT;
                CoroutineLauncher.launch(scope, IoDispatcher2.INSTANCE,
                        new PurchaseOrderDetailLoader(this, null, 1), 2);
                return;
            }
        } else if (orderIntent.equals(LoadMoreIntent.INSTANCE)) {
            // Pages hold 10 items, so another page is requested only while every page so far came
            // back full. Page 2 with 20 items gives 20 <= 20 and loads page 3, while 15 items
            // means the last page was short and nothing happens.
            if (((ListItemUiState) getCurrentState()).page * 10 <= ((ListItemUiState) getCurrentState()).items.size()) {
                // Mask 1 keeps the loaded items, sets LOADING and moves to the next page.
                refresh(this, null, 1);
                return;
            }
        } else {
            if (orderIntent.equals(RetryIntent.INSTANCE)) {
                // Mask 2 restarts from page 1 but keeps the REFRESHING state passed in rather than
                // LOADING.
                refresh(this, LoadState.REFRESHING, 2);
                return;
            }
            if (orderIntent instanceof SearchIntent) {
                ListItemUiState currentState = (ListItemUiState) getCurrentState();
                // Mask 2147483639 clears only bit 3, storing the query. The refresh after it
                // restarts paging with loadState SEARCHING.
                state.setValue(ListItemUiState.copy(
                        currentState, null, null, null,
                        ((SearchIntent) orderIntent).query,
                        null, null, null, 0, false, false, false, false,
                        null, false, null, null, null, false, false,
                        false, 0, null, null, null, null, false, false,
                        false, false, false, 2147483639));
                refresh(this, LoadState.SEARCHING, 2);
                return;
            }
            if (orderIntent instanceof ShowMoreIntent) {
                ListItemUiState currentState = (ListItemUiState) getCurrentState();
                // Only bit 11 is clear, so just the isShowing flag is written.
                state.setValue(ListItemUiState.copy(
                        currentState, null, null, null, null, null,
                        null, null, 0, false, false,
                        ((ShowMoreIntent) orderIntent).isShowing,
                        false, null, false, null, null, null, false,
                        false, false, 0, null, null, null, null,
                        false, false, false, false, false, 2147481599));
                return;
            }
            if (orderIntent instanceof ShowOptionIntent) {
                ListItemUiState currentState = (ListItemUiState) getCurrentState();
                // Only bit 9 is clear, so just the isShow flag is written.
                state.setValue(ListItemUiState.copy(
                        currentState, null, null, null, null, null,
                        null, null, 0,
                        ((ShowOptionIntent) orderIntent).isShow,
                        false, false, false, null, false, null, null, null,
                        false, false, false, 0, null, null, null,
                        null, false, false, false, false, false,
                        2147483135));
                return;
            }
            if (orderIntent.equals(ReloadIntent.INSTANCE)) {
                // Same full reload as after a sort change: LOADING and page 1.
                refresh(this, null, 3);
                return;
            }
            if (orderIntent instanceof SaveQuantityIntent) {
                // parseOrNull gives null for text that is not a number, and each failing check
                // writes its message through the bit 5 mask and returns. For example, "abc" gives
                // the fill message, "-1" the negative message, and "0" passes.
                Double quantity = DoubleParser.parseOrNull(((ListItemUiState) getCurrentState()).quantityInput.value.text);
                if (quantity == null) {
                    ListItemUiState currentState = (ListItemUiState) getCurrentState();
                    state.setValue(ListItemUiState.copy(
                            currentState, null, null, null, null, null, "Please fill quantity", null, 0, false, false,
                            false, false, null, false, null, null, null, false, false, false, 0, null, null, null, null,
                            false, false, false, false, false, 2147483615));
                    return;
                }
                if (quantity < 0.0) {
                    ListItemUiState currentState = (ListItemUiState) getCurrentState();
                    state.setValue(ListItemUiState.copy(
                            currentState, null, null, null, null, null, "Modified quantity can't be less than zero",
                            null, 0, false, false, false, false, null, false, null, null, null, false, false, false, 0,
                            null, null, null, null, false, false, false, false, false, 2147483615));
                    return;
                }
                // A save runs only when no save is in flight and a detail is selected; otherwise
                // the intent is dropped without a message.
                if (!((ListItemUiState) getCurrentState()).isSavingQuantity
                        && ((ListItemUiState) getCurrentState()).selectedDetail != null) {
                    ListItemUiState currentState = (ListItemUiState) getCurrentState();
                    // Mask 2147467263 clears only bit 14, setting isSavingQuantity before
                    // QuantitySubmitTask is launched with the parsed quantity.
                    state.setValue(ListItemUiState.copy(
                            currentState, null, null, null, null, null, null, null, 0, false, false, false, false, null,
                            true, null, null, null, false, false, false, 0, null, null, null, null, false, false, false,
                            false, false, 2147467263));
                    LaunchScope scope = CoroutineScopeProvider.scopeOf(this);
                    BackgroundDispatcher dispatcher = AppDispatchers.DEFAULT;
                    CoroutineLauncher.launch(scope, IoDispatcher2.INSTANCE,
                            new QuantitySubmitTask(this, quantity, null, 18), 2);
                    return;
                }
            } else {
                if (orderIntent instanceof DismissIntent) {
                    // Dismissal is handed to dispatch as a ReduceIntent with last argument 0;
                    // LoadDetailIntent below uses 1.
                    dispatch(new ReduceIntent(orderIntent, 0));
                    return;
                }
                if (orderIntent.equals(ClearErrorIntent.INSTANCE)) {
                    ListItemUiState currentState = (ListItemUiState) getCurrentState();
                    // Mask 2147450879 clears only bit 15, which is a different field from the bit
                    // 5 field that the validation messages set.
                    state.setValue(ListItemUiState.copy(
                            currentState, null, null, null, null, null, null, null, 0, false, false, false, false,
                            null, false, "", null, null, false, false, false, 0, null, null, null, null,
                            false, false, false, false, false, 2147450879));
                    return;
                }
                if (orderIntent instanceof LoadDetailIntent) {
                    // The reduce step runs for every LoadDetailIntent. The detail loader with last
                    // argument 3 is launched only when the intent carries a row.
                    dispatch(new ReduceIntent(orderIntent, 1));
                    if (((LoadDetailIntent) orderIntent).row != null) {
                        LaunchScope scope = CoroutineScopeProvider.scopeOf(this);
                        BackgroundDispatcher dispatcher = AppDispatchers.DEFAULT;
                        CoroutineLauncher.launch(scope, IoDispatcher2.INSTANCE,
                                new PurchaseOrderDetailLoader(this, null, 3), 2);
                        return;
                    }
                } else if (orderIntent instanceof WasteQuantityIntent) {
                    PickingListBDRow pickRow = ((WasteQuantityIntent) orderIntent).pickRow;
                    Double wasteQty = DoubleParser.parseOrNull(((ListItemUiState) getCurrentState()).quantityInput.value.text);

                    // Empty text is checked alongside a failed parse, and both give the same
                    // message.
                    if (((ListItemUiState) getCurrentState()).quantityInput.value.text.length() == 0 || wasteQty == null) {
                        ListItemUiState currentState = (ListItemUiState) getCurrentState();
                        state.setValue(ListItemUiState.copy(
                                currentState, null, null, null, null, null, "please fill waste quantity", null, 0,
                                false, false, false, false, null, false, null, null, null, false, false, false, 0,
                                null, null, null, null, false, false, false, false, false, 2147483615));
                        return;
                    }
                    double pickedQuantity = wasteQty;
                    Double splittedQuantity = pickRow.getSplittedQuantity();
                    // A null split quantity counts as 0.0, so with no split quantity any positive
                    // waste is rejected. With 5.0, a waste of 6 fails and 5 passes.
                    if (pickedQuantity > (splittedQuantity != null ? splittedQuantity.doubleValue() : 0.0)) {
                        ListItemUiState currentState = (ListItemUiState) getCurrentState();
                        state.setValue(ListItemUiState.copy(
                                currentState, null, null, null, null, null,
                                "Waste quantity can't be greater than the picked quantity", null, 0, false, false,
                                false, false, null, false, null, null, null, false, false, false, 0, null, null, null,
                                null, false, false, false, false, false, 2147483615));
                        return;
                    }
                    // Runs after the upper-bound check, so a negative value such as -1 passes that
                    // check and is caught here.
                    if (wasteQty < 0.0) {
                        ListItemUiState currentState = (ListItemUiState) getCurrentState();
                        state.setValue(ListItemUiState.copy(
                                currentState, null, null, null, null, null, "Waste quantity can't be less than zero",
                                null, 0, false, false, false, false, null, false, null, null, null, false, false, false,
                                0, null, null, null, null, false, false, false, false, false, 2147483615));
                        return;
                    }
                    // A waste type must be chosen before anything is submitted.
                    if (((ListItemUiState) getCurrentState()).wasteType == null) {
                        ListItemUiState currentState = (ListItemUiState) getCurrentState();
                        state.setValue(ListItemUiState.copy(
                                currentState, null, null, null, null, null, "Waste type not selected", null, 0,
                                false, false, false, false, null, false, null, null, null, false, false, false, 0,
                                null, null, null, null, false, false, false, false, false, 2147483615));
                        return;
                    }
                    if (!((ListItemUiState) getCurrentState()).isSubmittingWaste) {
                        ListItemUiState currentState = (ListItemUiState) getCurrentState();
                        // Mask 2147221503 clears only bit 18, setting isSubmittingWaste before the
                        // sync task gets the pick row and waste quantity. While the flag is set,
                        // further submits are skipped.
                        state.setValue(ListItemUiState.copy(
                                currentState, null, null, null, null, null, null, null, 0, false, false, false, false,
                                null, false, null, null, null, true, false, false, 0, null, null, null, null, false,
                                false, false, false, false, 2147221503));
                        LaunchScope scope = CoroutineScopeProvider.scopeOf(this);
                        BackgroundDispatcher dispatcher = AppDispatchers.DEFAULT;
                        CoroutineLauncher.launch(scope, IoDispatcher2.INSTANCE,
                                new WarehouseDataSyncLambda(this, pickRow, wasteQty, null, 2), 2);
                        return;
                    }
                } else {
                    if (orderIntent instanceof RemarkChangedIntent) {
                        ListItemUiState currentState = (ListItemUiState) getCurrentState();
                        // Only bit 16 is clear, storing the remark text without reloading.
                        state.setValue(ListItemUiState.copy(
                                currentState, null, null, null, null, null, null, null, 0,
                                false, false, false, false, null, false, null,
                                ((RemarkChangedIntent) orderIntent).remark,
                                null, false, false, false, 0, null, null,
                                null, null, false, false, false, false,
                                false, 2147418111));
                        return;
                    }
                    if (orderIntent instanceof FilterChangedIntent) {
                        ListItemUiState currentState = (ListItemUiState) getCurrentState();
                        // Only bit 23 is clear, storing the filter; the list is not reloaded here.
                        state.setValue(ListItemUiState.copy(
                                currentState, null, null, null, null, null, null, null, 0, false, false, false,
                                false, null, false, null, null, null, false, false, false, 0, null,
                                ((FilterChangedIntent) orderIntent).filter,
                                null, null, false, false, false, false, false, 2139095039));
                        return;
                    }
                    if (orderIntent instanceof OptionSelectedIntent) {
                        ListItemUiState currentState = (ListItemUiState) getCurrentState();
                        // Only bit 25 is clear, storing the chosen option without reloading.
                        state.setValue(ListItemUiState.copy(
                                currentState, null, null, null, null, null, null, null, 0, false, false, false,
                                false, null, false, null, null, null, false, false, false, 0,
                                null, null, null,
                                ((OptionSelectedIntent) orderIntent).option,
                                false, false, false, false, false, 2113929215));
                        return;
                    }
                    if (orderIntent instanceof DateSelectedIntent) {
                        ListItemUiState currentState = (ListItemUiState) getCurrentState();
                        // Only bit 26 is clear, storing the chosen date without reloading.
                        state.setValue(ListItemUiState.copy(
                                currentState, null, null, null, null, null, null, null, 0, false, false, false,
                                false, null, false, null, null, null, false, false, false, 0,
                                null, null, null, null,
                                ((DateSelectedIntent) orderIntent).date,
                                false, false, false, false, 2080374783));
                        return;
                    }
                    if (orderIntent.equals(ToggleFilterIntent.INSTANCE)) {
                        ListItemUiState currentState = (ListItemUiState) getCurrentState();
                        // Mask 1879048191 clears only bit 28 and writes the negation of the
                        // current isFilterVisible, so two toggles restore the original value; no
                        // reload follows.
                        state.setValue(ListItemUiState.copy(
                                currentState, null, null, null, null, null, null, null, 0, false, false, false,
                                false, null, false, null, null, null, false, false, false, 0,
                                null, null, null, null, false, false,
                                !currentState.isFilterVisible,
                                false, false, 1879048191));
                        return;
                    }
                    if (orderIntent.equals(ToggleSearchIntent.INSTANCE)) {
                        ListItemUiState currentState = (ListItemUiState) getCurrentState();
                        // Clears only bit 27 to flip isSearchVisible, then reloads from page 1 in
                        // LOADING state.
                        state.setValue(ListItemUiState.copy(
                                currentState, null, null, null, null, null, null, null, 0, false, false, false,
                                false, null, false, null, null, null, false, false, false, 0,
                                null, null, null, null, false,
                                !currentState.isSearchVisible,
                                false, false, false, 2013265919));
                        refresh(this, null, 3);
                        return;
                    }
                    if (orderIntent instanceof OnMarkPickEvent) {
                        PickingListBDRow pickingRow = ((OnMarkPickEvent) orderIntent).pick;
                        // isPickPending is set through bit 29 before launchEffect runs the picking
                        // loader with last argument 0. While it stays set, another mark intent is
                        // ignored.
                        if (!((ListItemUiState) getCurrentState()).isPickPending) {
                            ListItemUiState currentState = (ListItemUiState) getCurrentState();
                            state.setValue(ListItemUiState.copy(
                                    currentState, null, null, null, null, null, null, null, 0,
                                    false, false, false, false, null, false, null, null,
                                    null, false, false, false, 0, null, null, null, null,
                                    false, false, false, true, false,
                                    1610612735));
                            launchEffect(new PickingListBDLoader(this, pickingRow, null, 0));
                            return;
                        }
                    } else {
                        // An intent that reaches here and is not a waste-pick event is logged as
                        // unhandled. Guarded branches above that decline to act end without
                        // logging.
                        if (!(orderIntent instanceof OnWastePickEvent)) {
                            Logger.logUnhandled();
                            return;
                        }
                        PickingListBDRow pickingRow = ((OnWastePickEvent) orderIntent).pick;
                        if (!((ListItemUiState) getCurrentState()).isWastePending) {
                            ListItemUiState currentState = (ListItemUiState) getCurrentState();
                            // Same pattern for waste: bit 30 sets isWastePending, and the picking
                            // loader runs with last argument 1.
                            state.setValue(ListItemUiState.copy(
                                    currentState, null, null, null, null, null, null, null, 0,
                                    false, false, false, false, null, false, null, null,
                                    null, false, false, false, 0, null, null, null, null,
                                    false, false, false, false, true,
                                    1073741823));
                            launchEffect(new PickingListBDLoader(this, pickingRow, null, 1));
                        }
                    }
                }
            }
        }
    }
}
