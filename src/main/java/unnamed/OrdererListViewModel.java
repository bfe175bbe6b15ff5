/*
 * Holds the list screen's state for the store and consignee tabs in a ListUiStateHolder and turns
 * each ListIntent into a state copy and, where needed, a paged load. Loads go through
 * loadStores$default and loadConsignees$default. These run only while loadState is NONE, set the
 * load state and page, then pass a WarehouseSyncContinuation to sendEffect. initialState supplies
 * four sort options and page 1 on the Store tab. The constructor then applies the sort saved in
 * Prefs, reads privilege flags and launches a task on the IO dispatcher.
 */
package unnamed;

import com.zalvovel.data.auth.models.PrivilegeModel;
import com.zalvovel.data.common.utils.Prefs;

import java.util.List;

public final class OrdererListViewModel extends ViewModelBase {

	public final Prefs prefs;
	public final CheckingRepository repository;

	public OrdererListViewModel(CheckingRepository checkingRepository, Prefs prefs) {
		this.repository = checkingRepository;
		this.prefs = prefs;

		SortOption option = null;
		// Restores the saved store sort: the first option whose key and parsed direction both
		// match the stored values; with no match, the initial first option stays.
		for (SortOption item : ((ListUiStateHolder) getState()).sortOptions) {
			if (item.key.equals(prefs.getCheckingSort()) && item.direction == SortDirectionParser.parse(prefs.getCheckingOrder())) {
				option = item;
				break;
			}
		}
		if (option != null) {
			state.setValue(ListUiStateHolder.copy((ListUiStateHolder) getState(), null, null, null, null, null, false, false, null, option, null, 0, 0, false, false, 0, null, null, 0, 0, 1048063));
		}

		PrivilegeModel p = prefs.getPrivilege();
		boolean hasCheckingBd = false;
		// A missing privilege or a missing flag counts as false for both checks.
		Boolean hasChecking = p != null ? p.getHasChecking() : null;
		boolean isChecking = hasChecking != null ? hasChecking : false;

		PrivilegeModel privilege = prefs.getPrivilege();
		if (privilege != null) {
			Boolean checkingBd = privilege.getHasCheckingBD();
			if (checkingBd != null) {
				hasCheckingBd = checkingBd;
			}
		}

		execute(new PrivilegeUpdateLambda(this, isChecking, hasCheckingBd, 1));

		Object defaultDispatcher = DispatcherRegistry.defaultDispatcher;
		CoroutineBuilders.launch(
			FlowUtils.scopeOf(this), DispatcherHolder.ioDispatcher, 
			new SuspendBlockLambda(this, null, 5), 2
		);
	}

	/**
	 * If bit 1 of i is set, loadState was not passed and becomes LOADING; if bit 2 is clear, the
	 * next page is loaded. So i=3 reloads from page 1 with LOADING, i=1 loads the next page, and
	 * i=2 reloads with the given state.
	 */
	public static void loadStores$default(OrdererListViewModel ordererList, ListLoadState loadState, int i) {
		if ((i & 1) != 0) {
			loadState = ListLoadState.LOADING;
		}
		boolean isNextPageLoad = (i & 2) == 0;

		MutableStateCell stateLd = ordererList.state;

		// Runs only when no load is active; otherwise the call does nothing, so overlapping
		// requests cannot move the page twice.
		if (((ListUiStateHolder) ordererList.getState()).loadState == ListLoadState.NONE) {
			stateLd.setValue(ListUiStateHolder.copy((ListUiStateHolder) ordererList.getState(), null, null, null, loadState, null, false, false, null, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048559));
			if (isNextPageLoad) {
				ListUiStateHolder holder = (ListUiStateHolder) ordererList.getState();
				// Next page: storePage 2 becomes 3 and the current stores are kept.
				stateLd.setValue(ListUiStateHolder.copy(holder, null, null, null, null, null, false, false, null, null, null, holder.storePage + 1, 0, false, false, 0, null, null, 0, 0, 1046527));
			} else {
				ListUiStateHolder holder = (ListUiStateHolder) ordererList.getState();
				// Fresh load: the store list is emptied and the page is reset to 1.
				stateLd.setValue(ListUiStateHolder.copy(holder, EmptyItems.INSTANCE, null, null, null, null, false, false, null, null, null, 1, 0, false, false, 0, null, null, 0, 0, 1046525));
			}
			ordererList.sendEffect(new WarehouseSyncContinuation(ordererList, null, 0));
		}
	}

