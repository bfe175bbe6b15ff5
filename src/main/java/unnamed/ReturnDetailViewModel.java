/*
 * Runs the state of a return-detail screen: one FormState lives in uiState, and every change
 * builds a copy of it with copy$default, whose masks keep every field except the one or two passed
 * in. The constructor restores the saved sort from Prefs, stores the return row and warehouse,
 * then starts the first load. handleIntent maps each ReturnDetailIntent to a field update, a
 * validation message, an effect or a background task such as ReturnDetailTask or ParamTask.
 * setLoadingState$default starts list reloads and next pages, but only while no load is in
 * progress.
 */
package unnamed;

import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.return_receiving.models.ReturnDetailRow;
import com.zalvovel.data.return_receiving.models.ReturnRow;

import java.util.Iterator;
import java.util.List;

public final class ReturnDetailViewModel extends BaseViewModel {
    /**
     * Return being viewed; the constructor copies it into the state next to the warehouse from
     * prefs.
     */
    public final ReturnRow returnRow;
    /**
     * Source of the saved sort field and order and of the warehouse; SortIntent writes the sort
     * back here.
     */
    public final Prefs prefs;
    public final ReceivingRepository returnRepository;

    public ReturnDetailViewModel(ReturnRow returnRow, Prefs prefs, ReceivingRepository returnRepository) {
        this.returnRow = returnRow;
        this.prefs = prefs;
        this.returnRepository = returnRepository;
        // Walks the sort options of the current state, looking for the first one whose field
        // equals the saved sort and whose direction value equals the saved order.
        Iterator iterator = ((FormState) getState()).sortOptions.iterator();
        Object found;
        SortOption option;
        // Look for the sort option saved in the preferences
        do {
            // Running out of options leaves found null, for example when the saved field is one
            // that no option uses.
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            // Both parts must match: a saved field of ProductCode with the Desc value stops at the
            // Product Code Descending option, while ProductCode with a value neither direction has
            // runs to the end.
            found = iterator.next();
            option = (SortOption) found;
        } while (!option.field.equals(this.prefs.getReturnDetailSort())
                || !option.direction.value.equals(this.prefs.getReturnDetailOrder()));
        SortOption savedSort = (SortOption) found;
        // With no match the state keeps the sort it already had.
        if (savedSort != null) {
            FormState current = (FormState) getState();
            FormState updated = FormState.copy$default(current, null, 0, 0, savedSort, null, null, false, false, false,
                    false, null, null, null, null, null, false, null, null, null, null, false, null, null, false, null,
                    null, false, false, false, false, null, false, -17, 1);
            uiState.setValue(updated);
        }
        FormState current = (FormState) getState();
        // Built on the state after any sort change, so both updates survive; it stores the return
        // row and the warehouse from prefs.
        FormState updated = FormState.copy$default(current, null, 0, 0, null, null, null, false, false, false, false,
                null, null, null, this.returnRow, this.prefs.getWarehouse(), false, null, null, null, null, false, null,
                null, false, null, null, false, false, false, false, null, false, -49153, 1);
        uiState.setValue(updated);
        WorkScope scope = ViewModelScopes.scopeOf(this);
        TaskDispatcher dispatcher = DispatcherRegistry.CURRENT;
        // Starts the first list load as ReturnDetailTask case 0 on the background pool; this goes
        // straight to the task and does not pass through the NONE guard of
        // setLoadingState$default.
        Launcher.launch(scope, WorkerPools.BACKGROUND, new ReturnDetailTask(this, null, 0), 2);
    }

