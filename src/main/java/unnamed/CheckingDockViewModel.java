/*
 * View model for a dock-checking screen. Its whole UI state is one ChartStyle value held in
 * uiState; it is read through currentState() and replaced wholesale with ChartStyle.copy.
 * handleAction turns each user action into such a state write, and can also call reload, emit an
 * effect or launch a background job. reload resets or advances paging and then launches
 * DockDataLoader. The busy flags isChecking, isUnchecking, isSubmitting and isFinishing are set to
 * true before each launch, so a repeat of the same action while the flag is set is ignored.
 */
package unnamed;

import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.loading.models.CheckingDockRow;
import com.zalvovel.data.loading.models.CheckingGroupByDockRow;

import java.util.List;

public final class CheckingDockViewModel extends BaseViewModel {

    /**
     * API holder passed in at construction; nothing in this class reads it directly, so the
     * launched jobs are the only likely users.
     */
    public final ApiHolder repository;
    public final Prefs prefs;
    /**
     * Dock row this screen checks; ConfirmDock compares its dock number with what the user typed.
     */
    public final CheckingGroupByDockRow checkingRow;

    public CheckingDockViewModel(ApiHolder apiHolder, Prefs prefs, CheckingGroupByDockRow row) {
        this.repository = apiHolder;
        this.prefs = prefs;
        this.checkingRow = row;
        // Emitted once per instance, at construction time.
        emit(new UiMessage(12, this));
    }

    // Bit 1 of defaultFlags forces LOADING; bit 2 restarts from the first page instead of loading the next one.
    public static void reload(CheckingDockViewModel viewmodel, LoadState2 loadState, int defaultFlags) {
        MutableState uiState = viewmodel.uiState;
        // When bit 1 is set, the loadState argument is overridden, so callers passing flags 1 or 3
        // can pass null.
        if ((defaultFlags & 1) != 0) {
            loadState = LoadState2.LOADING;
        }
        // Traces: flags 3 gives LOADING and a restart; flags 1 gives LOADING and the next page;
        // flags 2 keeps the passed state (REFRESHING or SEARCHING) and restarts.
        int newPage = (defaultFlags & 2) != 0 ? 0 : 1;
        // Runs only while loadState is NONE; a reload requested while any other load state is
        // showing does nothing.
        if (((ChartStyle) viewmodel.currentState()).loadState == LoadState2.NONE) {
            ChartStyle currentState = (ChartStyle) viewmodel.currentState();
            currentState.getClass();
            // Stores the chosen loadState in a new copy of the current state.
            uiState.setValue(ChartStyle.copy(currentState, null, 0, loadState, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -5, 3));
            // Next page: page 2 becomes 3 and the loaded items are kept. Restart: items are
            // emptied and page is set to 1.
            if (newPage != 0) {
                ChartStyle currentState2 = (ChartStyle) viewmodel.currentState();
                currentState2.getClass();
                uiState.setValue(ChartStyle.copy(currentState2, null, currentState2.page + 1, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -3, 3));
            } else {
                ChartStyle currentState3 = (ChartStyle) viewmodel.currentState();
                currentState3.getClass();
                uiState.setValue(ChartStyle.copy(currentState3, EmptyList.INSTANCE, 1, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -4, 3));
            }
            // Launched only after the loadState and paging writes above have been made.
            viewmodel.launch(new DockDataLoader(viewmodel, null, 1));
        }
    }

