/*
 * Drives a counting screen that shows one of two paged lists, chosen by the state's countingType:
 * PO uses the count list (countItems, countPage) and every other type uses the page list
 * (pageItems, pageNumber). All state lives in one CountingListState held in uiState and replaced
 * through copy. onIntent maps each user action to a state change, a reload or a one-shot effect,
 * and the loads themselves run as CountingTask jobs told apart by a small integer. A new load can
 * start only while loadState is NONE. Sort, order and counting type are persisted through Prefs.
 */
package unnamed;

import com.zalvovel.data.auth.models.PrivilegeModel;
import com.zalvovel.data.common.utils.Prefs;

import java.util.Iterator;
import java.util.List;

public final class CountingSortViewModel extends BaseViewModel {

    public final WarehouseSearcher repository;
    /**
     * Supplies the saved sort field, sort order and privilege read at start-up, and receives the
     * sort and counting type chosen later.
     */
    public final Prefs prefs;

    public CountingSortViewModel(WarehouseSearcher repository, Prefs prefs) {
        this.repository = repository;
        this.prefs = prefs;

        // Restore the sort option saved in the preferences, if it is one of the offered ones.
        Iterator it = ((CountingListState) currentState()).pageSortOptions.iterator();
        // Ends as the first page sort option whose field and direction both match the saved
        // values, or null when none does.
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            SortOption option = (SortOption) obj;
            // An option with another field is skipped; one with the right field but the wrong
            // direction also falls through to the next iteration, since only a matching direction
            // breaks out of the loop.
            if (!option.field.equals(this.prefs.getCountingSort())) {
                continue;
            }
            SortDirection direction = option.direction;
            String countingOrder = this.prefs.getCountingOrder();
            if (direction == SortDirectionParser.fromValue(countingOrder)) {
                break;
            }
        }
        // Example: a saved field "ReferenceNumber" with an order that parses to Asc picks the
        // fourth page option; a saved field that is not in the list leaves the default sort from
        // initialState.
        SortOption savedSort = (SortOption) obj;
        if (savedSort != null) {
            uiState.setValue(CountingListState.copy((CountingListState) currentState(), null, null, null, null, null, false, savedSort, 0, 0, null, false, 0, null, null, false, false, 0, 0, 4194047));
        }
        // Each count mode is allowed only when a privilege is stored and its flag is exactly
        // Boolean.TRUE; a null privilege, or a null or false flag, gives false.
        PrivilegeModel privilege = this.prefs.getPrivilege();
        boolean bySender = privilege != null ? Objects2.equal(privilege.getCountBySender(), Boolean.TRUE) : false;
        PrivilegeModel privilege2 = this.prefs.getPrivilege();
        boolean byPurchase = privilege2 != null ? Objects2.equal(privilege2.getCountByPurchase(), Boolean.TRUE) : false;
        updateState(new PrivilegeUpdate(this, bySender, byPurchase, 2));
        // The initial load, task 0, is launched only after the restored sort and the privilege
        // flags have been written to the state.
        launch(new CountingTask(this, null, 0));

    }

    // Bit 1 of i falls back to LOADING, bit 2 restarts from the first page.
    public static void loadByPage(CountingSortViewModel countingSortViewModel, LoadState2 loadState, int i) {
        // With bit 1 set, the passed loadState is ignored, which is why callers pass null together
        // with 1 or 3.
        LoadState2 newLoadState = (i & 1) != 0 ? LoadState2.LOADING : loadState;
        boolean nextPage = (i & 2) == 0;
        MutableState state = countingSortViewModel.uiState;
        // While a load is already running (loadState not NONE) the call does nothing, so repeated
        // LoadMore or refresh actions cannot start overlapping loads.
        if (((CountingListState) countingSortViewModel.currentState()).loadState == LoadState2.NONE) {
            // Example: i = 1 gives LOADING and the next page; i = 3 gives LOADING and page 1; i =
            // 2 with REFRESHING keeps REFRESHING and restarts at page 1.
            state.setValue(CountingListState.copy((CountingListState) countingSortViewModel.currentState(), null, null, null, null, newLoadState, false, null, 0, 0, null, false, 0, null, null, false, false, 0, 0, 4194287));
            if (nextPage) {
                // Appending moves pageNumber from 2 to 3, for example, and leaves the existing
                // pageItems untouched.
                state.setValue(CountingListState.copy((CountingListState) countingSortViewModel.currentState(), null, null, null, null, null, false, null, 0, ((CountingListState) countingSortViewModel.currentState()).pageNumber + 1, null, false, 0, null, null, false, false, 0, 0, 4192255));
            } else {
                // Restarting empties pageItems and sets pageNumber back to 1.
                state.setValue(CountingListState.copy((CountingListState) countingSortViewModel.currentState(), null, null, EmptyItems.INSTANCE, null, null, false, null, 0, 1, null, false, 0, null, null, false, false, 0, 0, 4192251));
            }
            // Task 1 is started only after the state holds the new page number and load state.
            countingSortViewModel.launch(new CountingTask(countingSortViewModel, null, 1));
        }
    }

    // Bit 1 of i falls back to LOADING, bit 2 restarts from the first page.
    public static void loadByCount(CountingSortViewModel countingSortViewModel, LoadState2 loadState, int i) {
        LoadState2 newLoadState = (i & 1) != 0 ? LoadState2.LOADING : loadState;
        boolean nextPage = (i & 2) == 0;
        MutableState state = countingSortViewModel.uiState;
        // Same guard and bit handling as loadByPage, but applied to the count list used by the PO
        // type.
        if (((CountingListState) countingSortViewModel.currentState()).loadState == LoadState2.NONE) {
            state.setValue(CountingListState.copy((CountingListState) countingSortViewModel.currentState(), null, null, null, null, newLoadState, false, null, 0, 0, null, false, 0, null, null, false, false, 0, 0, 4194287));
            if (nextPage) {
                // Appending moves countPage from 1 to 2, for example, and leaves countItems
                // untouched.
                state.setValue(CountingListState.copy((CountingListState) countingSortViewModel.currentState(), null, null, null, null, null, false, null, ((CountingListState) countingSortViewModel.currentState()).countPage + 1, 0, null, false, 0, null, null, false, false, 0, 0, 4193279));
            } else {
                // Restarting empties countItems and sets countPage back to 1.
                state.setValue(CountingListState.copy((CountingListState) countingSortViewModel.currentState(), null, EmptyItems.INSTANCE, null, null, null, false, null, 1, 0, null, false, 0, null, null, false, false, 0, 0, 4193277));
            }
            countingSortViewModel.launch(new CountingTask(countingSortViewModel, null, 2));
        }
    }


    /**
     * Starts task 3 for every type except PO and task 4 for every type except Sender, so PO starts
     * only task 4, Sender only task 3, and any other type both.
     */
    public final void refreshCountingTypes() {
        if (((CountingListState) currentState()).countingType != CountingType.PO) {
            launch(new CountingTask(this, null, 3));
        }
        if (((CountingListState) currentState()).countingType != CountingType.Sender) {
            launch(new CountingTask(this, null, 4));
        }
    }

    @Override
    public final void onIntent(ViewIntent intent) {
        // Every intent must be a CountingAction; any other type makes the cast throw
        // ClassCastException.
        CountingAction action = (CountingAction) intent;
        // Navigation actions leave the state alone and instead launch an EffectBlock carrying the
        // effect in the view model's scope.
        if (action instanceof NavToReceivingDetail) {
            OpenReceivingDetail effect = new OpenReceivingDetail(((NavToReceivingDetail) action).receivingRow);
            CoroutineLaunchers.launch(ViewModelScopes.scopeOf(this), null, new EffectBlock(this, effect, null, 5), 3);
            return;
        }
        boolean z = action.equals(ClearQuery.INSTANCE);
        MutableState state = this.uiState;
        if (z) {
            // Writes an empty string into the state without starting a load.
            state.setValue(CountingListState.copy((CountingListState) currentState(), null, null, null, null, null, false, null, 0, 0, "", false, 0, null, null, false, false, 0, 0, 4190207));
            return;
        }
        if (action instanceof SelectSort) {
            SortOption sort = ((SelectSort) action).sort;
            state.setValue(CountingListState.copy((CountingListState) currentState(), null, null, null, null, null, false, sort, 0, 0, null, false, 0, null, null, false, false, 0, 0, 4194047));
            // Only the PO type stores the chosen sort in Prefs; both branches then reload their
            // list from the first page with LOADING (i = 3).
            if (((CountingListState) currentState()).countingType == CountingType.PO) {
                this.prefs.setCountingSort(sort.field);
                this.prefs.setCountingOrder(sort.direction.value);
                loadByCount(this, null, 3);
                return;
            } else {
                loadByPage(this, null, 3);
                return;
            }
        }
        if (action instanceof SetExpanded) {
            state.setValue(CountingListState.copy((CountingListState) currentState(), null, null, null, null, null, ((SetExpanded) action).value, null, 0, 0, null, false, 0, null, null, false, false, 0, 0, 4194271));
            return;
        }
        if (action.equals(LoadMore.INSTANCE)) {
            // Only ask for the next page once the current one has been filled.
            if (((CountingListState) currentState()).countingType == CountingType.PO) {
                // Pages hold 10 items: with countPage 2 and 20 items, 20 <= 20, so page 3 is
                // requested; with 15 items the last page came back short and nothing is loaded. i
                // = 1 keeps the items and advances the page.
                if (((CountingListState) currentState()).countPage * 10 <= ((CountingListState) currentState()).countItems.size()) {
                    loadByCount(this, null, 1);
                    return;
                }
                return;
            }
            // The page list follows the same rule, using pageNumber and pageItems.
            if (((CountingListState) currentState()).pageNumber * 10 <= ((CountingListState) currentState()).pageItems.size()) {
                loadByPage(this, null, 1);
                return;
            }
            return;
        }
        // Refresh restarts the current list from its first page under REFRESHING instead of
        // LOADING (i = 2 keeps the passed state), then also starts the counting-type tasks.
        if (action.equals(Refresh.INSTANCE)) {
            LoadState2 refreshing = LoadState2.REFRESHING;
            if (((CountingListState) currentState()).countingType == CountingType.PO) {
                loadByCount(this, refreshing, 2);
            } else {
                loadByPage(this, refreshing, 2);
            }
            refreshCountingTypes();
            return;
        }
        if (action instanceof Search) {
            // The query is written before the load starts, and the list then restarts from page 1
            // under SEARCHING.
            state.setValue(CountingListState.copy((CountingListState) currentState(), null, null, null, ((Search) action).query, null, false, null, 0, 0, null, false, 0, null, null, false, false, 0, 0, 4194295));
            LoadState2 searching = LoadState2.SEARCHING;
            if (((CountingListState) currentState()).countingType == CountingType.PO) {
                loadByCount(this, searching, 2);
                return;
            } else {
                loadByPage(this, searching, 2);
                return;
            }
        }
        // Works like Refresh, except that the list shows LOADING.
        if (action.equals(Reload.INSTANCE)) {
            if (((CountingListState) currentState()).countingType == CountingType.PO) {
                loadByCount(this, null, 3);
            } else {
                loadByPage(this, null, 3);
            }
            refreshCountingTypes();
            return;
        }
        if (action.equals(NavigateBackAction.INSTANCE)) {
            CoroutineLaunchers.launch(ViewModelScopes.scopeOf(this), null, new EffectBlock(this, NavigateBackEffect.INSTANCE, null, 5), 3);
            return;
        }
        if (action instanceof SelectCountingType) {
            CountingType countingType = ((SelectCountingType) action).type;
            // The new type is written first because the branch below reads it back from the state
            // to pick which list to reload.
            state.setValue(CountingListState.copy((CountingListState) currentState(), null, null, null, null, null, false, null, 0, 0, null, false, 0, null, countingType, false, false, 0, 0, 4128767));
            this.prefs.setCountingType(countingType);
            if (((CountingListState) currentState()).countingType == CountingType.PO) {
                loadByCount(this, null, 3);
                return;
            } else {
                loadByPage(this, null, 3);}
            return;
        }
        if (action instanceof NavToCountDetail) {
            OpenCountDetail effect = new OpenCountDetail(((NavToCountDetail) action).item);
            CoroutineLaunchers.launch(ViewModelScopes.scopeOf(this), null, new EffectBlock(this, effect, null, 5), 3);
            return;
        }
        // Any other action is only reported.
        Logger.reportUnhandled();
    }

    /**
     * Builds the starting state: empty item lists, loadState NONE so the first load is allowed,
     * both page counters at 1, type PO, and the first option of each sort list preselected.
     */
    @Override
    public final UiState2 initialState() {
        // The constructor matches the saved sort against these page-list options.
        List countingSortingByPageList = Objects2.listOf(new SortOption[]{
                new SortOption("Receiving Date closed to now", "ReceivingDate", SortDirection.Desc),
                new SortOption("Receiving Date farthest from now", "ReceivingDate", SortDirection.Asc),
                new SortOption("Reference Number Descending", "ReferenceNumber", SortDirection.Desc),
                new SortOption("Reference Number Ascending", "ReferenceNumber", SortDirection.Asc),
        });
        List countingSortingByCountList = Objects2.listOf(new SortOption[]{
                new SortOption("Sender Name A-Z", "PartnerName", SortDirection.Asc),
                new SortOption("Sender Name Z-A", "PartnerName", SortDirection.Desc),
                new SortOption("Sender Code A-Z", "PartnerCode", SortDirection.Asc),
                new SortOption("Sender Code Z-A", "PartnerCode", SortDirection.Desc),
        });
        return new CountingListState(null,
                EmptyItems.INSTANCE,
                EmptyItems.INSTANCE,
                "",
                LoadState2.NONE,
                false,
                countingSortingByPageList,
                countingSortingByCountList,
                (SortOption) ListUtils.first(countingSortingByPageList),
                (SortOption) ListUtils.first(countingSortingByCountList),
                1,
                1,
                "",
                false,
                0,
                null,
                CountingType.PO,
                true,
                true,
                0,
                0
        );
    }
}
