/*
 * Drives a picking search screen. It holds one PickSearchState and turns each incoming intent into
 * a new copy of that state. It also starts background jobs that load pages, confirm picks and
 * change quantities. handleIntent is the single entry point. Before any confirm job starts, it
 * checks the typed quantity, scanned location and scanned barcode against the warehouse flags and
 * pickByItemRow. showLoading only starts a job while loadState is NONE, and saveItemQuantity only
 * while modifying is false. Confirms are gated on confirming, so a second request made while one
 * is in flight is dropped. Every state change goes through stateLiveData.setValue with
 * PickSearchState.copy.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.common.utils.QuantityParsingKt;
import com.zalvovel.data.picking.models.PickByItemRow;
import com.zalvovel.data.picking.models.PickingItemByProductDetail;
import com.zalvovel.data.picking.models.PickingItemByProductRow;

import java.util.List;
import java.util.Locale;

public final class AuthStateHolder extends BaseViewModel {
    public final Prefs prefs;
    public final PickingRepository repository;
    /**
     * Gives the expected location code and barcode that ConfirmQuantity compares the scanned text
     * against. It is fixed for the holder's lifetime.
     */
    public final PickByItemRow pickByItemRow;

    public AuthStateHolder(Prefs prefs, PickingRepository repository, PickByItemRow pickByItemRow) {
        this.prefs = prefs;
        this.repository = repository;
        this.pickByItemRow = pickByItemRow;
        // Sends InitAction, then launches the first PickByItemLoader in the view model's scope.
        // Unlike the launch in showLoading, no dispatcher is passed here, and the loader gets 0
        // instead of 1.
        sendAction(new InitAction(0, this));

        CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null, new PickByItemLoader(this, null, 0), 3);
    }

    // Starts a load unless one is already running. Bit 1 of defaults selects LOADING as the state,
    // bit 2 restarts from the first page instead of loading the next one.
    public static void showLoading(AuthStateHolder holder, LoadState2 loadState, int defaults) {
        // Worked cases from the callers: defaults 3 gives LOADING plus a reset to page 1 with an
        // emptied list. Defaults 1 gives LOADING and page + 1. Defaults 2 keeps the caller's
        // state, so Refresh ends up REFRESHING and SearchKeyword ends up SEARCHING, both from page
        // 1.
        LoadState2 state = (defaults & 1) != 0 ? LoadState2.LOADING : loadState;
        boolean nextPage = (defaults & 2) == 0;
        MutableState liveData = holder.stateLiveData;
        // Only an idle holder starts a load. While loadState is anything but NONE the call does
        // nothing, so rapid LoadMore or Refresh intents do not stack requests.
        if (((PickSearchState) holder.getState()).loadState == LoadState2.NONE) {
            PickSearchState currentState = (PickSearchState) holder.getState();
            // The last argument of each copy call is a 26-bit mask, where 67108863 would be all
            // ones. Each cleared bit lines up with the position of the argument being applied.
            // Here 67108859 clears only bit 2, the loadState slot, and the nulls, zeros and falses
            // elsewhere just fill the remaining slots.
            liveData.setValue(PickSearchState.copy(currentState, null, null, state, 0, null, null, null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108859));
            if (nextPage) {
                PickSearchState pagedState = (PickSearchState) holder.getState();
                // Reads the state again so the page increment builds on the copy that already
                // carries the new loadState. Mask 67108855 clears bit 3, the page slot.
                liveData.setValue(PickSearchState.copy(pagedState, null, null, null, pagedState.page + 1, null, null, null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108855));
            } else {
                PickSearchState pagedState = (PickSearchState) holder.getState();
                // Reset path: mask 67108854 clears bits 0 and 3, replacing the list with an empty
                // one and the page with 1. Rows from earlier pages are therefore dropped before
                // the first page reloads.
                liveData.setValue(PickSearchState.copy(pagedState, EmptyList.INSTANCE, null, null, 1, null, null, null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108854));
            }
            // The loader is launched on the io dispatcher only after the page and list have been
            // written above.
            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(holder), IoDispatcher2.io, new PickByItemLoader(holder, null, 1), 2);
        }
    }

    @Override
    public final UiState2 createInitialState() {
        // Four sort choices over two fields, PartnerName and PartnerCode, each ascending and
        // descending. The initial state stores this list but leaves the selected sort (slot 5)
        // null until OnSortChange2 sets it.
        List sortList = CollectionsHelper.listOfItems(new SortOption[]{
            new SortOption("Orderer Name A-Z", "PartnerName", SortDirection.Asc),
            new SortOption("Orderer Name Z-A", "PartnerName", SortDirection.Desc),
            new SortOption("Orderer Code A-Z", "PartnerCode", SortDirection.Asc),
            new SortOption("Orderer Code Z-A", "PartnerCode", SortDirection.Desc)
        });

        // Slot order matters because the copy masks refer to it. Slot 0 is the list, 1 the
        // keyword, 2 loadState, 3 page, 5 the selected sort, 6 the error text, 7 the toast text, 8
        // confirming, and 19 the field ChangeQuantityAction replaces. Starting at NONE lets the
        // first reload pass the idle check in showLoading.
        return new PickSearchState(
            EmptyList.INSTANCE,
            "",
            LoadState2.NONE,
            1,
            sortList,
            null,
            "",
            "",
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            0,
            null,
            new InputField(7, 0L, null),
            false,
            false,
            false,
            false,
            new InputField(7, 0L, null),
            new InputField(7, 0L, null)
        );
    }

    @Override
    public final void handleIntent(ViewIntent intent) {
        // Every intent is cast to BaseTracker first, so an intent that is not one fails here with
        // ClassCastException before any branch runs.
        BaseTracker tracker = (BaseTracker) intent;
        MutableState liveData = this.stateLiveData;

        if (tracker.equals(ClearError.INSTANCE)) {
            PickSearchState currentState = (PickSearchState) getState();
            // Blanking slot 6 (mask 67108799 clears bit 6) removes the current error message.
            // Every validation failure below writes its message to the same slot with the same
            // mask.
            liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, "", null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108799));
        } 
        else if (tracker.equals(ClearToast.INSTANCE)) {
             PickSearchState currentState = (PickSearchState) getState();
             // Same pattern for slot 7, with mask 67108735 clearing bit 7.
             liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, null, "", false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108735));
        } 
        else if (tracker.equals(LoadPage.INSTANCE)) {
             // Full reload: defaults 3 selects LOADING and resets to page 1.
             showLoading(this, null, 3);
        } 
        else if (tracker.equals(RequestWarehouse.INSTANCE)) {
             // Launches ViewModelTask in the view model scope with no dispatcher given; no state
             // changes here.
             CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null, new ViewModelTask(this, WarehouseSource.source, null, 5), 3);
        } 
        else if (tracker instanceof SearchKeyword) {
             PickSearchState currentState = (PickSearchState) getState();
             // The keyword is stored before the SEARCHING reload is requested. If a load is
             // already running, the keyword is still saved but no new search starts.
             liveData.setValue(PickSearchState.copy(currentState, null, ((SearchKeyword) tracker).keyword, null, 0, null, null, null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108861));
             showLoading(this, LoadState2.SEARCHING, 2);
        } 
        else if (tracker instanceof OnSortChange2) {
             PickSearchState currentState = (PickSearchState) getState();
             // As with a keyword change, the new sort is kept even when the following reload is
             // skipped because a load is in flight.
             liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, ((OnSortChange2) tracker).sort, null, null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108831));
             showLoading(this, null, 3);
        } 
        else if (tracker.equals(LoadMore.INSTANCE)) {
             // Treats a page as 10 rows. With page 2 and 15 rows, 20 > 15 means the last page came
             // back short, so nothing more is requested. With 20 rows, page 3 is loaded.
             if (((PickSearchState) this.getState()).page * 10 > ((PickSearchState) this.getState()).list.size()) return;
             showLoading(this, null, 1);
        } 
        else if (tracker.equals(Refresh.INSTANCE)) {
             showLoading(this, LoadState2.REFRESHING, 2);
        } 
        else if (tracker instanceof ToggleSortList) {
             PickSearchState currentState = (PickSearchState) getState();
             // Shows or hides the sort list by writing the flag into slot 9 (mask 67108351).
             liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, null, null, false, ((ToggleSortList) tracker).flag, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108351));
        } 
        else if (tracker instanceof OnConfirmDetail) {
             PickingItemByProductDetail item = ((OnConfirmDetail) tracker).item;
             // Parses the raw text without withEnglishDigits, unlike ConfirmQuantity and
             // ModifyQuantity. An unparsable value becomes 0.0.
             Double parsed = DoubleParser.parseDouble(((PickSearchState) this.getState()).quantity.value.text);
             double qty = parsed != null ? parsed.doubleValue() : 0.0;
             
             // The quantity is checked only when the pick-by-quantity preference is on. Empty text
             // is tested before the numeric check so it gets its own message.
             if (this.prefs.getEnablePickByQuantity()) {
                 if (((PickSearchState) this.getState()).quantity.value.text.length() == 0) {
                    PickSearchState currentState = (PickSearchState) getState();
                    liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, "Please fill the quantity", null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108799));
                    return;
                 }
                 if (qty <= 0.0) {
                     PickSearchState currentState = (PickSearchState) getState();
                     liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, "Quantity must be greater than zero", null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108799));
                     return;
                 }
             }

             // Setting confirming (slot 8) before the launch makes a repeated confirm ignored
             // while the job runs. The job receives the item but not the parsed quantity.
             if (!((PickSearchState) this.getState()).confirming) {
                 PickSearchState currentState = (PickSearchState) getState();
                 liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, null, null, true, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108607));
                 
                 CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), IoDispatcher2.io, new FlowLoadSuspendLambda(this, item, null, 12), 2);
             }
        } 
        else if (tracker instanceof ConfirmQuantity) {
             PickingItemByProductRow row = ((ConfirmQuantity) tracker).row;
             // Here digits pass through withEnglishDigits before parseQuantity. A null result
             // becomes 0.0 for the job argument.
             Double qtyVal = QuantityParsingKt.parseQuantity(ExtensionsKt.withEnglishDigits(((PickSearchState) this.getState()).quantity.value.text));
             double quantity = qtyVal != null ? qtyVal.doubleValue() : 0.0;
             Warehouse warehouse = ((PickSearchState) this.getState()).warehouse;
             boolean baseCheck = false;
             // A null warehouse counts as false. The quantity checks therefore apply when no
             // warehouse is loaded or when its locationBase flag is not TRUE.
             if (warehouse != null) {
                 baseCheck = CollectionsHelper.nullSafeEquals(warehouse.getLocationBase(), Boolean.TRUE);
             }
             
             // When these checks are skipped, an empty field reaches the job as quantity 0.0.
             if (!baseCheck) {
                 if (((PickSearchState) this.getState()).quantity.value.text.length() == 0) {
                     PickSearchState currentState = (PickSearchState) getState();
                     liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, "Quantity can't be empty", null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108799));
                     return;
                 }
                 // Tests qtyVal rather than quantity so that an unparsable entry also fails here.
                 if (qtyVal == null || qtyVal.doubleValue() <= 0.0) {
                     PickSearchState currentState = (PickSearchState) getState();
                     liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, "Quantity must be greater then zero", null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108799));
                     return;
                 }
             }

             boolean locMandatory = false;
             Warehouse warehouse2 = ((PickSearchState) this.getState()).warehouse;
             // Checks run in a fixed order: quantity, then location, then barcode. Each branch
             // returns, so only the first failure is reported.
             if (warehouse2 != null) locMandatory = CollectionsHelper.nullSafeEquals(warehouse2.getMandatoryPickingProcessThroughWarehouseLocationBarcodeScanning(), Boolean.TRUE);
             
             if (locMandatory) {
                 if (((PickSearchState) this.getState()).locationCode.value.text.length() == 0) {
                     PickSearchState currentState = (PickSearchState) getState();
                     liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, "Location can't be empty", null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108799));
                     return;
                 }
                 // Both sides are lowercased with Locale.ROOT and trimmed, so a scan of " A-01 "
                 // matches an expected "a-01".
                 String scanned = ((PickSearchState) this.getState()).locationCode.value.text.toLowerCase(Locale.ROOT);
                 scanned = StringsKt.trim(scanned).toString();
                 
                 String expected = this.pickByItemRow.getLocationCode();
                 // If the row has no location code, expected stays null, and any nonempty scan
                 // fails as Wrong Location.
                 if (expected != null) {
                     expected = expected.toLowerCase(Locale.ROOT);
                     expected = StringsKt.trim(expected).toString();
                 }
                 
                 if (!CollectionsHelper.nullSafeEquals(scanned, expected)) {
                     PickSearchState currentState = (PickSearchState) getState();
                     liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, "Wrong Location", null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108799));
                     return;
                 }
             }

             boolean itemMandatory = false;
             Warehouse warehouse3 = ((PickSearchState) this.getState()).warehouse;
             if (warehouse3 != null) itemMandatory = CollectionsHelper.nullSafeEquals(warehouse3.getMandatoryItemPickingProcessThroughBarcodeScanning(), Boolean.TRUE);

             // Same mandatory check as the location, made against the row's barcode.
             if (itemMandatory) {
                 if (((PickSearchState) this.getState()).barcode.value.text.length() == 0) {
                     PickSearchState currentState = (PickSearchState) getState();
                     liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, "Barcode can't be empty", null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108799));
                     return;
                 }
                 String scanned = ((PickSearchState) this.getState()).barcode.value.text.toLowerCase(Locale.ROOT);
                 scanned = StringsKt.trim(scanned).toString();
                 
                 String expected = this.pickByItemRow.getBarcode();
                 if (expected != null) {
                     expected = expected.toLowerCase(Locale.ROOT);
                     expected = StringsKt.trim(expected).toString();
                 }
                 
                 if (!CollectionsHelper.nullSafeEquals(scanned, expected)) {
                     PickSearchState currentState = (PickSearchState) getState();
                     liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, "Wrong Barcode", null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108799));
                     return;
                 }
             }

             // Reached only after every enabled check passes. The confirming guard works as in the
             // detail path.
             if (!((PickSearchState) this.getState()).confirming) {
                 PickSearchState currentState = (PickSearchState) getState();
                 liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, null, null, true, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108607));
                 
                 CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), IoDispatcher2.io, new ConfirmSuspendLambda(this, row, quantity, null, 3), 2);
             }
        } 
        else if (tracker instanceof ConfirmItemClick) {
             // Item clicks are forwarded unchanged as actions, tagged 0 for ConfirmItemClick and 1
             // for ModifyItemClick.
             sendAction(new ItemAction(tracker, 0));
        } 
        else if (tracker instanceof ModifyItemClick) {
             sendAction(new ItemAction(tracker, 1));
        } 
        else if (tracker instanceof ChangeQuantityAction) {
             PickSearchState currentState = (PickSearchState) getState();
             // Replaces slot 19 with the edited field; mask 66584575 clears bit 19 only.
             liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, null, null, false, false, false, null, null, null, null, null, null, 0, null, ((ChangeQuantityAction) tracker).quantity, false, false, false, false, null, null, 66584575));
        }
        else if (tracker instanceof OnModifyDetailEvent) {
             PickingItemByProductDetail item = ((OnModifyDetailEvent) tracker).item;
             Double qty = DoubleParser.parseDouble(((PickSearchState) this.getState()).quantity.value.text);
             
             // Unlike the confirm paths, zero is accepted here and only negative values are
             // rejected. Null covers both empty and unparsable text.
             if (qty == null) {
                 PickSearchState currentState = (PickSearchState) getState();
                 liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, "Please fill quantity", null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108799));
                 return;
             }
             if (qty < 0.0) {
                 PickSearchState currentState = (PickSearchState) getState();
                 liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, "Modified quantity can't be less than zero", null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108799));
                 return;
             }

             // modifying lives in slot 21 (mask 65011711). The same flag guards saveItemQuantity,
             // so a detail edit and a row edit cannot run at the same time.
             if (!((PickSearchState) this.getState()).modifying) {
                 PickSearchState currentState = (PickSearchState) getState();
                 liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, null, null, false, false, false, null, null, null, null, null, null, 0, null, null, false, true, false, false, null, null, 65011711));
                 
                 CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), IoDispatcher2.io, new WarehouseDataSyncLambda(this, item, qty, null, 1), 2);
             }
        } 
        else if (tracker instanceof ModifyQuantity) {
             PickingItemByProductRow row = ((ModifyQuantity) tracker).row;
             boolean removing = ((ModifyQuantity) tracker).removing;
             
             // Removal skips all quantity checks and saves 0.0 with isDistinct true.
             if (removing) {
                 saveItemQuantity(row, 0.0, true);
                 return;
             }
             
             if (((PickSearchState) this.getState()).quantity.value.text.length() == 0) {
                 PickSearchState currentState = (PickSearchState) getState();
                 liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, "Please fill quantity", null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108799));
                 return;
             }

             // The text is known to be nonempty here. An unparsable value falls to 0.0 and is
             // rejected by the next check.
             Double qtyVal = DoubleParser.parseDouble(ExtensionsKt.withEnglishDigits(((PickSearchState) this.getState()).quantity.value.text));
             double quantity = qtyVal != null ? qtyVal.doubleValue() : 0.0;
             
             if (quantity <= 0.0) {
                 PickSearchState currentState = (PickSearchState) getState();
                 liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, "Quantity must be greater than zero", null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108799));
                 return;
             }
             
             saveItemQuantity(row, quantity, false);
        }
        else if (tracker instanceof SelectDetailForConfirm) {
             PickSearchState currentState = (PickSearchState) getState();
             // Stores the selected detail (slot 13 here, slot 15 for modify). It also resets slot
             // 19 to the same new InputField(7, 0L, null) that the initial state uses.
             liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, null, null, false, false, false, null, null, ((SelectDetailForConfirm) tracker).item, null, null, null, 0, null, new InputField(7, 0L, null), false, false, false, false, null, null, 66576383));
        }
        else if (tracker instanceof SelectDetailForModify) {
             PickSearchState currentState = (PickSearchState) getState();
             liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, null, null, false, false, false, null, null, null, null, ((SelectDetailForModify) tracker).item, null, 0, null, new InputField(7, 0L, null), false, false, false, false, null, null, 66551807));
        }
        else if (tracker instanceof SelectItemForModify) {
             PickSearchState currentState = (PickSearchState) getState();
             // Unlike the two detail selections, this one stores the item in slot 16 and leaves
             // slot 19 as it is.
             liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, null, null, false, false, false, null, null, null, null, null, ((SelectItemForModify) tracker).item, 0, null, null, false, false, false, false, null, null, 67043327));
        }
        else if (tracker instanceof SetMaster) {
             PickSearchState currentState = (PickSearchState) getState();
             // SetMaster writes slot 25 and SetQuantity writes slot 24, the other two input fields
             // created in the initial state.
             liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, null, null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, ((SetMaster) tracker).master, 33554431));
        }
        else if (tracker instanceof SetQuantity) {
             PickSearchState currentState = (PickSearchState) getState();
             liveData.setValue(PickSearchState.copy(currentState, null, null, null, 0, null, null, null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, ((SetQuantity) tracker).quantity, null, 50331647));
        }
        else {
            // Any intent type not matched above goes to ErrorHelper.report instead of changing
            // state.
            ErrorHelper.report();
        }
    }

    /**
     * Marks modifying in slot 21 and launches the update on the io dispatcher. If an update is
     * already running the call does nothing, so the request is dropped rather than queued.
     */
    public final void saveItemQuantity(PickingItemByProductRow row, double quantity, boolean isDistinct) {
        if (!((PickSearchState) this.getState()).modifying) {
            PickSearchState currentState = (PickSearchState) getState();
            PickSearchState newState = PickSearchState.copy(currentState, null, null, null, 0, null, null, null, false, false, false, null, null, null, null, null, null, 0, null, null, false, true, false, false, null, null, 65011711);
            this.stateLiveData.setValue(newState);
            
            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), IoDispatcher2.io, new PickingItemUpdateSuspendLambda(this, row, quantity, isDistinct, null), 2);
        }
    }
}
