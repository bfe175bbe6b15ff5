/*
 * View model for a shipping order list. It keeps a ReferenceState in its state holder and changes
 * it only through copy$default, where a bitmask chooses which fields keep their values. onAction
 * maps each ShippingIntent to one of three things: a state change, a reload through load, or a
 * coroutine that runs a LoadingRepository with a detail or print request. The constructor copies
 * the warehouse from Prefs into the state and starts the initial flow.
 */
package unnamed;

import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.return_receiving.models.CustomerRow;
import com.zalvovel.data.shipping.models.ShippingOrderRow;

import java.util.List;

public final class ShippingOrderViewModel extends BaseViewModel {
    public final PalletRepository repository;
    public final Prefs prefs;

    public ShippingOrderViewModel(PalletRepository repository, Prefs prefs) {
        this.repository = repository;
        this.prefs = prefs;
        // the last argument of copy$default marks the fields that keep their current value
        this.state.setValue(ReferenceState.copy$default((ReferenceState) this.getState(), null, null, null, 0, null, null, false, this.prefs.getWarehouse(), 0, false, null, false, null, null, 32511));
        execute(new FlowRunInitialization(this, null, 0));
    }

    /**
     * Bit 0 of i swaps the given loadState for LOADING. Bit 1 makes this a fresh load from page 1
     * instead of appending the next page. So refresh passes 3 (LOADING, fresh), load-more passes 1
     * (LOADING, next page), and search passes SEARCHING with 2 (fresh).
     */
    public static void load(ShippingOrderViewModel shippingOrderViewModel, LoadState2 loadState, int i) {
        boolean appendPage;
        if ((i & 1) != 0) {
            loadState = LoadState2.LOADING;
        }
        if ((i & 2) != 0) {
            appendPage = false;
        } else {
            appendPage = true;
        }
        MutableState mutableState = shippingOrderViewModel.state;
        // Starts only when the load state is NONE. A second call made before the state returns to
        // NONE does nothing.
        if (((ReferenceState) shippingOrderViewModel.getState()).loadState == LoadState2.NONE) {
            mutableState.setValue(ReferenceState.copy$default((ReferenceState) shippingOrderViewModel.getState(), null, loadState, null, 0, null, null, false, null, 0, false, null, false, null, null, 32765));
            if (appendPage) {
                ReferenceState referenceState = (ReferenceState) shippingOrderViewModel.getState();
                // Appending: page goes up by one and the existing items stay. Mask 32759 clears
                // only bit 3.
                mutableState.setValue(ReferenceState.copy$default(referenceState, null, null, null, referenceState.page + 1, null, null, false, null, 0, false, null, false, null, null, 32759));
            } else {
                // Fresh load: the items are emptied and the page is reset to 1. Mask 32758 clears
                // bits 0 and 3.
                mutableState.setValue(ReferenceState.copy$default((ReferenceState) shippingOrderViewModel.getState(), EmptyList.INSTANCE, null, null, 1, null, null, false, null, 0, false, null, false, null, null, 32758));
            }
            // The fetch flow starts only after the state already shows the loading kind and the
            // target page.
            shippingOrderViewModel.execute(new FlowRunInitialization(shippingOrderViewModel, null, 2));
        }
    }

