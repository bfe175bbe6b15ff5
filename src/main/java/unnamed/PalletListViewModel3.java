/*
 * View model for a paged pallet list. The constructor seeds the state with the given row and the
 * stored warehouse. reduce turns each intent into a copied state and sometimes a refresh. refresh
 * acts only while the load state is NONE: it sets the load state, either advances the page or
 * clears the items back to page 1, and then launches the loading job.
 */
package unnamed;

import com.zalvovel.data.checking.models.CheckingListGroupedRow;
import com.zalvovel.data.common.utils.Prefs;

import java.util.List;

public final class PalletListViewModel3 extends BaseViewModel {
   public final WarehouseApi repository;
   public final Prefs prefs;
   public final CheckingListGroupedRow row;

   public PalletListViewModel3(WarehouseApi repository, Prefs prefs, CheckingListGroupedRow row) {
      this.repository = repository;
      this.prefs = prefs;
      this.row = row;
      PalletGroupUiState o = (PalletGroupUiState)this.getState();
      // Builds on the state from createInitialState, adding the row and the warehouse read from
      // prefs.
      PalletGroupUiState newState = PalletGroupUiState.copy(o, null, 0, null, null, null, this.row, null, false, this.prefs.getWarehouse(), 0, 1471);
      this.stateLiveData.setValue(newState);
   }

   // mask bit 1: use LOADING instead of the given state; mask bit 2: restart from the first page
   public static void refresh(PalletListViewModel3 viewModel, LoadState2 loadState, int mask) {
      LoadState2 newLoadState = (mask & 1) != 0 ? LoadState2.LOADING : loadState;
      int loadNextPage = (mask & 2) != 0 ? 0 : 1;
      MutableState state = viewModel.stateLiveData;
      // Any load state other than NONE makes refresh do nothing, so a second request during a load
      // is dropped.
      if (((PalletGroupUiState)viewModel.getState()).loadState == LoadState2.NONE) {
         PalletGroupUiState current = (PalletGroupUiState)viewModel.getState();
         state.setValue(PalletGroupUiState.copy(current, null, 0, newLoadState, null, null, null, null, false, null, 0, 2043));
         // Loading the next page moves, for example, from page 3 to 4; a restart clears the items
         // and sets page 1.
         if (loadNextPage != 0) {
            PalletGroupUiState latest = (PalletGroupUiState)viewModel.getState();
            state.setValue(PalletGroupUiState.copy(latest, null, latest.page + 1, null, null, null, null, null, false, null, 0, 2045));
         } else {
            PalletGroupUiState latest = (PalletGroupUiState)viewModel.getState();
            state.setValue(PalletGroupUiState.copy(latest, EmptyList.instance, 1, null, null, null, null, null, false, null, 0, 2044));
         }

         // The job is launched only after the load state and page have been written.
         viewModel.launch(new SuspendBlockDispatcher(viewModel, null, 1));
      }

   }

   @Override
   public final void reduce(ViewIntent intent) {
      PalletIntent palletIntent = (PalletIntent)intent;
      boolean isClear = palletIntent.equals(ClearSearchIntent.INSTANCE);
      MutableState state = this.stateLiveData;
      if (isClear) {
         state.setValue(PalletGroupUiState.copy((PalletGroupUiState)this.getState(), null, 0, null, "", null, null, null, false, null, 0, 2039));
      } else if (palletIntent instanceof ScanPalletIntent) {
         ScanRequest request = new ScanRequest(((ScanPalletIntent)palletIntent).query);
         // Scanning runs as a separate coroutine job carrying the scanned query.
         CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null, new PhotoPickJob(this, request, null, 5), 3);
      } else if (palletIntent.equals(LoadMoreIntent.INSTANCE)) {
         // Pages hold 10 items, so another page is requested only when the current ones are full.
         // Page 2 with 20 items loads page 3; page 2 with 15 items does nothing.
         if (((PalletGroupUiState)this.getState()).page * 10 <= ((PalletGroupUiState)this.getState()).items.size()) {
            // Mask 1 sets LOADING and asks for the next page.
            refresh(this, null, 1);
         }
      } else if (palletIntent instanceof RefreshIntent) {
         // Mask 2 keeps the intent's load state and restarts from page 1.
         refresh(this, ((RefreshIntent)palletIntent).loadState, 2);
      } else if (palletIntent instanceof SearchIntent) {
         // The query is stored before refresh, which then restarts from page 1 with SEARCHING.
         state.setValue(PalletGroupUiState.copy((PalletGroupUiState)this.getState(), null, 0, null, null, null, null, ((SearchIntent)palletIntent).query, false, null, 0, 1919));
         refresh(this, LoadState2.SEARCHING, 2);
      } else if (palletIntent instanceof FilterIntent) {
         // Setting a filter or toggling the sort list only changes state and triggers no reload.
         state.setValue(PalletGroupUiState.copy((PalletGroupUiState)this.getState(), null, 0, null, null, ((FilterIntent)palletIntent).filter, null, null, false, null, 0, 2015));
      } else if (palletIntent instanceof ShowSortList2) {
         state.setValue(PalletGroupUiState.copy((PalletGroupUiState)this.getState(), null, 0, null, null, null, null, null, ((ShowSortList2)palletIntent).show, null, 0, 1791));
      } else {
         Logger.logUnhandled();
      }

   }

   @Override
   public final UiState2 createInitialState() {
      SortOption[] sorts = new SortOption[2];
      SortDirection asc = SortDirection.Asc;
      sorts[0] = new SortOption("Pallet Number Ascending", "PalletNumber", asc);
      SortDirection desc = SortDirection.Desc;
      sorts[1] = new SortOption("Pallet Number Descending", "PalletNumber", desc);
      List sortList = Objects2.listOf(sorts);
      SortOption first = (SortOption)CollectionHelpers.firstOrNull(sortList);
      LoadState2 none = LoadState2.NONE;
      EmptyList empty = EmptyList.instance;
      // The ascending pallet-number sort is selected first because it heads the list; the state
      // starts at page 1 with load state NONE, an empty list and empty strings.
      return new PalletGroupUiState(1, 0, none, first, null, null, "", "", empty, sortList, false);
   }
}