    @Override
    public final void handleAction(ViewIntent action2) {
        // Any ViewIntent that is not an Action fails this cast with a ClassCastException.
        Action action = (Action) action2;
        // getClass() throws a NullPointerException on a null action before any branch runs.
        action.getClass();
        boolean isSelectSort = action instanceof SelectSort;
        MutableState uiState = this.uiState;
        if (isSelectSort) {
            ChartStyle currentState = (ChartStyle) currentState();
            currentState.getClass();
            uiState.setValue(ChartStyle.copy(currentState, null, 0, null, ((SelectSort) action).sort, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -17, 3));
            // Flags 3 forces LOADING and restarts from page 1, so the list is reloaded under the
            // newly chosen sort.
            reload(this, null, 3);
        } else {
            if (action.equals(ClearErrorMessage.INSTANCE)) {
                ChartStyle currentState2 = (ChartStyle) currentState();
                currentState2.getClass();
                // Clears the error message by setting it to an empty string.
                uiState.setValue(ChartStyle.copy(currentState2, null, 0, null, null, null, false, false, 0, null, "", null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -1025, 3));
            } else {
                // ClearInfoMessage skips this whole block and reaches the info-message reset at
                // the end of the method; every other action returns before that reset.
                if (!action.equals(ClearInfoMessage.INSTANCE)) {
                    if (action.equals(Retry.INSTANCE)) {
                        reload(this, null, 3);
                    } else {
                        if (action.equals(FinishChecking.INSTANCE)) {
                            finishChecking();
                        } else if (action instanceof Navigate) {
                            emit(new ActionEffect(action, 1));
                        } else if (action.equals(LoadMore.INSTANCE)) {
                            // Loads more only if the last page came back full at 10 rows per page.
                            // For example, page 2 with 20 items gives 20 <= 20, so it loads; page
                            // 2 with 17 items gives 20 > 17, so it stops.
                            if (((ChartStyle) currentState()).page * 10 <= ((ChartStyle) currentState()).items.size()) {
                                reload(this, null, 1);
                            }
                        } else if (action.equals(Refresh.INSTANCE)) {
                            // Flags 2 restarts from page 1 but keeps REFRESHING as the load state.
                            reload(this, LoadState2.REFRESHING, 2);
                        } else if (action instanceof Search) {
                            ChartStyle currentState3 = (ChartStyle) currentState();
                            currentState3.getClass();
                            // The query is stored before the reload, so the restarted load happens
                            // with the new query already in state.
                            uiState.setValue(ChartStyle.copy(currentState3, null, 0, null, null, ((Search) action).query, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -33, 3));
                            reload(this, LoadState2.SEARCHING, 2);
                        } else if (action instanceof QuantityChanged) {
                            ChartStyle currentState4 = (ChartStyle) currentState();
                            currentState4.getClass();
                            // Only stores the typed text; it is parsed and checked when
                            // SubmitQuantity arrives.
                            uiState.setValue(ChartStyle.copy(currentState4, null, 0, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, ((QuantityChanged) action).value, false, false, null, false, null, null, null, false, null, false, false, -262145, 3));
                        } else if (!(action instanceof SubmitQuantity)) {
                            if (action instanceof SelectRow) {
                                emit(new DispatchLambda2(4, action, this));
                            } else if (action instanceof CheckRow) {
                                CheckingDockRow dockRow = ((CheckRow) action).row;
                                // A row whose isChecked is null counts as unchecked here, because
                                // it is compared with Boolean.TRUE. An already checked row emits
                                // an effect instead of starting a request.
                                if (Objects2.areEqual(dockRow.isChecked(), Boolean.TRUE)) {
                                    emit(new ActionEffect(action, 0));
                                } else if (!((ChartStyle) currentState()).isChecking) {
                                    ChartStyle currentState5 = (ChartStyle) currentState();
                                    currentState5.getClass();
                                    // isChecking is set before the launch, so a second CheckRow
                                    // during the request is dropped by the test above.
                                    uiState.setValue(ChartStyle.copy(currentState5, null, 0, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, true, null, false, null, null, null, false, null, false, false, -1048577, 3));
                                    // Kind 0 is the check job; UncheckRow launches the same class
                                    // with kind 1.
                                    launch(new CheckingDockContinuation(this, dockRow, null, 0));
                                }
                            } else if (action instanceof ShowSortList) {
                                ChartStyle currentState6 = (ChartStyle) currentState();
                                currentState6.getClass();
                                uiState.setValue(ChartStyle.copy(currentState6, null, 0, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, ((ShowSortList) action).show, false, null, false, null, null, null, false, null, false, false, -524289, 3));
                            } else if (action.equals(ToggleFilter.INSTANCE)) {
                                ChartStyle currentState7 = (ChartStyle) currentState();
                                currentState7.getClass();
                                // Flips filterEnabled and then restarts the list with flags 3,
                                // like a sort change.
                                uiState.setValue(ChartStyle.copy(currentState7, null, 0, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, !((ChartStyle) currentState()).filterEnabled, null, null, null, false, null, false, false, -4194305, 3));
                                reload(this, null, 3);
                            } else if (action.equals(ConfirmDock.INSTANCE)) {
                                // The typed dock number is trimmed and normalized before being
                                // compared. On a match it finishes checking; otherwise it shows an
                                // error and the screen stays open.
                                if (TextNormalizer.normalize(TextTrimmer.trim(((ChartStyle) currentState()).dockInput.annotatedText.text).toString()).equals(this.checkingRow.getDockNumber())) {
                                    finishChecking();
                                } else {
                                    ChartStyle currentState8 = (ChartStyle) currentState();
                                    currentState8.getClass();
                                    uiState.setValue(ChartStyle.copy(currentState8, null, 0, null, null, null, false, false, 0, null, "Dock No. is not correct.", null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -1025, 3));
                                }
                            } else if (action instanceof ExtraInputChanged) {
                                ChartStyle currentState9 = (ChartStyle) currentState();
                                currentState9.getClass();
                                uiState.setValue(ChartStyle.copy(currentState9, null, 0, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, ((ExtraInputChanged) action).value, null, false, null, false, false, -33554433, 3));
                            } else if (action instanceof SetSelectedItem) {
                                ChartStyle currentState10 = (ChartStyle) currentState();
                                currentState10.getClass();
                                uiState.setValue(ChartStyle.copy(currentState10, null, 0, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, ((SetSelectedItem) action).value, false, null, false, false, -67108865, 3));
                            } else if (action instanceof UncheckRow) {
                                CheckingDockRow dockRow2 = ((UncheckRow) action).row;
                                if (!((ChartStyle) currentState()).isUnchecking) {
                                    ChartStyle currentState11 = (ChartStyle) currentState();
                                    currentState11.getClass();
                                    uiState.setValue(ChartStyle.copy(currentState11, null, 0, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, true, null, false, false, -134217729, 3));
                                    launch(new CheckingDockContinuation(this, dockRow2, null, 1));
                                }
                            } else {
                                // Any Action subtype not handled above ends up here.
                                Logger.unexpected();
                            }
                        } else {
                            CheckingDockRow dockRow3 = ((SubmitQuantity) action).row;
                            // A null from the parser, for empty or non-numeric text, triggers the
                            // "can't be empty" message.
                            Double quantity = DoubleParser.toDoubleOrNull(((ChartStyle) currentState()).quantityInput.annotatedText.text);
                            if (quantity == null) {
                                ChartStyle currentState12 = (ChartStyle) currentState();
                                currentState12.getClass();
                                uiState.setValue(ChartStyle.copy(currentState12, null, 0, null, null, null, false, false, 0, null, "Quantity can't be empty", null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -1025, 3));
                            } else if (quantity.doubleValue() <= 0.0d) {
                                ChartStyle currentState13 = (ChartStyle) currentState();
                                currentState13.getClass();
                                uiState.setValue(ChartStyle.copy(currentState13, null, 0, null, null, null, false, false, 0, null, "Quantity must be greater then zero", null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -1025, 3));
                            } else {
                                Double checkedQuantity = dockRow3.getQuantity();
                                // A row with no quantity counts as 0, so every positive input is
                                // rejected. For a row quantity of 5.0, an input of 6 is rejected
                                // and an input of 5 is accepted.
                                if (quantity.doubleValue() > (checkedQuantity != null ? checkedQuantity.doubleValue() : 0.0d)) {
                                    ChartStyle currentState14 = (ChartStyle) currentState();
                                    currentState14.getClass();
                                    uiState.setValue(ChartStyle.copy(currentState14, null, 0, null, null, null, false, false, 0, null, "Quantity can't be greater then checked quantity", null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -1025, 3));
                                } else if (!((ChartStyle) currentState()).isSubmitting) {
                                    ChartStyle currentState15 = (ChartStyle) currentState();
                                    currentState15.getClass();
                                    // isSubmitting is set before the launch, so repeat submits are
                                    // ignored while this one is marked in progress.
                                    uiState.setValue(ChartStyle.copy(currentState15, null, 0, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, true, null, false, false, null, false, null, null, null, false, null, false, false, -131073, 3));
                                    launch(new LoadCheckingRowsContinuation(this, dockRow3, quantity, null, 5));
                                }
                            }
                        }
                    }
                    // Returning here keeps every action except ClearInfoMessage away from the
                    // info-message reset below.
                    return;
                }
                ChartStyle currentState16 = (ChartStyle) currentState();
                currentState16.getClass();
                // Clears the info message by setting it to an empty string.
                uiState.setValue(ChartStyle.copy(currentState16, null, 0, null, null, null, false, false, 0, "", null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -513, 3));
                return;
            }
        }
    }

