/*
 * A view model for checking the items of one dock row. initialState sets up six sort options with
 * the first one selected, seven empty text inputs, an empty item list on page 1 and load state
 * NONE. onEvent turns each event into a copied CycleCountState, a one-off effect through
 * sendEffect, or a coroutine through launch. applyState drives list loading, and showDockDialog
 * guards the submission launch. State is read with currentState() and replaced with
 * uiState.setValue, so each step sees the result of the step before it.
 */
package unnamed;

import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.loading.models.CheckingDockRow;
import com.zalvovel.data.loading.models.CheckingGroupByDockRow;

import java.util.List;

public final class ErrorHandlerOwner extends ViewModelBase {
    public final ChecklistRepository viewModel;
    public final Prefs prefs;
    public final CheckingGroupByDockRow dockRow;

    public ErrorHandlerOwner(ChecklistRepository viewModel, 
                             Prefs prefs,
                             CheckingGroupByDockRow dockRow) {
        this.viewModel = viewModel;
        this.prefs = prefs;
        this.dockRow = dockRow;
        // An effect is sent from the constructor with variant 0, and DoneEvent later sends the
        // same effect type with variant 1.
        sendEffect(new ViewStateEffect(this, 0));
    }

    @Override
    public final UiState initialState() {
        SortOption[] options = new SortOption[]{
            new SortOption("Product Code Ascending", "ProductCode", SortDirection.Asc),
            new SortOption("Product Code Descending", "ProductCode", SortDirection.Desc),
            new SortOption("Product Name A-Z", "ProductName", SortDirection.Asc),
            new SortOption("Product Name Z-A", "ProductName", SortDirection.Desc),
            new SortOption("Barcode Ascending", "ProductBarcodeNumber", SortDirection.Asc),
            new SortOption("Barcode Descending", "ProductBarcodeNumber", SortDirection.Desc)
        };
        List list = CollectionsHelper.listOf(options);
        // The first option, Product Code Ascending, starts as the selected sort.
        SortOption selectedSort = (SortOption) ListHelpers.first(list);
        TextInputValue input1 = new TextInputValue(7, 0L, null);
        TextInputValue input2 = new TextInputValue(7, 0L, null);
        TextInputValue input3 = new TextInputValue(7, 0L, null);
        TextInputValue input4 = new TextInputValue(7, 0L, null);
        TextInputValue input5 = new TextInputValue(7, 0L, null);
        TextInputValue input6 = new TextInputValue(7, 0L, null);
        TextInputValue input7 = new TextInputValue(7, 0L, null);
        EmptyItems empty = EmptyItems.INSTANCE;
        LoadState none = LoadState.NONE;
        return new CycleCountState(empty, 1, none, list, selectedSort, "", false, false, 0, "", "", null,
                input1, input2, input3, input4, null, false, input5,
                false, false, null, false, false, input6, input7, null, false, empty, 1, false, false, false);
    }

