/*
 * Screen model for one purchase order's detail list. The constructor seeds the state with the
 * given row, a sort restored from Prefs, the warehouse and a canEdit flag, then starts the first
 * load. handleAction turns each PurchaseOrderDetailIntent into a state copy, a one-off effect job
 * or a call to refresh, which adjusts the paging fields and launches a
 * PurchaseOrderSyncContinuation on IoDispatcher2. Every update is built from the current
 * getState() value and written to uiState, so each copy keeps the earlier changes.
 */
package unnamed;

import com.zalvovel.data.auth.models.PrivilegeModel;
import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow;

import java.util.Iterator;
import java.util.List;

public final class PurchaseOrderDetailViewModel extends BaseViewModel {
    public final PickingRepository repository;
    public final Prefs prefs;
    public final PurchaseOrderListBDRow initialRow;

    // Bit 0 of flags selects the LOADING state, bit 1 restarts from the first page.
    public static void refresh(PurchaseOrderDetailViewModel viewModel, LoadState2 loadState, int flags) {
        // With bit 0 set, the passed loadState is replaced by LOADING, so callers may pass null;
        // with flags 2 the given state, such as REFRESHING or SEARCHING, is kept.
        if ((flags & 1) != 0) loadState = LoadState2.LOADING;
        boolean applyToBeginning = (flags & 2) != 0;

        MutableState liveState = viewModel.uiState;
        // A load starts only when loadingState is NONE; in any other state the whole call does
        // nothing.
        if (((PurchaseOrderDetailState) viewModel.getState()).loadingState == LoadState2.NONE) {
            if (applyToBeginning) {
                PurchaseOrderDetailState currentUi = (PurchaseOrderDetailState) viewModel.getState();
                currentUi.getClass();
                // Restart copy: the list becomes empty and page goes back to 1, along with the new
                // load state.
                liveState.setValue(PurchaseOrderDetailState.copy(currentUi, EmptyList.f, null, null, loadState, null, null, 1, false, false, 0, null, false, 8054));
            } else {
                PurchaseOrderDetailState currentUi = (PurchaseOrderDetailState) viewModel.getState();
                currentUi.getClass();
                // Next-page copy: the list stays and page rises by one, so page 2 becomes 3.
                liveState.setValue(PurchaseOrderDetailState.copy(currentUi, null, null, null, loadState, null, null, currentUi.page + 1, false, false, 0, null, false, 8055));
            }
            CloseableScope scope = CoroutineScopeProvider.scopeOf(viewModel);
            DefaultDispatcher dispatcher = AppDispatchers.DEFAULT;
            // The job runs on IoDispatcher2 with a third argument of 1, while the constructor's
            // first load passes 0.
            CoroutineLauncher.launch(scope, IoDispatcher2.INSTANCE, new PurchaseOrderSyncContinuation(viewModel, null, 1), 2);
        }
    }

    public PurchaseOrderDetailViewModel(PickingRepository repository,
                                        Prefs prefs,
                                        PurchaseOrderListBDRow purchaseOrder) {
        this.repository = repository;
        this.prefs = prefs;
        this.initialRow = purchaseOrder;

        // The row from the constructor goes into state first, before the sort and the first load.
        PurchaseOrderDetailState state = (PurchaseOrderDetailState) this.getState();
        state.getClass();
        PurchaseOrderDetailState newState = PurchaseOrderDetailState.copy(state, null, this.initialRow, null, null, null, null, 0, false, false, 0, null, false, 8189);
        uiState.setValue(newState);

        // Restores the sort option saved in the preferences, if it is still offered.
        Iterator iterator = ((PurchaseOrderDetailState) this.getState()).sortList.iterator();
        Object found;
        // Takes the first option whose column matches the saved sort and whose order equals the
        // saved order parsed by fromValue; a matching column with another order keeps searching,
        // and no match leaves found null.
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            SortOption option = (SortOption) found;
            if (!option.column.equals(this.prefs.getPurchaseOrderDetailSort())) {
                continue;
            }
            SortDirection order = option.order;
            String savedOrder = this.prefs.getPurchaseOrderDetailOrder();
            SortDirection.Companion.getClass();
            if (order == SortDirectionCompanion.fromValue(savedOrder)) {
                break;
            }
        }

        SortOption savedSort = (SortOption) found;
        // Without a match, the default from createInitialState, the first option, stays selected.
        if (savedSort != null) {
            PurchaseOrderDetailState current = (PurchaseOrderDetailState) this.getState();
            current.getClass();
            newState = PurchaseOrderDetailState.copy(current, null, null, null, null, null, savedSort, 0, false, false, 0, null, false, 8127);
            uiState.setValue(newState);
        }