    @Override // unnamed.BaseViewModel
    public final void onAction(ViewIntent viewIntent) {
        String partnerCode;
        ShippingIntent shippingIntent = (ShippingIntent) viewIntent;
        boolean areEqual = shippingIntent.equals(ClearSearchIntent.INSTANCE);
        MutableState mutableState = this.state;
        if (areEqual) {
            // Mask 32703 clears only bit 6, setting that string field back to "". No reload
            // follows.
            mutableState.setValue(ReferenceState.copy$default((ReferenceState) this.getState(), null, null, null, 0, null, "", false, null, 0, false, null, false, null, null, 32703));
        } else if (shippingIntent.equals(RefreshIntent.INSTANCE)) {
            load(this, null, 3);
        } else if (shippingIntent.equals(OpenPartnerIntent.INSTANCE)) {
            // Mask 31743 clears only bit 10, so that flag is set to false before the detail
            // request is launched.
            mutableState.setValue(ReferenceState.copy$default((ReferenceState) this.getState(), null, null, null, 0, null, null, false, null, 0, false, null, false, null, null, 31743));
            String searchText = ((ReferenceState) this.getState()).searchField.value.text;
            CustomerRow customerRow = ((ReferenceState) this.getState()).customer;
            // A missing customer, or a customer without a partner code, gives an empty string.
            // This way the request always receives a non-null code.
            if (customerRow == null || (partnerCode = customerRow.getPartnerCode()) == null) {
                partnerCode = "";
            }
            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null, new LoadingRepository(this, new DetailRequest(searchText, partnerCode), null, 5), 3);
        } else if (shippingIntent.equals(PrintIntent.INSTANCE)) {
            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null, new LoadingRepository(this, PrintRequest.INSTANCE, null, 5), 3);
        } else if (shippingIntent instanceof ToggleIntent) {
            // Bits 10 and 11 are cleared, storing the toggle's checked value and a new
            // TextInputState built the same way as in createInitialState. The flow then runs
            // again.
            mutableState.setValue(ReferenceState.copy$default((ReferenceState) this.getState(), null, null, null, 0, null, null, false, null, 0, ((ToggleIntent) shippingIntent).checked, new TextInputState(7, 0L, null), false, null, null, 29695));
            execute(new FlowRunInitialization(this, null, 1));
        } else if (shippingIntent.equals(LoadMoreIntent.INSTANCE)) {
            // Loads more only when every fetched page was full. Page 2 with 20 items passes (20 ≤
            // 20). With 15 items, the last page was short and nothing more is fetched.
            if (((ReferenceState) this.getState()).page * 10 <= ((ReferenceState) this.getState()).items.size()) {
                load(this, null, 1);
            }
        } else if (shippingIntent.equals(RefreshListIntent.INSTANCE)) {
            // Pull-to-refresh restarts from page 1 and shows REFRESHING instead of LOADING.
            load(this, LoadState2.REFRESHING, 2);
        } else if (shippingIntent instanceof SearchIntent) {
            // The query is stored before load runs, so the fetch it starts sees the new text.
            mutableState.setValue(ReferenceState.copy$default((ReferenceState) this.getState(), null, null, ((SearchIntent) shippingIntent).query, 0, null, null, false, null, 0, false, null, false, null, null, 32763));
            load(this, LoadState2.SEARCHING, 2);
        } else if (shippingIntent instanceof OpenOrderIntent) {
            ShippingOrderRow shippingOrderRow = ((OpenOrderIntent) shippingIntent).order;
            // An order without a reference number or a store code is ignored, and no request is
            // made.
            if (shippingOrderRow.getReferenceNumber() != null && shippingOrderRow.getStoreCode() != null) {
                String referenceNumber = shippingOrderRow.getReferenceNumber();
                String storeCode = shippingOrderRow.getStoreCode();
                CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null, new LoadingRepository(this, new DetailRequest(referenceNumber, storeCode), null, 5), 3);
            }
        } else if (shippingIntent instanceof ShowSortListAction) {
            mutableState.setValue(ReferenceState.copy$default((ReferenceState) this.getState(), null, null, null, 0, null, null, false, null, 0, false, null, ((ShowSortListAction) shippingIntent).visible, null, null, 28671));
        } else if (shippingIntent instanceof OnChangeSort3) {
            // Changing the sort stores the new choice and reloads from page 1.
            mutableState.setValue(ReferenceState.copy$default((ReferenceState) this.getState(), null, null, null, 0, ((OnChangeSort3) shippingIntent).sort, null, false, null, 0, false, null, false, null, null, 32735));
            load(this, null, 3);
        } else if (shippingIntent instanceof ReferenceChange) {
            mutableState.setValue(ReferenceState.copy$default((ReferenceState) this.getState(), null, null, null, 0, null, null, false, null, 0, false, ((ReferenceChange) shippingIntent).value, false, null, null, 30719));
        } else if (shippingIntent instanceof SetKeywordIntent) {
            mutableState.setValue(ReferenceState.copy$default((ReferenceState) this.getState(), null, null, null, 0, null, null, false, null, 0, false, null, false, null, ((SetKeywordIntent) shippingIntent).value, 16383));
        } else {
            // Unknown intents are reported through Logger instead of throwing.
            Logger.reportUnhandled();
        }
    }

    @Override // unnamed.BaseViewModel
    public final UiState2 createInitialState() {
        // Offers six sort choices: ascending and descending by store name, store code and
        // reference number. The initial state starts on page 1 with no items, load state NONE and
        // empty text.
        SortOption[] sortOptions = new SortOption[6];
        SortDirection sortDirection = SortDirection.Asc;
        sortOptions[0] = new SortOption("Orderer Name A-Z", "StoreName", sortDirection);
        SortDirection sortDirection2 = SortDirection.Desc;
        sortOptions[1] = new SortOption("Orderer Name Z-A", "StoreName", sortDirection2);
        sortOptions[2] = new SortOption("Orderer Code A-Z", "StoreCode", sortDirection);
        SortOption sortOption = new SortOption("Orderer Code Z-A", "StoreCode", sortDirection2);
        SortOption sortOption2 = new SortOption("Reference Number Ascending", "ReferenceNumber", sortDirection);
        SortOption sortOption3 = new SortOption("Reference Number Descending", "ReferenceNumber", sortDirection2);
        sortOptions[3] = sortOption;
        sortOptions[4] = sortOption2;
        sortOptions[5] = sortOption3;
        List list = CollectionsHelper.listOfItems(sortOptions);
        TextInputState textInputState = new TextInputState(7, 0L, null);
        EmptyList emptyList = EmptyList.INSTANCE;
        LoadState2 loadState = LoadState2.NONE;
        return new ReferenceState(emptyList, loadState, "", 1, list, null, "", false, null, 0, false, textInputState, false, emptyList, null);
    }
}