	/**
	 * Mirrors loadStores$default for consignees, with the same meaning of i, using consigneePage,
	 * the consignee list and case 1 for the continuation.
	 */
	public static void loadConsignees$default(OrdererListViewModel ordererList, ListLoadState loadState, int i) {
		if ((i & 1) != 0) {
			loadState = ListLoadState.LOADING;
		}
		boolean isNextPageLoad = (i & 2) == 0;

		MutableStateCell stateLd = ordererList.state;

		if (((ListUiStateHolder) ordererList.getState()).loadState == ListLoadState.NONE) {
			stateLd.setValue(ListUiStateHolder.copy((ListUiStateHolder) ordererList.getState(), null, null, null, loadState, null, false, false, null, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048559));
			if (isNextPageLoad) {
				ListUiStateHolder holder = (ListUiStateHolder) ordererList.getState();
				stateLd.setValue(ListUiStateHolder.copy(holder, null, null, null, null, null, false, false, null, null, null, 0, holder.consigneePage + 1, false, false, 0, null, null, 0, 0, 1044479));
			} else {
				ListUiStateHolder holder = (ListUiStateHolder) ordererList.getState();
				stateLd.setValue(ListUiStateHolder.copy(holder, null, EmptyItems.INSTANCE, null, null, null, false, false, null, null, null, 0, 1, false, false, 0, null, null, 0, 0, 1044475));
			}
			ordererList.sendEffect(new WarehouseSyncContinuation(ordererList, null, 1));
		}
	}