    @Override
    public final void onEvent(ViewEvent viewEvent) {
        CheckingEvent event = (CheckingEvent) viewEvent;
        if (event instanceof SetDockEvent) {
            uiState.setValue(CycleCountState.copy(
                (CycleCountState) currentState(), null, 0, null, ((SetDockEvent) event).number, 
                null, false, false, 0, null, null, null, null, null, null, null, 
                null, false, null, false, false, null, false, null, null, null, 
                false, null, false, false, false, -17, 3));
            // With flags 3, the list is fetched again from page 1 with its items cleared after the
            // dock number changes.
            applyState(this, null, 3);
        } else if (event.equals(ClearEvent.INSTANCE)) {
            // Empties the string argument slot that the quantity and dock-number error messages
            // are written into.
            uiState.setValue(CycleCountState.copy(
                (CycleCountState) currentState(), null, 0, null, null, null, false, false, 0, 
                null, "", 
                null, null, null, null, null, null, false, null, false, false, 
                null, false, null, null, null, false, null, false, false, false, 
                -1025, 3));
        } else if (event.equals(ClearDockEvent.INSTANCE)) {
            // Empties a different string slot from the one ClearEvent empties: the argument just
            // before it.
            uiState.setValue(CycleCountState.copy(
                (CycleCountState) currentState(), null, 0, null, null, null, false, false, 0, 
                "", 
                null, null, null, null, null, null, null, false, null, false, 
                false, null, false, null, null, null, false, null, false, false, 
                false, -513, 3));
        } else if (event.equals(RefreshEvent.INSTANCE)) {
            applyState(this, null, 3);
        } else if (event.equals(SubmitEvent.INSTANCE)) {
            // A submit goes through the same guarded launch as a matching dock number.
            showDockDialog();
        } else if (event instanceof SelectEvent) {
            // SelectEvent and an already-checked CheckEvent both send ToggleEffect, with variant 1
            // and variant 0 respectively.
            sendEffect(new ToggleEffect(event, 1));
        } else if (event.equals(ScrollEvent.INSTANCE)) {
            // The next page is requested only when the loaded pages look full: with page 2 and 20
            // items, 20 <= 20 calls applyState with flags 1 and moves to page 3, while with 19
            // items nothing happens.
            if (((CycleCountState) currentState()).page * 10 <= ((CycleCountState) currentState()).items.size()) {
                applyState(this, null, 1);
            }
        } else if (event.equals(RefreshListEvent.INSTANCE)) {
            applyState(this, LoadState.REFRESHING, 2);
        } else if (event instanceof SearchEvent) {
            // The query is stored first, but applyState does nothing unless the load state is
            // NONE, so no search load starts while another load is still running.
            uiState.setValue(CycleCountState.copy(
                (CycleCountState) currentState(), null, 0, null, null, 
                ((SearchEvent) event).query, 
                false, false, 0, null, null, null, null, null, null, null, null, 
                false, null, false, false, null, false, null, null, null, 
                false, null, false, false, false, -33, 3));
            applyState(this, LoadState.SEARCHING, 2);
        } else if (event instanceof ErrorEvent) {
            uiState.setValue(CycleCountState.copy(
                (CycleCountState) currentState(), null, 0, null, null, null, false, false, 0, 
                null, null, null, null, null, null, null, null, false, 
                ((ErrorEvent) event).error, false, false, null, false, null, 
                null, null, false, null, false, false, false, 
                -262145, 3));
        } else if (event instanceof QuantityEvent) {
            CheckingDockRow item = ((QuantityEvent) event).item;
            // The quantity comes from the quantity text field, not from the event, and text that
            // parseOrNull cannot read gives null.
            Double quantity = NumberParser.parseOrNull(((CycleCountState) currentState()).quantityInput.annotatedText.text);
            
            if (quantity == null) {
                uiState.setValue(CycleCountState.copy(
                    (CycleCountState) currentState(), null, 0, null, null, null, false, false, 0, null, 
                    "Quantity can't be empty", 
                    null, null, null, null, null, null, false, null, 
                    false, false, null, false, null, null, null, false, 
                    null, false, false, false, -1025, 3));
            } else if (quantity <= 0.0) {
                uiState.setValue(CycleCountState.copy(
                    (CycleCountState) currentState(), null, 0, null, null, null, false, false, 0, null, 
                    "Quantity must be greater then zero", 
                    null, null, null, null, null, null, false, null, 
                    false, false, null, false, null, null, null, false, 
                    null, false, false, false, -1025, 3));
            } else {
                Double checkedQuantity = item.getQuantity();
                // A missing checked quantity counts as 0, so any positive input is then rejected;
                // with a checked quantity of 5, input 6 fails here and input 3 goes on.
                if (quantity > (checkedQuantity != null ? checkedQuantity : 0.0)) {
                    uiState.setValue(CycleCountState.copy(
                        (CycleCountState) currentState(), null, 0, null, null, null, false, false, 0, null, 
                        "Quantity can't be greater then checked quantity", 
                        null, null, null, null, null, null, false, null, 
                        false, false, null, false, null, null, null, false, 
                        null, false, false, false, -1025, 3));
                } else if (!((CycleCountState) currentState()).isUpdatingQuantity) {
                    // The updating flag is set before QuantityEffect launches, and the
                    // isUpdatingQuantity check above skips further quantity events while that flag
                    // is set.
                    uiState.setValue(CycleCountState.copy(
                        (CycleCountState) currentState(), null, 0, null, null, null, false, false, 0, null, null, 
                        null, null, null, null, null, null, true, null, 
                        false, false, null, false, null, null, null, false, 
                        null, false, false, false, -131073, 3));
                    launch(new QuantityEffect(this, item, quantity, null, 6));
                }
            }
        } else if (event instanceof ShowEvent) {
            sendEffect(new SuccessAction2(5, event, this));
        } else if (event instanceof CheckEvent) {
            CheckingDockRow item = ((CheckEvent) event).item;
            // Only Boolean.TRUE counts as checked; null or false go on to the guarded check
            // launch.
            if (CollectionsHelper.nullSafeEquals(item.isChecked(), Boolean.TRUE)) {
                sendEffect(new ToggleEffect(event, 0));
            } else if (!((CycleCountState) currentState()).isChecking) {
                // isChecking is set before CheckEffect variant 0 launches, so a repeated check
                // event is ignored while the flag stays set.
                uiState.setValue(CycleCountState.copy(
                    (CycleCountState) currentState(), null, 0, null, null, null, false, false, 0, null, null, 
                    null, null, null, null, null, null, false, null, 
                    false, true, null, false, null, null, null, false, 
                    null, false, false, false, -1048577, 3));
                launch(new CheckEffect(this, item, null, 0));
            }
        } else if (event instanceof EnableEvent) {
            uiState.setValue(CycleCountState.copy(
                (CycleCountState) currentState(), null, 0, null, null, null, false, false, 0, null, null, 
                null, null, null, null, null, null, false, null, 
                ((EnableEvent) event).enable, false, null, false, null, 
                null, null, false, null, false, false, false, 
                -524289, 3));
        } else if (event.equals(DoneEvent.INSTANCE)) {
            sendEffect(new ViewStateEffect(this, 1));
            applyState(this, null, 3);
        } else if (event.equals(DockNumberEvent.INSTANCE)) {
            String dockNumber = dockRow.getDockNumber();
            // The typed dock number is passed through trim and normalize, and it must then equal
            // the dock row's number, or the error message is set instead.
            if (StringUtils.normalize(StringTrimmer.trim(((CycleCountState) currentState()).dockNumberInput.annotatedText.text).toString()).equals(dockNumber)) {
                showDockDialog();
            } else {
                uiState.setValue(CycleCountState.copy(
                    (CycleCountState) currentState(), null, 0, null, null, null, false, false, 0, null, 
                    "Dock No. is not correct.", 
                    null, null, null, null, null, null, false, null, 
                    false, false, null, false, null, null, null, false, 
                    null, false, false, false, -1025, 3));
            }
        } else if (event instanceof CommentEvent) {
            uiState.setValue(CycleCountState.copy(
                (CycleCountState) currentState(), null, 0, null, null, null, false, false, 0, null, null, 
                null, null, null, null, null, null, false, null, 
                false, false, null, false, null, 
                ((CommentEvent) event).comment, null, false, 
                null, false, false, false, -33554433, 3));
        } else if (event instanceof ReasonEvent) {
            uiState.setValue(CycleCountState.copy(
                (CycleCountState) currentState(), null, 0, null, null, null, false, false, 0, null, null, 
                null, null, null, null, null, null, false, null, 
                false, false, null, false, null, null, 
                ((ReasonEvent) event).reason, 
                false, null, false, false, false, -67108865, 3));
        } else if (event instanceof ValidateEvent) {
            CheckingDockRow item = ((ValidateEvent) event).item;
            // This is guarded like the check event, but by isValidating, and it launches
            // CheckEffect variant 1.
            if (!((CycleCountState) currentState()).isValidating) {
                uiState.setValue(CycleCountState.copy(
                    (CycleCountState) currentState(), null, 0, null, null, null, false, false, 0, null, null, 
                    null, null, null, null, null, null, false, null, 
                    false, false, null, false, null, null, null, true, 
                    null, false, false, false, -134217729, 3));
                launch(new CheckEffect(this, item, null, 1));
            }
        } else if (event instanceof DialogEvent) {
            uiState.setValue(CycleCountState.copy(
                (CycleCountState) currentState(), null, 0, null, null, null, false, false, 0, null, null, 
                null, null, null, null, null, null, 
                false, null, false, false, null, false, null, null, null, 
                false, null, false, false, 
                ((DialogEvent) event).namedDocuments, 
                -1, 1));
        } else {
            // Every event type must match one of the branches above; any other event reaches
            // throwNoMatch.
            ErrorHelper.throwNoMatch();
        }
    }

