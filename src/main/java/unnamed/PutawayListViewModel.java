/*
 * View model for a manual putaway list. It holds a ManualPutawayState in uiState, turns user
 * events into new copies of that state, and loads rows page by page on the IO dispatcher through
 * ReceiptLoader. The chosen sort field and direction are written to Prefs when selected and read
 * back at construction to restore the same option. Navigation and item opening are sent as one-off
 * effects through EffectSender. All paging goes through loadPage, which starts a load only while
 * the load state is NONE.
 */
package unnamed;

import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.manual_putaway.models.PutawayListGroupedRow;

import java.util.Iterator;
import java.util.List;

public final class PutawayListViewModel extends BaseViewModel {

    public final ReceivingSearchService repository;
    public final PutawayListGroupedRow groupedRow;
    public final Prefs prefs;

    public PutawayListViewModel(ReceivingSearchService repository, PutawayListGroupedRow groupedRow, Prefs prefs) {
        this.repository = repository;
        this.groupedRow = groupedRow;
        this.prefs = prefs;

        // Scans the offered options for the first one whose field equals the saved sort and whose
        // direction equals the saved order; when none matches, the loop ends with null.
        Iterator iterator = ((ManualPutawayState) this.getCurrentState()).sortOptions.iterator();

        // Restore the sort option saved in the preferences, if it is still offered
        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            SortOption option = (SortOption) match;
            if (!option.sortField.equals(this.prefs.getManualPutawaySort())) {
                continue;
            }

            SortDirection direction = option.direction;
            String savedOrder = this.prefs.getManualPutawayOrder();
            SortDirection.Companion.getClass();
            if (direction == SortDirectionCompanion.fromValue(savedOrder)) {
                break;
            }
        }

        SortOption savedOption = (SortOption) match;
        // When nothing matches, the state keeps whatever sort option it already has.
        if (savedOption != null) {
            MutableState uiState = this.uiState;
            ManualPutawayState current = (ManualPutawayState) this.getCurrentState();
            current.getClass();
            ManualPutawayState state = ManualPutawayState.copy(current, null, null, null, null, null, false, savedOption, 0, false, 0, null, 3967);
            uiState.setValue(state);
        }