	@Override
	public final void onIntent(ReturnListIntent intent) {
		ListIntent action = (ListIntent) intent;

		ListUiStateHolder state;
		MutableStateCell stateLd = this.state;

		// The navigation effect carries the tapped item and the current tab and is sent from a
		// coroutine.
		if (action instanceof ItemClickedAction) {
			NavToCheckingDetail effect = new NavToCheckingDetail(((ItemClickedAction) action).item, ((ListUiStateHolder) getState()).tab);
			CoroutineBuilders.launch(FlowUtils.scopeOf(this), null, new ViewModelTask(this, effect, null, 5), 3);
		} else if (action.equals(ClearMessageAction.INSTANCE)) {
			state = (ListUiStateHolder) this.getState();
			stateLd.setValue(ListUiStateHolder.copy(state, null, null, null, null, "", false, false, null, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048543));
		} else if (action instanceof SortSelectedAction) {
			// Only the Store tab's sort is written to Prefs; the consignee sort lives only in
			// state. Both then reload from page 1.
			if (((ListUiStateHolder) getState()).tab == CheckingTab.Store) {
				SortOption sort = ((SortSelectedAction) action).sortOption;
				prefs.setCheckingSort(sort.key);
				prefs.setCheckingOrder(sort.direction.value);

				state = (ListUiStateHolder) this.getState();
				stateLd.setValue(ListUiStateHolder.copy(state, null, null, null, null, null, false, false, null, sort, null, 0, 0, false, false, 0, null, null, 0, 0, 1048063));

				loadStores$default(this, null, 3);
			} else {
				state = (ListUiStateHolder) this.getState();
				stateLd.setValue(ListUiStateHolder.copy(state, null, null, null, null, null, false, false, null, null, ((SortSelectedAction) action).sortOption, 0, 0, false, false, 0, null, null, 0, 0, 1047551));

				loadConsignees$default(this, null, 3);
			}
		} else if (action instanceof ToggleFilterAction) {
			state = (ListUiStateHolder) this.getState();
			stateLd.setValue(ListUiStateHolder.copy(state, null, null, null, null, null, false, false, null, null, null, 0, 0, ((ToggleFilterAction) action).value, false, 0, null, null, 0, 0, 1040383));
		} else if (action.equals(ReloadAction.INSTANCE)) {
			clearLists();
			if (((ListUiStateHolder) getState()).tab == CheckingTab.Store) {
				loadStores$default(this, null, 3);
			} else {
				loadConsignees$default(this, null, 3);
			}
		} else if (action.equals(LoadNextStorePageAction.INSTANCE)) {
			// Loads more only when the page count times 10 has not passed the list size: at page
			// 2, 20 stores load more while 15 do not.
			if (((ListUiStateHolder) getState()).storePage * 10 <= ((ListUiStateHolder) getState()).stores.size()) {
				loadStores$default(this, null, 1);
			}
		} else if (action instanceof SearchQueryAction) {
			ListUiStateHolder state2 = (ListUiStateHolder) this.getState();
			stateLd.setValue(ListUiStateHolder.copy(state2, null, null, ((SearchQueryAction) action).query, null, null, false, false, null, null, null, 0, 0, false, false, 0, null, null, 0, 0, 1048567));

			// A search keeps the new query and restarts the current tab from page 1 with
			// SEARCHING.
			CheckingTab tab = ((ListUiStateHolder) getState()).tab;
			ListLoadState loadState = ListLoadState.SEARCHING;
			if (tab == CheckingTab.Store) {
				loadStores$default(this, loadState, 2);
			} else {
				loadConsignees$default(this, loadState, 2);
			}
		} else if (action.equals(RefreshAction.INSTANCE)) {
			clearLists();

			CheckingTab tab = ((ListUiStateHolder) getState()).tab;
			ListLoadState loadState = ListLoadState.REFRESHING;
			if (tab == CheckingTab.Store) {
				loadStores$default(this, loadState, 2);
			} else {
				loadConsignees$default(this, loadState, 2);
			}
		} else if (action.equals(BackPressedAction.INSTANCE)) {
			CoroutineBuilders.launch(FlowUtils.scopeOf(this), null, new ViewModelTask(this, NavigateBackEffect.INSTANCE, null, 5), 3);
		} else if (action instanceof TabSelectedAction) {
			ListUiStateHolder stateHolder = (ListUiStateHolder) this.getState();
			final CheckingTab tab = ((TabSelectedAction) action).tab;
			// Switching tab reloads the new tab from page 1 with LOADING.
			stateLd.setValue(ListUiStateHolder.copy(stateHolder, null, null, null, null, null, false, false, null, null, null, 0, 0, false, false, 0, null, tab, 0, 0, 917503));

			if (tab == CheckingTab.Store) {
				loadStores$default(this, null, 3);
			} else {
				loadConsignees$default(this, null, 3);
			}
		} else if (action.equals(LoadNextConsigneePageAction.INSTANCE)) {
			if (((ListUiStateHolder) this.getState()).consigneePage * 10 <= ((ListUiStateHolder) this.getState()).consignees.size()) {
				loadConsignees$default(this, null, 1);
			}
		} else {
			ErrorHelper.report();
		}
	}

	@Override
	public final UiState2 initialState() {
		// Each option pairs a label with a field key, PartnerName or PartnerCode, and a direction.
		List<SortOption> options = CollectionsHelper.asList(
			new SortOption("Orderer Name A-Z", "PartnerName", SortDirection.Asc),
			new SortOption("Orderer Name Z-A", "PartnerName", SortDirection.Desc),
			new SortOption("Orderer Code A-Z", "PartnerCode", SortDirection.Asc),
			new SortOption("Orderer Code Z-A", "PartnerCode", SortDirection.Desc)
		);

		// The store sort and the consignee sort both start at the first option.
		SortOption selectedOption = (SortOption) CollectionUtils.firstOf(options);
		SortOption option = (SortOption) CollectionUtils.firstOf(options);

		EmptyItems list = EmptyItems.INSTANCE;
		return new ListUiStateHolder(
			list, list, "", ListLoadState.NONE, "", false, false, 
			options, selectedOption, option, 1, 1, false, false, 0, 
			null, CheckingTab.Store, 0, 0
		);
	}

	/**
	 * Sends case 2 when the tab is not Store and case 3 when it is not Consignee. On Store only
	 * case 3 is sent, on Consignee only case 2, and a tab that is neither gets both.
	 */
	public final void clearLists() {
		if (((ListUiStateHolder) getState()).tab != CheckingTab.Store) {
			sendEffect(new WarehouseSyncContinuation(this, null, 2));
		}
		if (((ListUiStateHolder) getState()).tab != CheckingTab.Consignee) {
			sendEffect(new WarehouseSyncContinuation(this, null, 3));
		}
	}
}