    /**
     * Starts a reload or the next page in default-argument style. Bit 1 of mask ignores loadState
     * and uses LOADING; bit 2 means reset instead of next page. Traces: mask 3 gives LOADING with
     * an emptied list on page 1, mask 1 gives LOADING and page plus one, and mask 2 keeps the
     * given state, such as REFRESHING or SEARCHING, with a reset.
     */
    public static void setLoadingState$default(ReturnDetailViewModel viewModel, ListLoadState loadState, int mask) {
        MutableValue uiState = viewModel.uiState;
        ListLoadState newLoadState = (mask & 1) != 0 ? ListLoadState.LOADING : loadState;
        // loadMore is 1 when bit 2 is clear, which selects paging below.
        int loadMore = (mask & 2) != 0 ? 0 : 1;
        // State changes and the background task below is launched only when no load is in
        // progress.
        if (((FormState) viewModel.getState()).loadState == ListLoadState.NONE) {
            FormState current = (FormState) viewModel.getState();
            uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, newLoadState, false, false, false,
                    false, null, null, null, null, null, false, null, null, null, null, false, null, null, false, null,
                    null, false, false, false, false, null, false, -65, 1));
            if (loadMore != 0) {
                // Reads the state again so the loadState just written is kept in the copy that
                // changes the page.
                FormState latest = (FormState) viewModel.getState();
                uiState.setValue(FormState.copy$default(latest, null, 0, latest.page + 1, null, null, null, false,
                        false, false, false, null, null, null, null, null, false, null, null, null, null, false, null,
                        null, false, null, null, false, false, false, false, null, false, -5, 1));
            } else {
                FormState latest = (FormState) viewModel.getState();
                // Resets to EmptyEntries and page 1 in one copy, because this mask replaces both
                // the list and the page.
                uiState.setValue(FormState.copy$default(latest, EmptyEntries.INSTANCE, 0, 1, null, null, null, false,
                        false, false, false, null, null, null, null, null, false, null, null, null, null, false, null,
                        null, false, null, null, false, false, false, false, null, false, -6, 1));
            }
            WorkScope scope = ViewModelScopes.scopeOf(viewModel);
            TaskDispatcher dispatcher = DispatcherRegistry.CURRENT;
            // Launched as ReturnDetailTask case 3 after both state writes, so the new loadState
            // and page are already in uiState when it starts.
            Launcher.launch(scope, WorkerPools.BACKGROUND, new ReturnDetailTask(viewModel, null, 3), 2);
        }
    }

    @Override
    public final void handleIntent(ViewIntent viewIntent) {
        ReturnDetailIntent intent = (ReturnDetailIntent) viewIntent;
        MutableValue uiState = this.uiState;
        // Empties the same string field that the quantity validation messages below are written
        // into.
        if (intent.equals(ClearSearchIntent.INSTANCE)) {
            FormState current = (FormState) getState();
            uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null, false, false, false, false,
                    null, "", null, null, null, false, null, null, null, null, false, null, null, false, null, null,
                    false, false, false, false, null, false, -4097, 1));
            return;
        }
        // Empties a second string field, separate from the validation message and from the error
        // that ShowErrorIntent sets.
        if (intent.equals(ClearMessageIntent.INSTANCE)) {
            FormState current = (FormState) getState();
            uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null, false, false, false, false,
                    null, null, "", null, null, false, null, null, null, null, false, null, null, false, null, null,
                    false, false, false, false, null, false, -8193, 1));
            return;
        }
        if (intent.equals(RefreshIntent.INSTANCE)) {
            // Mask 3 gives a full reload with LOADING, an emptied list and page 1.
            setLoadingState$default(this, null, 3);
            return;
        }
        if (intent.equals(SaveQuantityIntent.INSTANCE)) {
            // A null result means the quantity text did not parse as a number.
            Double quantity = DoubleParser.parse(((FormState) getState()).quantity.value.text);
            if (quantity == null) {
                FormState current = (FormState) getState();
                uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null, false, false, false,
                        false, null, "Wrong Quantity value", null, null, null, false, null, null, null, null, false,
                        null, null, false, null, null, false, false, false, false, null, false, -4097, 1));
                return;
            }
            // Zero is rejected here as well as negatives, while the SaveRowIntent path below
            // accepts zero.
            if (quantity <= 0.0) {
                FormState current = (FormState) getState();
                uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null, false, false, false,
                        false, null, "Quantity must be greater then zero", null, null, null, false, null, null, null,
                        null, false, null, null, false, null, null, false, false, false, false, null, false, -4097, 1));
                return;
            }
            if (((FormState) getState()).productStatus == null) {
                FormState current = (FormState) getState();
                uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null, false, false, false,
                        false, null, "Product Status not selected", null, null, null, false, null, null, null, null,
                        false, null, null, false, null, null, false, false, false, false, null, false, -4097, 1));
                return;
            }
            // While a save is running, a repeat SaveQuantityIntent does nothing; saving is set
            // true before the launch so that a second tap is caught here.
            if (!((FormState) getState()).saving) {
                FormState current = (FormState) getState();
                uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null, true, false, false,
                        false, null, null, null, null, null, false, null, null, null, null, false, null, null, false,
                        null, null, false, false, false, false, null, false, -129, 1));
                WorkScope scope = ViewModelScopes.scopeOf(this);
                TaskDispatcher dispatcher = DispatcherRegistry.CURRENT;
                // The parsed quantity, not the raw text, is handed to ParamTask case 28.
                Launcher.launch(scope, WorkerPools.BACKGROUND, new ParamTask(this, quantity, null, 28), 2);
                return;
            }
        } else if (intent.equals(LoadMoreIntent.INSTANCE)) {
            // Cursor paging needs a next cursor and no page already loading. loadingMore is set
            // true before ReturnDetailTask case 1 starts, so repeated LoadMoreIntent calls are
            // dropped while it stays true.
            if (((FormState) getState()).nextCursor != null && !((FormState) getState()).loadingMore) {
                FormState current = (FormState) getState();
                uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null, false, true, false,
                        false, null, null, null, null, null, false, null, null, null, null, false, null, null, false,
                        null, null, false, false, false, false, null, false, -257, 1));
                WorkScope scope = ViewModelScopes.scopeOf(this);
                TaskDispatcher dispatcher = DispatcherRegistry.CURRENT;
                Launcher.launch(scope, WorkerPools.BACKGROUND, new ReturnDetailTask(this, null, 1), 2);
                return;
            }
        } else {
            if (intent.equals(TakePhotoIntent.INSTANCE)) {
                // Unlike the other launches, this passes no worker pool and the value 3 to
                // Launcher.launch, running PhotoPickJob case 5 with PhotoPickSource.INSTANCE.
                Launcher.launch(ViewModelScopes.scopeOf(this), null,
                        new PhotoPickJob(this, PhotoPickSource.INSTANCE, null, 5), 3);
                return;
            }
            if (intent.equals(LoadNextPageIntent.INSTANCE)) {
                // Page-number paging at 10 items a page: on page 2 with 20 items, 20 <= 20, so the
                // next page is requested. With 15 items, 20 > 15 shows the last page came back
                // short, and nothing is loaded.
                if (((FormState) getState()).page * 10 <= ((FormState) getState()).items.size()) {
                    setLoadingState$default(this, null, 1);
                    return;
                }
            } else {
                if (intent.equals(RefreshListIntent.INSTANCE)) {
                    // Mask 2 keeps REFRESHING as the load state and resets the list to page 1.
                    setLoadingState$default(this, ListLoadState.REFRESHING, 2);
                    return;
                }
                if (intent instanceof SearchIntent) {
                    FormState current = (FormState) getState();
                    // The query is stored first, so any reload runs with it. If a load is already
                    // running, the guard in setLoadingState$default skips the reload, but the
                    // query stays stored.
                    uiState.setValue(FormState.copy$default(current, null, 0, 0, null, ((SearchIntent) intent).query,
                            null, false, false, false, false, null, null, null, null, null, false, null, null, null,
                            null, false, null, null, false, null, null, false, false, false, false, null, false, -33,
                            1));
                    setLoadingState$default(this, ListLoadState.SEARCHING, 2);
                    return;
                }
                if (intent instanceof ShowErrorIntent) {
                    FormState current = (FormState) getState();
                    uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null, false, false, false,
                            false, ((ShowErrorIntent) intent).error, null, null, null, null, false, null, null, null,
                            null, false, null, null, false, null, null, false, false, false, false, null, false, -2049,
                            1));
                    return;
                }
                if (intent instanceof RefreshDataIntent) {
                    // The effect carrying this intent is sent every time with code 1; only a
                    // manual refresh also starts ReturnDetailTask case 4.
                    sendEffect(new IntentEffect(intent, 1));
                    if (((RefreshDataIntent) intent).isManualRefresh) {
                        WorkScope scope = ViewModelScopes.scopeOf(this);
                        TaskDispatcher dispatcher = DispatcherRegistry.CURRENT;
                        Launcher.launch(scope, WorkerPools.BACKGROUND, new ReturnDetailTask(this, null, 4), 2);
                        return;
                    }
                } else {
                    if (intent instanceof SetSavingIntent) {
                        FormState current = (FormState) getState();
                        uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null, false, false,
                                ((SetSavingIntent) intent).isSaving, false, null, null, null, null, null, false, null,
                                null, null, null, false, null, null, false, null, null, false, false, false, false,
                                null, false, -513, 1));
                        return;
                    }
                    if (intent instanceof SortIntent) {
                        SortOption sort = ((SortIntent) intent).sort;
                        String field = sort.field;
                        Prefs prefs = this.prefs;
                        // The sort is written to prefs before the state update, so the
                        // constructor's matching loop can restore it for the next view model.
                        prefs.setReturnDetailSort(field);
                        prefs.setReturnDetailOrder(sort.direction.value);
                        FormState current = (FormState) getState();
                        uiState.setValue(FormState.copy$default(current, null, 0, 0, ((SortIntent) intent).sort, null,
                                null, false, false, false, false, null, null, null, null, null, false, null, null,
                                null, null, false, null, null, false, null, null, false, false, false, false, null,
                                false, -17, 1));
                        // Mask 3 then reloads from page 1 with LOADING.
                        setLoadingState$default(this, null, 3);
                        return;
                    }
                    if (intent instanceof ChangeBarcode) {
                        FormState current = (FormState) getState();
                        uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null, false, false,
                                false, false, null, null, null, null, null, false, null,
                                ((ChangeBarcode) intent).barcode, null, null, false, null, null, false, null, null,
                                false, false, false, false, null, false, -262145, 1));
                        // When the barcode text becomes empty, this copy replaces two fields at
                        // once: the list with EmptyEntries, and the field next to it, the one
                        // ChangeCommentIntent writes, with null.
                        if (((ChangeBarcode) intent).barcode.value.text.length() == 0) {
                            FormState latest = (FormState) getState();
                            uiState.setValue(FormState.copy$default(latest, null, 0, 0, null, null, null, false, false,
                                    false, false, null, null, null, null, null, false, null, null, null, null, false,
                                    null, null, false, EmptyEntries.INSTANCE, null, false, false, false, false, null,
                                    false, -100663297, 1));
                            return;
                        }
                    } else {
                        // This branch and the following ones each copy one value from the intent
                        // into the state and return, with nothing launched.
                        if (intent instanceof ChangeQuantity) {
                            FormState current = (FormState) getState();
                            uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null, false,
                                    false, false, false, null, null, null, null, null, false,
                                    ((ChangeQuantity) intent).quantity, null, null, null, false, null, null, false,
                                    null, null, false, false, false, false, null, false, -131073, 1));
                            return;
                        }
                        if (intent instanceof ChangeStatusIntent) {
                            FormState current = (FormState) getState();
                            uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null, false,
                                    false, false, false, null, null, null, null, null, false, null, null,
                                    ((ChangeStatusIntent) intent).status, null, false, null, null, false, null, null,
                                    false, false, false, false, null, false, -524289, 1));
                            return;
                        }
                        if (intent instanceof ChangeLocationIntent) {
                            FormState current = (FormState) getState();
                            uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null, false,
                                    false, false, false, null, null, null, null, null, false, null, null, null, null,
                                    ((ChangeLocationIntent) intent).location, null, null, false, null, null, false,
                                    false, false, false, null, false, -2097153, 1));
                            return;
                        }
                        if (intent instanceof ChangeReasonIntent) {
                            FormState current = (FormState) getState();
                            uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null, false,
                                    false, false, false, null, null, null, null, null, false, null, null, null, null,
                                    false, ((ChangeReasonIntent) intent).reason, null, false, null, null, false, false,
                                    false, false, null, false, -4194305, 1));
                            return;
                        }
                        if (intent instanceof ChangeNoteIntent) {
                            FormState current = (FormState) getState();
                            uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null, false,
                                    false, false, false, null, null, null, null, null, false, null, null, null, null,
                                    false, null, null, ((ChangeNoteIntent) intent).checked, null, null, false, false,
                                    false, false, null, false, -16777217, 1));
                            return;
                        }
                        if (intent instanceof ChangeCommentIntent) {
                            FormState current = (FormState) getState();
                            uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null, false,
                                    false, false, false, null, null, null, null, null, false, null, null, null, null,
                                    false, null, null, false, null, ((ChangeCommentIntent) intent).comment, false,
                                    false, false, false, null, false, -67108865, 1));
                            return;
                        }
                        if (intent.equals(SubmitIntent.INSTANCE)) {
                            // Submission needs a non-empty barcode; with an empty one,
                            // SubmitIntent does nothing.
                            if (((FormState) getState()).barcode.value.text.length() > 0) {
                                // The text is read before the flag is set, and that captured
                                // string is what ParamTask case 29 receives.
                                String barcodeText = ((FormState) getState()).barcode.value.text;
                                FormState current = (FormState) getState();
                                uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null, false,
                                        false, false, false, null, null, null, null, null, false, null, null, null,
                                        null, false, null, null, false, null, null, true, false, false, false, null,
                                        false, -134217729, 1));
                                WorkScope scope = ViewModelScopes.scopeOf(this);
                                TaskDispatcher dispatcher = DispatcherRegistry.CURRENT;
                                Launcher.launch(scope, WorkerPools.BACKGROUND, new ParamTask(this, barcodeText, null, 29),
                                        2);
                                return;
                            }
                        } else {
                            if (intent instanceof ToggleDetailsIntent) {
                                FormState current = (FormState) getState();
                                uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null, false,
                                        false, false, false, null, null, null, null, null, false, null, null, null,
                                        null, false, null, null, false, null, null, false,
                                        ((ToggleDetailsIntent) intent).isExpanded, false, false, null, false,
                                        -268435457, 1));
                                return;
                            }
                            if (intent.equals(ConfirmDeleteIntent.INSTANCE)) {
                                // Acts only while allLoaded is false, setting a flag and starting
                                // ReturnDetailTask case 2; otherwise the intent is ignored.
                                if (!((FormState) getState()).allLoaded) {
                                    FormState current = (FormState) getState();
                                    uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null,
                                            false, false, false, false, null, null, null, null, null, false, null, null,
                                            null, null, false, null, null, false, null, null, false, false, false, true,
                                            null, false, -1073741825, 1));
                                    WorkScope scope = ViewModelScopes.scopeOf(this);
                                    TaskDispatcher dispatcher = DispatcherRegistry.CURRENT;
                                    Launcher.launch(scope, WorkerPools.BACKGROUND, new ReturnDetailTask(this, null, 2),
                                            2);
                                    return;
                                }
                            } else {
                                if (intent instanceof SetFlagIntent) {
                                    FormState current = (FormState) getState();
                                    uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null,
                                            false, false, false, false, null, null, null, null, null, false, null, null,
                                            null, null, false, null, null, false, null, null, false, false,
                                            ((SetFlagIntent) intent).flag, false, null, false, -536870913, 1));
                                    return;
                                }
                                if (intent instanceof ChangeItemIntent) {
                                    FormState current = (FormState) getState();
                                    uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null,
                                            false, false, false, false, null, null, null, null, null, false, null, null,
                                            null, null, false, null, ((ChangeItemIntent) intent).item, false, null,
                                            null, false, false, false, false, null, false, -8388609, 1));
                                    return;
                                }
                                // Anything reaching here other than SaveRowIntent is either
                                // DismissIntent, which sends an effect with code 0, or an
                                // unmatched intent passed to WhenBranches.unmatched.
                                if (!(intent instanceof SaveRowIntent)) {
                                    if (intent instanceof DismissIntent) {
                                        sendEffect(new IntentEffect(intent, 0));
                                        return;
                                    }
                                    WhenBranches.unmatched();
                                    return;
                                }
                                ReturnDetailRow row = ((SaveRowIntent) intent).row;
                                // The quantity used for the row comes from the form's quantity
                                // text, not from the row.
                                Double quantity = DoubleParser.parse(((FormState) getState()).quantity.value.text);
                                if (quantity == null) {
                                    FormState current = (FormState) getState();
                                    uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null,
                                            false, false, false, false, null, "Quantity can't be empty", null, null,
                                            null, false, null, null, null, null, false, null, null, false, null, null,
                                            false, false, false, false, null, false, -4097, 1));
                                    return;
                                }
                                // Only negatives fail here; a quantity of 0 passes, unlike in the
                                // SaveQuantityIntent branch.
                                if (quantity < 0.0) {
                                    FormState current = (FormState) getState();
                                    uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null,
                                            false, false, false, false, null, "Quantity can't be less then zero", null,
                                            null, null, false, null, null, null, null, false, null, null, false, null,
                                            null, false, false, false, false, null, false, -4097, 1));
                                    return;
                                }
                                // The update and launch run only when quantityEditable is false;
                                // when it is true, the intent ends after validation.
                                if (!((FormState) getState()).quantityEditable) {
                                    FormState current = (FormState) getState();
                                    // These masks differ from the other copies: -1 keeps every
                                    // leading field, and the final 0, where other calls pass 1,
                                    // lets the last argument true replace the last field.
                                    uiState.setValue(FormState.copy$default(current, null, 0, 0, null, null, null,
                                            false, false, false, false, null, null, null, null, null, false, null, null,
                                            null, null, false, null, null, false, null, null, false, false, false,
                                            false, null, true, -1, 0));
                                    // Passes the row and the parsed quantity to
                                    // LoadCheckingRowsContinuation case 7 through launchWork
                                    // rather than Launcher.launch.
                                    launchWork(new LoadCheckingRowsContinuation(this, row, quantity, null, 7));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final UiState2 createInitialState() {
        SortOption[] sortOptionArr = new SortOption[6];
        sortOptionArr[0] = new SortOption("Product Name A-Z", "ProductName", SortDirection.Asc);
        sortOptionArr[1] = new SortOption("Product Name Z-A", "ProductName", SortDirection.Desc);
        sortOptionArr[2] = new SortOption("Product Code Ascending", "ProductCode", SortDirection.Asc);
        sortOptionArr[3] = new SortOption("Product Code Descending", "ProductCode", SortDirection.Desc);
        sortOptionArr[4] = new SortOption("Barcode Ascending", "Barcode", SortDirection.Asc);
        sortOptionArr[5] = new SortOption("Barcode Descending", "Barcode", SortDirection.Desc);
        List listOf = CollectionsHelper.asList(sortOptionArr);
        SortOption defaultSort = (SortOption) ListUtils.firstOrNull(listOf);
        // Each text input gets its own InputField instance rather than a shared one.
        InputField quantityField = new InputField(7, 0L, null);
        InputField barcodeField = new InputField(7, 0L, null);
        InputField extraField = new InputField(7, 0L, null);
        EmptyEntries empty = EmptyEntries.INSTANCE;
        // Starts with an empty list on page 1 and loadState NONE, which lets the first
        // setLoadingState$default call pass its guard; message strings start empty and the boolean
        // flags false.
        return new FormState(empty, 0, 1, listOf, defaultSort, "", ListLoadState.NONE, false, false, false, false,
                null, "", "", null, null, false, quantityField, barcodeField, null, empty, false, "", extraField, false,
                empty, null, false, false, false, false, null, false);
    }
}