    @Override
    public final UiState2 createInitialState() {
        // The first option, Product Code Ascending, becomes the default selected sort through
        // ListUtils.first.
        SortOption[] sortOptions = {
                new SortOption("Product Code Ascending", "ProductCode", SortDirection.Asc),
                new SortOption("Product Code Descending", "ProductCode", SortDirection.Desc),
                new SortOption("Product Name A-Z", "ProductName", SortDirection.Asc),
                new SortOption("Product Name Z-A", "ProductName", SortDirection.Desc),
                new SortOption("Barcode Ascending", "ProductBarcodeNumber", SortDirection.Asc),
                new SortOption("Barcode Descending", "ProductBarcodeNumber", SortDirection.Desc)
        };
        List sortList = Objects2.listOf(sortOptions);
        // The initial loadState is NONE, which is the only state in which reload proceeds. The
        // page starts at 1 and the items start empty.
        return new ChartStyle(EmptyList.INSTANCE, 1, LoadState2.NONE, sortList, (SortOption) ListUtils.first(sortList), "", false, false, 0, "", "", null, new InputField(7, 0L, null), new InputField(7, 0L, null), new InputField(7, 0L, null), new InputField(7, 0L, null), null, false, new InputField(7, 0L, null), false, false, null, false, false, new InputField(7, 0L, null), new InputField(7, 0L, null), null, false, EmptyList.INSTANCE, 1, false, false);
    }

    /**
     * Reached from FinishChecking and from a ConfirmDock whose dock number matches. isFinishing is
     * set before the launch, so a second call is ignored while the first is marked in progress.
     */
    public final void finishChecking() {
        if (!((ChartStyle) currentState()).isFinishing) {
            ChartStyle currentState = (ChartStyle) currentState();
            currentState.getClass();
            ChartStyle newState = ChartStyle.copy(currentState, null, 0, null, null, null, false, true, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -129, 3);
            this.uiState.setValue(newState);
            // The same loader class as reload, but with kind 0.
            launch(new DockDataLoader(this, null, 0));
        }
    }

}
