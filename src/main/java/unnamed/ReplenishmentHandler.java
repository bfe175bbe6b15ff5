/*
 * Holds and updates the screen state for a replenishment list, covering keyword inputs, sorting,
 * paging, destination location and aisle choice, and saving a quantity for a row. handleAction
 * maps each intent to a new ReplenishmentContext copied from the current one, and starts coroutine
 * work for list loading, location lookup, aisle handling and saving. refresh is the single path
 * for list reloads and refuses to start while loadingState is anything but NONE. The saving and
 * loadingLocation flags likewise block a repeat save or location lookup while one is in progress.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.transfer.models.ReplenishmentRow;

import java.util.List;

public final class ReplenishmentHandler extends BaseViewModel {
    public final ConfigHolder2 repository;
    public final Prefs prefs;

    public ReplenishmentHandler(ConfigHolder2 configHolder2, Prefs prefs) {
        this.repository = configHolder2;
        this.prefs = prefs;
        ReplenishmentContext currentState = (ReplenishmentContext) getCurrentState();
        // Each copy call marks the fields it replaces by clearing their bits in the last argument,
        // counted from 0 in createInitialState's field order. All 26 bits set is 67108863, and
        // 66846719 is that minus 2^18, the warehouse slot, filled from prefs here.
        ReplenishmentContext updatedState = ReplenishmentContext.copy(currentState, null, null, null, null, null, null, null, null, null, 0, null, false, null, null, false, 0, false, this.prefs.getWarehouse(), 0.0d, 0.0d, false, null, null, null, false, 66846719);
        this.mutableState.setValue(updatedState);
    }

    // Bit 1 of the mask selects LOADING as the state, bit 2 restarts from the first page
    public static void refresh(ReplenishmentHandler replenishmentHandler, LoadState2 loadState2, int mask) {
        LoadState2 state = (mask & 1) != 0 ? LoadState2.LOADING : loadState2;
        boolean nextPage = (mask & 2) == 0;
        StateStore mutableState = replenishmentHandler.mutableState;
        // While a load is active the call returns before any change, so both the state passed in
        // and the page step are dropped; for example, a LoadMoreIntent during LOADING does
        // nothing.
        if (((ReplenishmentContext) replenishmentHandler.getCurrentState()).loadingState != LoadState2.NONE) {
            return;
        }
        // Sets the load state first; the page update below rereads the state so it builds on this
        // copy.
        mutableState.setValue(ReplenishmentContext.copy((ReplenishmentContext) replenishmentHandler.getCurrentState(), null, null, state, null, null, null, null, null, null, 0, null, false, null, null, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 67108859));
        // Mask 3 from SortChangedIntent gives LOADING with a restart: the list is emptied and page
        // goes back to 1. Mask 1 from LoadMoreIntent gives LOADING with page + 1.
        if (nextPage) {
            ReplenishmentContext current = (ReplenishmentContext) replenishmentHandler.getCurrentState();
            mutableState.setValue(ReplenishmentContext.copy(current, null, null, null, null, null, null, null, null, null, current.page + 1, null, false, null, null, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 67107839));
        } else {
            mutableState.setValue(ReplenishmentContext.copy((ReplenishmentContext) replenishmentHandler.getCurrentState(), EmptyItems.INSTANCE, null, null, null, null, null, null, null, null, 1, null, false, null, null, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 67107838));
        }
        // The load is launched in the handler's scope only after the state already shows the
        // target page.
        CoroutineLauncher.launch(RuntimeHelpers.scopeOf(replenishmentHandler), null, new SuspendBlockLambda(replenishmentHandler, null, 24), 3);
    }

    @Override
    public final void handleAction(UiIntent action) {
        ReplenishmentIntent replenishmentIntent = (ReplenishmentIntent) action;
        StateStore mutableState = this.mutableState;
        if (replenishmentIntent.equals(ClearErrorIntent.INSTANCE)) {
            // Bit 6 is the message field that the save checks below fill in; an empty string
            // clears it.
            mutableState.setValue(ReplenishmentContext.copy((ReplenishmentContext) getCurrentState(), null, null, null, null, null, null, "", null, null, 0, null, false, null, null, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 67108799));
        } else if (replenishmentIntent instanceof SortChangedIntent) {
            mutableState.setValue(ReplenishmentContext.copy((ReplenishmentContext) getCurrentState(), null, null, null, null, null, null, null, null, ((SortChangedIntent) replenishmentIntent).sort, 0, null, false, null, null, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 67108351));
            // If a load is already running, the new sort is stored but refresh returns without
            // reloading.
            refresh(this, null, 3);
        } else if (replenishmentIntent instanceof OnShowSortList2) {
            mutableState.setValue(ReplenishmentContext.copy((ReplenishmentContext) getCurrentState(), null, null, null, null, null, null, null, null, null, 0, null, ((OnShowSortList2) replenishmentIntent).showSortList, null, null, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 67104767));
        } else if (replenishmentIntent.equals(LoadMoreIntent.INSTANCE)) {
            // Treats each page as 10 rows. At page 2 with 20 rows another page is requested; with
            // 15 rows the last page came back short and nothing happens.
            if (((ReplenishmentContext) getCurrentState()).page * 10 <= ((ReplenishmentContext) getCurrentState()).list.size()) {
                refresh(this, null, 1);
            }
        } else if (replenishmentIntent instanceof SearchIntent) {
            // Dispatches first, then restarts from page 1 in the SEARCHING state.
            dispatch(new DispatchLambda2(26, this, replenishmentIntent));
            refresh(this, LoadState2.SEARCHING, 2);
        } else if (replenishmentIntent instanceof SetLoadStateIntent) {
            // Always restarts from page 1, using the intent's own state as the load state.
            refresh(this, ((SetLoadStateIntent) replenishmentIntent).state, 2);
        } else if (replenishmentIntent.equals(ClearKeywordIntent.INSTANCE)) {
            mutableState.setValue(ReplenishmentContext.copy((ReplenishmentContext) getCurrentState(), null, null, null, null, null, null, null, "", null, 0, null, false, null, null, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 67108735));
        } else if (replenishmentIntent instanceof ExecuteIntent) {
            dispatch(new IntentLambda(10, replenishmentIntent));
        } else if (replenishmentIntent instanceof SaveIntent) {
            ReplenishmentRow row = ((SaveIntent) replenishmentIntent).row;
            Warehouse warehouse = ((ReplenishmentContext) getCurrentState()).warehouse;
            // A warehouse whose getLocationBase() is TRUE needs a selected destination before any
            // quantity check; a null warehouse skips this rule.
            if ((warehouse != null ? CommonUtils.areEqual(warehouse.getLocationBase(), Boolean.TRUE) : false) && ((ReplenishmentContext) getCurrentState()).selectedLocation == null) {
                mutableState.setValue(ReplenishmentContext.copy((ReplenishmentContext) getCurrentState(), null, null, null, null, null, null, "Destination location is not selected", null, null, 0, null, false, null, null, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 67108799));
                return;
            }
            // Text that does not parse gives null and the required message; text such as "0" or
            // "-2" parses but fails the greater-than-zero check.
            Double quantity = DoubleParser.parseOrNull(((ReplenishmentContext) getCurrentState()).quantity.content.text);
            if (quantity == null) {
                mutableState.setValue(ReplenishmentContext.copy((ReplenishmentContext) getCurrentState(), null, null, null, null, null, null, "Quantity is required", null, null, 0, null, false, null, null, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 67108799));
            } else if (quantity.doubleValue() <= 0.0d) {
                mutableState.setValue(ReplenishmentContext.copy((ReplenishmentContext) getCurrentState(), null, null, null, null, null, null, "Quantity must be greater then zero", null, null, 0, null, false, null, null, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 67108799));
            } else if (!((ReplenishmentContext) getCurrentState()).saving) {
                mutableState.setValue(ReplenishmentContext.copy((ReplenishmentContext) getCurrentState(), null, null, null, null, null, null, null, null, null, 0, null, false, null, null, true, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 67076095));
                CloseableScope t = RuntimeHelpers.scopeOf(this);
                DispatcherType defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                // The save runs on the IO dispatcher and receives the row and the parsed quantity.
                CoroutineLauncher.launch(t, IoDispatcher2.io, new WarehouseDataSyncLambda(this, row, quantity, null, 7), 2);
            }
        } else if (replenishmentIntent instanceof SelectLocationIntent) {
            mutableState.setValue(ReplenishmentContext.copy((ReplenishmentContext) getCurrentState(), null, null, null, null, null, null, null, null, null, 0, null, false, ((SelectLocationIntent) replenishmentIntent).location, null, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 67100671));
        } else if (replenishmentIntent instanceof KeywordChangedIntent) {
            // This branch and the two keyword branches below pass the text through
            // ExtensionsKt.replace with "\n" and "" before storing it.
            mutableState.setValue(ReplenishmentContext.copy((ReplenishmentContext) getCurrentState(), null, null, null, null, null, ExtensionsKt.replace(((KeywordChangedIntent) replenishmentIntent).keyword, "\n", ""), null, null, null, 0, null, false, null, null, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 67108831));
        } else if (replenishmentIntent instanceof LocationKeywordChangedIntent) {
            mutableState.setValue(ReplenishmentContext.copy((ReplenishmentContext) getCurrentState(), null, null, null, ExtensionsKt.replace(((LocationKeywordChangedIntent) replenishmentIntent).locationKeyword, "\n", ""), null, null, null, null, null, 0, null, false, null, null, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 67108855));
        } else if (replenishmentIntent instanceof ProductCodeKeywordChangedIntent) {
            mutableState.setValue(ReplenishmentContext.copy((ReplenishmentContext) getCurrentState(), null, null, null, null, ExtensionsKt.replace(((ProductCodeKeywordChangedIntent) replenishmentIntent).productCodeKeyword, "\n", ""), null, null, null, null, 0, null, false, null, null, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 67108847));
        } else if (replenishmentIntent instanceof ShowDestinationListIntent) {
            mutableState.setValue(ReplenishmentContext.copy((ReplenishmentContext) getCurrentState(), null, null, null, null, null, null, null, null, null, 0, null, false, null, null, false, 0, ((ShowDestinationListIntent) replenishmentIntent).show, null, 0.0d, 0.0d, false, null, null, null, false, 66977791));
        } else if (replenishmentIntent instanceof AisleKeywordIntent) {
            String text = ((AisleKeywordIntent) replenishmentIntent).text;
            // An empty aisle keyword only clears the location results and launches nothing.
            if (text.length() <= 0) {
                mutableState.setValue(ReplenishmentContext.copy((ReplenishmentContext) getCurrentState(), null, null, null, null, null, null, null, null, null, 0, null, false, null, EmptyItems.INSTANCE, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 67092479));
            } else if (!((ReplenishmentContext) getCurrentState()).loadingLocation) {
                mutableState.setValue(ReplenishmentContext.copy((ReplenishmentContext) getCurrentState(), null, null, null, null, null, null, null, null, null, 0, null, false, null, EmptyItems.INSTANCE, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 67092479));
                mutableState.setValue(ReplenishmentContext.copy((ReplenishmentContext) getCurrentState(), null, null, null, null, null, null, null, null, null, 0, null, false, null, null, false, 0, false, null, 0.0d, 0.0d, true, null, null, null, false, 65011711));
                CloseableScope scope = RuntimeHelpers.scopeOf(this);
                DispatcherType defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                // The location lookup for the typed text runs on the IO dispatcher.
                CoroutineLauncher.launch(scope, IoDispatcher2.io, new FlowLoadSuspendLambda(this, text, null, 26), 2);
            }
        } else if (replenishmentIntent instanceof OnQuantityChange) {
            mutableState.setValue(ReplenishmentContext.copy((ReplenishmentContext) getCurrentState(), null, null, null, null, null, null, null, null, null, 0, null, false, null, null, false, 0, false, null, 0.0d, 0.0d, false, ((OnQuantityChange) replenishmentIntent).quantity, null, null, false, 62914559));
        } else if (replenishmentIntent instanceof SetAisleListIntent) {
            List aisles = ((SetAisleListIntent) replenishmentIntent).aisles;
            mutableState.setValue(ReplenishmentContext.copy((ReplenishmentContext) getCurrentState(), null, null, null, null, null, null, null, null, null, 0, null, false, null, null, false, 0, false, null, 0.0d, 0.0d, false, null, null, aisles, false, 50331647));
            // An empty aisle list starts a fresh SEARCHING reload from page 1.
            if (aisles.isEmpty()) {
                refresh(this, LoadState2.SEARCHING, 2);
            }
        } else if (replenishmentIntent instanceof ShowAisleListIntent) {
            mutableState.setValue(ReplenishmentContext.copy((ReplenishmentContext) getCurrentState(), null, null, null, null, null, null, null, null, null, 0, null, false, null, null, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, ((ShowAisleListIntent) replenishmentIntent).showAisleList, 33554431));
            // Stores the visibility flag first, then starts SuspendBlockDispatcher through the
            // base class's launch.
            launch(new SuspendBlockDispatcher(this, null, 13));
        } else {
            // Any intent type not matched above ends in WhenErrors.noBranch.
            WhenErrors.noBranch();
        }
    }

    @Override
    public final UiState2 createInitialState() {
        String str = "";
        InputField locationKeywordField = new InputField(7, 0L, null);
        InputField productCodeField = new InputField(7, 0L, null);
        InputField keywordField = new InputField(7, 0L, null);
        // Eight choices, ascending and descending over barcode, product code, product name and
        // location code; each pairs a label with a field name and a direction.
        List sortOptions = CommonUtils.listOf(new SortOption[]{new SortOption("Barcode Ascending", "ProductBarcodeNumber", SortDirection.Asc), new SortOption("Barcode Descending", "ProductBarcodeNumber", SortDirection.Desc), new SortOption("Product Code Ascending", "ProductCode", SortDirection.Asc), new SortOption("Product Code Descending", "ProductCode", SortDirection.Desc), new SortOption("Product Name A-Z", "ProductName", SortDirection.Asc), new SortOption("Product Name Z-A", "ProductName", SortDirection.Desc), new SortOption("Location A-Z", "LocationCode", SortDirection.Asc), new SortOption("Location Z-A", "LocationCode", SortDirection.Desc)});
        // The first option, Barcode Ascending, becomes the default sort.
        SortOption defaultSort = (SortOption) ListUtils.first(sortOptions);
        InputField quantityField = new InputField(7, 0L, null);
        // Starts at page 1 with an empty list and LoadState2.NONE, the state refresh requires
        // before it will load.
        return new ReplenishmentContext(EmptyItems.INSTANCE, str, LoadState2.NONE, locationKeywordField, productCodeField, keywordField, str, str, sortOptions, defaultSort, 1, null, false, null, EmptyItems.INSTANCE, false, 0, false, null, 0.0d, 0.0d, false, quantityField, EmptyItems.INSTANCE, EmptyItems.INSTANCE, false);
    }
}