        MutableState uiState = this.uiState;
        ManualPutawayState current = (ManualPutawayState) this.getCurrentState();
        current.getClass();
        // Stores the grouped row from the constructor and the warehouse from Prefs in the state
        // before the first load starts.
        ManualPutawayState state = ManualPutawayState.copy(current, null, null, null, null, this.groupedRow, false, null, 0, false, 0, this.prefs.getWarehouse(), 2031);
        uiState.setValue(state);
        ScopeHandle scope = CoroutineScopeProvider.getViewModelScope(this);
        // Reading the shared dispatchers initialises them before the IO dispatcher is used
        DispatcherRef defaultDispatcher = AppDispatchers.DEFAULT;
        // The first load uses a ReceiptLoader built with 0, while loadPage builds one with 1.
        CoroutineLauncher.launch(scope, IoDispatcher2.INSTANCE, new ReceiptLoader(this, null, 0), 2);
    }

    // Bit 1 of flags selects the default load state, bit 2 restarts from the first page
    public static void loadPage(PutawayListViewModel vm, LoadState2 loadState, int flags) {
        // Examples: LoadMore passes 1, which gives LOADING and the next page; Refresh passes 2
        // with REFRESHING and restarts at page 1; SelectSort and Retry pass 3, which gives LOADING
        // from page 1.
        if ((flags & 1) != 0) {
            loadState = LoadState2.LOADING;
        }
        boolean isNextPage = (flags & 2) == 0;
        MutableState uiState = vm.uiState;
        // A load only starts from NONE, so a call made while any other load state is set changes
        // nothing and launches nothing.
        if (((ManualPutawayState) vm.getCurrentState()).loadState == LoadState2.NONE) {
            ManualPutawayState current = (ManualPutawayState) vm.getCurrentState();
            current.getClass();
            uiState.setValue(ManualPutawayState.copy(current, null, loadState, null, null, null, false, null, 0, false, 0, null, 4093));

            if (isNextPage) {
                ManualPutawayState paged = (ManualPutawayState) vm.getCurrentState();
                paged.getClass();
                // Next page: the page number goes up by one and the loaded items are kept.
                uiState.setValue(ManualPutawayState.copy(paged, null, null, null, null, null, false, null, paged.page + 1, false, 0, null, 3839));
            } else {
                ManualPutawayState reset = (ManualPutawayState) vm.getCurrentState();
                reset.getClass();
                // Restart: the items become an empty list and the page returns to 1, so the rows
                // are loaded afresh.
                uiState.setValue(ManualPutawayState.copy(reset, null, null, null, EmptyList.INSTANCE, null, false, null, 1, false, 0, null, 3831));
            }

            ScopeHandle scope = CoroutineScopeProvider.getViewModelScope(vm);
            // Reading the shared dispatchers initialises them before the IO dispatcher is used
            DispatcherRef defaultDispatcher = AppDispatchers.DEFAULT;
            CoroutineLauncher.launch(scope, IoDispatcher2.INSTANCE, new ReceiptLoader(vm, null, 1), 2);
        }
    }

    @Override
    public final void handleEvent(ViewIntent vo) {
        PutawayListEvent event = (PutawayListEvent) vo;
        // Events are matched in order; an event that matches none of them reaches
        // NoBranchMatched.fail.
        boolean isClearMessage = event.equals(ClearMessage.INSTANCE);
        MutableState uiState = this.uiState;
        if (isClearMessage) {
            ManualPutawayState current = (ManualPutawayState) this.getCurrentState();
            // ClearMessage only blanks a text field of the state and does not reload.
            uiState.setValue(ManualPutawayState.copy(current, null, null, "", null, null, false, null, 0, false, 0, null, 4091));
            return;
        }
        if (event.equals(BackClicked.INSTANCE)) {
            // Navigation is sent as an effect launched in the view model scope, not as a change of
            // state.
            CoroutineLauncher.launch(CoroutineScopeProvider.getViewModelScope(this), null, new EffectSender(this, NavigateBack.INSTANCE, null, 5), 3);
            return;
        }
        if (event instanceof ItemClicked) {
            OpenItem effect = new OpenItem(((ItemClicked) event).item);
            CoroutineLauncher.launch(CoroutineScopeProvider.getViewModelScope(this), null, new EffectSender(this, effect, null, 5), 3);
            return;
        }
        if (event.equals(LoadMore.INSTANCE)) {
            // Only ask for another page once the loaded pages of 10 rows are full
            if (((ManualPutawayState) this.getCurrentState()).page * 10 <= ((ManualPutawayState) this.getCurrentState()).items.size()) {
                // For example, page 2 with 20 items asks for page 3, while 15 items means the last
                // page came back short, so nothing loads.
                loadPage(this, null, 1);
            }
            return;
        }
        if (event.equals(Refresh.INSTANCE)) {
            loadPage(this, LoadState2.REFRESHING, 2);
            return;
        }
        if (event instanceof Search) {
            ManualPutawayState current = (ManualPutawayState) this.getCurrentState();
            // The query is stored first, so the state already holds it when the reload from page 1
            // starts.
            uiState.setValue(ManualPutawayState.copy(current, ((Search) event).query, null, null, null, null, false, null, 0, false, 0, null, 4094));
            loadPage(this, LoadState2.SEARCHING, 2);
            return;
        }
        if (event instanceof ShowSortOptions) {
            ManualPutawayState current = (ManualPutawayState) this.getCurrentState();
            // Only the visibility flag changes; nothing is loaded.
            uiState.setValue(ManualPutawayState.copy(current, null, null, null, null, null, ((ShowSortOptions) event).visible, null, 0, false, 0, null, 4063));
            return;
        }
        if (event instanceof SelectSort) {
            SortOption option = ((SelectSort) event).option;
            String sortField = option.sortField;
            Prefs prefs = this.prefs;
            // Saving the field and the direction value here is what lets the constructor restore
            // this option later.
            prefs.setManualPutawaySort(sortField);
            prefs.setManualPutawayOrder(option.direction.value);
            ManualPutawayState current = (ManualPutawayState) this.getCurrentState();
            // The chosen option replaces the current one before the list reloads from page 1.
            uiState.setValue(ManualPutawayState.copy(current, null, null, null, null, null, false, option, 0, false, 0, null, 3967));
            loadPage(this, null, 3);
            return;
        }
        if (event.equals(Retry.INSTANCE)) {
            loadPage(this, null, 3);
            return;
        }
        NoBranchMatched.fail();
    }

    @Override
    public final ViewState createInitialState() {
        // Six options, two directions for each of three fields; the first one, Product Name A-Z,
        // is the starting choice.
        List options = CollectionsHelper.listOf(new SortOption[]{
                new SortOption("Product Name A-Z", "ProductName", SortDirection.Asc),
                new SortOption("Product Name Z-A", "ProductName", SortDirection.Desc),
                new SortOption("Product Code Ascending", "ProductCode", SortDirection.Asc),
                new SortOption("Product Code Descending", "ProductCode", SortDirection.Desc),
                new SortOption("Barcode Ascending", "Barcode", SortDirection.Asc),
                new SortOption("Barcode Descending", "Barcode", SortDirection.Desc)
        });
        // Starts on page 1 with no items, empty strings and load state NONE, so the first loadPage
        // call is allowed to run.
        return new ManualPutawayState("", LoadState2.NONE, "", EmptyList.INSTANCE, null, false, options, (SortOption) ListExtensions.first(options), 1, false, 0, null);
    }
}