    // Flag 1 uses LOADING as the load state; without flag 2 the next page is requested, with it the list restarts at page 1
    public static void applyState(ErrorHandlerOwner owner, LoadState loadState, int flags) {
        StateHolder stateHolder = owner.uiState;
        // SetDockEvent, RefreshEvent and DoneEvent pass flags 3, which gives LOADING and a restart
        // at page 1, while flags 2 keeps the given state, such as SEARCHING, and also restarts.
        LoadState newState = (flags & 1) != 0 ? LoadState.LOADING : loadState;
        boolean incrementPage = (flags & 2) == 0;
        
        // A call made while the load state is anything other than NONE is dropped, so at most one
        // load is started from here at a time.
        if (((CycleCountState) owner.currentState()).loadState == LoadState.NONE) {
            CycleCountState state = (CycleCountState) owner.currentState();
            // The load state is written first, and the page change is then applied on top of that
            // new state.
            stateHolder.setValue(CycleCountState.copy(state, null, 0, newState, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, false, -5, 3));

            if (incrementPage) {
                CycleCountState state2 = (CycleCountState) owner.currentState();
                stateHolder.setValue(CycleCountState.copy(state2, null, state2.page + 1, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, false, -3, 3));
            } else {
                CycleCountState state3 = (CycleCountState) owner.currentState();
                // A restart replaces the items with EmptyItems and sets the page to 1.
                stateHolder.setValue(CycleCountState.copy(state3, EmptyItems.INSTANCE, 1, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, false, -4, 3));
            }
            // The loading itself happens in the launched LoadDockEffect, variant 1.
            owner.launch(new LoadDockEffect(owner, null, 1));
        }
    }

    public final void showDockDialog() {
        CycleCountState currentState = (CycleCountState) currentState();
        // Calls made while isSubmitting is true do nothing; otherwise the copy passes true in its
        // seventh argument before LoadDockEffect variant 0 is launched.
        if (!currentState.isSubmitting) {
            CycleCountState updated = CycleCountState.copy(
                currentState, null, 0, null, null, null, false, true, 0, 
                null, null, null, null, null, null, null, null, false, 
                null, false, false, null, false, null, null, null, false, 
                null, false, false, false, -129, 3);
            uiState.setValue(updated);
            launch(new LoadDockEffect(this, null, 0));
        }
    }
}