        PurchaseOrderDetailState current = (PurchaseOrderDetailState) this.getState();
        current.getClass();
        Prefs p = this.prefs;
        Warehouse warehouse = p.getWarehouse();
        PrivilegeModel privilege = p.getPrivilege();
        // canEdit is true only when a privilege is stored and its getHasWaste equals TRUE; a null
        // privilege or a null or false flag gives false.
        boolean canEdit = privilege != null ? Objects2.areEqual(privilege.getHasWaste(), Boolean.TRUE) : false;
        newState = PurchaseOrderDetailState.copy(current, null, null, null, null, null, null, 0, false, false, 0, warehouse, canEdit, 2047);
        this.uiState.setValue(newState);
        CloseableScope scope = CoroutineScopeProvider.scopeOf(this);
        DefaultDispatcher dispatcher = AppDispatchers.DEFAULT;
        // The first load is launched only after the state holds the row, sort, warehouse and
        // canEdit, and it bypasses refresh and its NONE check.
        CoroutineLauncher.launch(scope, IoDispatcher2.INSTANCE, new PurchaseOrderSyncContinuation(this, null, 0), 2);
    }

    @Override
    public final void handleAction(ViewIntent intent) {
        PurchaseOrderDetailIntent action = (PurchaseOrderDetailIntent) intent;
        action.getClass();
        boolean isClearMessage = action.equals(ClearMessage.INSTANCE);
        MutableState liveState = this.uiState;
        // ClearMessage puts back the empty string in the text field that createInitialState also
        // starts empty, and no load follows.
        if (isClearMessage) {
            PurchaseOrderDetailState state = (PurchaseOrderDetailState) this.getState();
            state.getClass();
            PurchaseOrderDetailState newState = PurchaseOrderDetailState.copy(state, null, null, null, null, "", null, 0, false, false, 0, null, false, 8175);
            liveState.setValue(newState);
            return;
        }

        if (action.equals(OnCloseClick.INSTANCE)) {
            CloseableScope scope = CoroutineScopeProvider.scopeOf(this);
            // Closing is sent as a CloseScreen effect from a job on the view model's scope, and
            // state is left unchanged.
            CoroutineLauncher.launch(scope, null, new PhotoPickJob(this, CloseScreen.INSTANCE, null, 5), 3);
            return;
        }

        if (action instanceof OnSortSelected) {
            SortOption sort = ((OnSortSelected) action).option;
            Prefs prefs = this.prefs;
            // The column and order value are saved so that a later constructor can restore this
            // option through its matching loop.
            prefs.setPurchaseOrderDetailSort(sort.column);
            prefs.setPurchaseOrderDetailOrder(sort.order.value);
            PurchaseOrderDetailState state = (PurchaseOrderDetailState) this.getState();
            state.getClass();
            PurchaseOrderDetailState newState = PurchaseOrderDetailState.copy(state, null, null, null, null, null, sort, 0, false, false, 0, null, false, 8127);
            liveState.setValue(newState);
            // Flags 3 force LOADING and restart from page 1, so the list is fetched again from the
            // first page in the new order.
            refresh(this, null, 3);
            return;
        }

        if (action instanceof OnPurchaseDetailClick) {
            // The clicked purchase is sent as an OpenPurchaseDetail effect, and state is not
            // touched.
            OpenPurchaseDetail effect = new OpenPurchaseDetail(((OnPurchaseDetailClick) action).purchase);
            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null, new PhotoPickJob(this, effect, null, 5), 3);
            return;
        }

        if (action.equals(OnLoadMore.INSTANCE)) {
            // Loads the next page only when the current pages of 10 rows are full.
            if (((PurchaseOrderDetailState) this.getState()).page * 10 <= ((PurchaseOrderDetailState) this.getState()).list.size()) {
                // Flags 1 force LOADING, keep the list and raise page by one.
                refresh(this, null, 1);
            }
            return;
        }

        if (action.equals(OnRefresh.INSTANCE)) {
            // Flags 2 restart from page 1 while keeping REFRESHING as the load state instead of
            // LOADING.
            refresh(this, LoadState2.REFRESHING, 2);
            return;
        }

        if (action instanceof OnSearch) {
            PurchaseOrderDetailState o = (PurchaseOrderDetailState) this.getState();
            o.getClass();
            String text = ((OnSearch) action).keyword;
            // The keyword is stored before refresh runs, then the list restarts from page 1 with
            // SEARCHING as its load state.
            PurchaseOrderDetailState newState = PurchaseOrderDetailState.copy(o, null, null, text, null, null, null, 0, false, false, 0, null, false, 8187);
            liveState.setValue(newState);
            refresh(this, LoadState2.SEARCHING, 2);
            return;
        }

        if (action instanceof OnShowSortList) {
            PurchaseOrderDetailState o = (PurchaseOrderDetailState) this.getState();
            o.getClass();
            boolean open = ((OnShowSortList) action).show;
            // Only the sort list's open flag changes, and no load starts.
            PurchaseOrderDetailState newState = PurchaseOrderDetailState.copy(o, null, null, null, null, null, null, 0, open, false, 0, null, false, 7935);
            liveState.setValue(newState);
            return;
        }

        if (action.equals(OnRetry.INSTANCE)) {
            // Retry reloads from page 1 with LOADING, the same as a sort change.
            refresh(this, null, 3);
            return;
        }

        // Any other intent is reported through Logger.unexpected and otherwise ignored.
        Logger.unexpected();
    }

    @Override
    public final UiState2 createInitialState() {
        // Six options in three column pairs, ascending then descending; these column strings are
        // the values saved to Prefs and compared when restoring.
        SortOption[] sortOptions = new SortOption[]{
            new SortOption("Product Name A-Z", "ProductName", SortDirection.Asc),
            new SortOption("Product Name Z-A", "ProductName", SortDirection.Desc),
            new SortOption("Product Code Ascending", "ProductCode", SortDirection.Asc),
            new SortOption("Product Code Descending", "ProductCode", SortDirection.Desc),
            new SortOption("Barcode Ascending", "ProductBarcodeNumber", SortDirection.Asc),
            new SortOption("Barcode Descending", "ProductBarcodeNumber", SortDirection.Desc)
        };
        List sortList = Objects2.listOf(sortOptions);
        // The first option, Product Name A-Z, is the sort until a saved one is restored.
        SortOption defaultSort = (SortOption) ListUtils.first(sortList);
        // Starts with an empty list, empty search and text, NONE as the load state so refresh may
        // run, and page 1, so the first next-page request moves to page 2.
        return new PurchaseOrderDetailState(
            EmptyList.f,
            null,
            "",
            LoadState2.NONE,
            "",
            sortList,
            defaultSort,
            1,
            false,
            false,
            0,
            null,
            false
        );
    }
}
