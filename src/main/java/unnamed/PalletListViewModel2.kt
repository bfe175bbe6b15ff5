/*
 * Drives a two-tab pallet screen (in-progress pallets and done boxes), turning each NavAction into
 * copies of PalletConfirmState2, repository calls and one-off events. Both tabs page through the
 * same path: loadMore picks the tab, fetchPage or fetchBoxes moves the page counter, and a
 * coroutine stored in loadJob asks the repository for that page. Both fetches gate on the shared
 * primaryLoadState, so a load on either tab blocks new ones until that state is back to NONE.
 * Network actions gate on isNetworkLoading, and the chosen sort is saved to prefs and restored at
 * creation.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.parseToEpochMillis
import com.zalvovel.data.common.utils.secondsSinceLast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PalletListViewModel2(
    val palletRepository: PalletManifestRepository,
    val prefs: Prefs
) : BaseViewModel<PalletConfirmState2, ViewIntent, OutPutEvent>() {
    /**
     * Last launched page load for either tab; only OnSearch cancels it, so a new keyword stops the
     * earlier request before the next one starts.
     */
    private var loadJob: Job? = null

    init {
        // Restore the sort option saved in the preferences, if it is still offered
        val savedSort = state.defaultSortBy
            .firstOrNull { it.label == prefs.palletSort && it.direction == SortDirection.fromString(prefs.palletOrder) }
        setEffect { ViewCreated(state.selectedView) }
        if (savedSort != null) {
            uiState.value = state.copy(appliedSortBy = savedSort)
        }
        // Started once at creation and not awaited; nothing in this class reads its result.
        viewModelScope.launch(Dispatchers.IO) {
            palletRepository.syncPending()
        }
    }

    override fun createInitialState(): PalletConfirmState2 {

        // Six options, three fields with two directions each, and the first one is the default. A
        // label is also the value stored in prefs.palletSort, so renaming one makes an older saved
        // choice unmatched in init.
        val sortOptions = listOf(
            SortOption(
                "Created On closed to now",
                "CreatedOn",
                SortDirection.Asc
            ),
            SortOption(
                "Created On farthest from now",
                "CreatedOn",
                SortDirection.Desc
            ),
            SortOption(
                "Pallet Barcode A-Z", "PalletBarcode", SortDirection.Asc
            ),
            SortOption(
                "Pallet Barcode Z-A", "PalletBarcode", SortDirection.Desc
            ),
            SortOption(
                "Orderer Name A-Z", "CustomerName", SortDirection.Asc
            ),
            SortOption(
                "Orderer Name Z-A", "CustomerName", SortDirection.Desc
            ),
        )

        // The arguments are positional, so their order must follow the PalletConfirmState2
        // constructor; sortOptions is passed both as the offered list and, through first(), as the
        // applied sort.
        return PalletConfirmState2(
            emptyList(),
            emptyList(),
            "",
            LoadState.NONE,
            "",
            sortOptions,
            sortOptions.first(),
            1,
            1,
            false,
            false,
            false,
            null,
            "",
            0,
            false,
            TextFieldValue(),
            TextFieldValue(),
            null,
            PalletConfirmView.InProgress,
            null,
            false,
            false,
            false,
            null
        )
    }

    /**
     * With the default reset = false, the selected tab restarts from page 1 with its list cleared.
     */
    private fun loadMore(loadState: LoadState = LoadState.LOADING, reset: Boolean = false) {
        when (state.selectedView) {
            PalletConfirmView.InProgress -> fetchPage(loadState, reset)
            PalletConfirmView.Done -> fetchBoxes(loadState, reset)
        }
    }

    /**
     * Unlike loadMore, these two skip the tab check and always load their own list.
     */
    private fun loadMorePages(reset: Boolean = false) {
        fetchPage(loadMoreState = LoadState.LOADING, reset = reset)
    }

    private fun loadMoreBoxes(reset: Boolean = false) {
        fetchBoxes(loadMoreState = LoadState.LOADING, reset = reset)
    }

    override fun onAction(action: ViewIntent) {
        // A ViewIntent that is not a NavAction throws ClassCastException here.
        when (val ac = action as NavAction) {
            ChangeSearchKeyword.Static -> {
                uiState.value =
                    state.copy(errorMessage = "")
            }

            is ChangeSort -> {
                uiState.value =
                    state.copy(appliedSortBy = ac.sort)

                // The stored label and direction label are what init matches against on the next
                // start.
                prefs.palletSort = ac.sort.label
                prefs.palletOrder = ac.sort.direction.label

                loadMore()
            }

            is ToggleCheck -> {
                uiState.value =
                    state.copy(avoidLoading = ac.selected)
            }

            RetryLoad -> {
                loadMore()
            }

            LoadNextPage -> {
                // Only ask for the next page when the current one came back full (10 rows a page)
                when (state.selectedView) {
                    PalletConfirmView.InProgress ->
                        if (state.primaryPageNo * 10 <= state.data.size) loadMorePages(true)

                    PalletConfirmView.Done ->
                        if (state.secondaryPageNo * 10 <= state.doneBoxes.size) loadMoreBoxes(true)
                }
                // This check runs after the per-tab one and only on the InProgress tab. The
                // primaryLoadState gate in the fetches drops it when the first
                // request already started.
                if (state.selectedView == PalletConfirmView.InProgress && state.primaryPageNo * 10 <= state.data.size) {
                    loadMore(reset = true)
                }
            }

            is OnSearch -> {
                // Cancelling first and resetting primaryLoadState to NONE lets the search pass the
                // fetch gate even while an older load was in flight.
                loadJob?.cancel()
                uiState.value = state.copy(
                    searchKeyword = ac.keyword,
                    primaryLoadState = LoadState.NONE,
                )

                loadMore(LoadState.SEARCHING)
            }

            Refresh ->
                loadMore(LoadState.REFRESHING)

            ConfirmSelected -> {
                // sendEvent suspends, so it runs in a coroutine.
                viewModelScope.launch {
                    sendEvent(ConfirmAllSelected)
                }
            }

            is CheckPallet -> {
                ac.selected.lastDoneOn?.let {
                    val lastChecked =
                        parseToEpochMillis(
                            it
                        )
                    secondsSinceLast(lastChecked)
                }
                // While a request is out, further taps do nothing; the flag stays true until a
                // result handler such as ResultHandler3 sets it back to false.
                if (!state.isNetworkLoading) {
                    uiState.value = state.copy(isNetworkLoading = true)

                    viewModelScope.launch(Dispatchers.IO) {
                        palletRepository.checkPallet(ac.selected)
                    }
                }
            }

            is ShowMessage -> {
                setEffect { UiMessage(ac) }
            }


            ClearSearch -> {

                uiState.value =
                    state.copy(searchableAttribute = "")
            }

            is OnNavToDetail -> {
                val intend = ConfirmAction(
                    pallet = ac.pallet,
                    isClick = state.selectedView
                )

                viewModelScope.launch {
                    sendEvent(intend)
                }
            }

            is ChangePallet -> {
                uiState.value = state.copy(bigBoxfields = ac.quantity)
            }

            is ChangeOkQuantity -> {
                uiState.value = state.copy(smallBoxfields = ac.quantity)
            }

            is SendPacked -> {

                val palletID =
                    ac.isClick.palletManifestID
                // Empty or non-numeric text gives null. Null counts as 0 for the negative checks
                // and is passed on unchanged: "" sends null, "-3" shows the error instead.
                val bigBoxQuantity =
                    state.bigBoxfields.text.toIntOrNull()
                val smallBoxQuantity =
                    state.smallBoxfields.text.toIntOrNull()


                if ((bigBoxQuantity ?: 0) < 0) {
                    uiState.value =
                        state.copy(errorMessage = "Big box quantity can't be less then zero")
                } else if ((smallBoxQuantity ?: 0) < 0) {
                    uiState.value =
                        state.copy(errorMessage = "Small box quantity can't be less then zero")
                } else {
                    if (!state.isNetworkLoading) {
                        uiState.value = state.copy(isNetworkLoading = true)

                        viewModelScope.launch(Dispatchers.IO) {
                            palletRepository.sendPacked(palletID, bigBoxQuantity, smallBoxQuantity)
                        }
                    }
                }
            }

            is UpdateDialogShow -> {
                uiState.value =
                    state.copy(selectedView = ac.dialog)
                // The tab changes first, so loadMore reloads the newly shown tab from page 1.
                loadMore()
            }

            is OnChangeBigQuantityError -> {
                uiState.value =
                    state.copy(bigQuantityErrorMessage = ac.error)
            }

            is OnSendPackingInfo -> {
                val pallet = ac.isClick
                if (!state.isNetworkLoading) {
                    uiState.value = state.copy(isNetworkLoading = true)
                    runTask {
                        palletRepository.sendPackingInfo(pallet)
                    }
                }
            }

            ToggleEditing -> {
                uiState.value =
                    state.copy(isEditing = !state.isEditing)

                // Reloads done boxes from page 1 whichever tab is shown, just as
                // ToggleEditingSearch below always reloads the in-progress list.
                loadMoreBoxes(false)
            }

            ToggleEditingSearch -> {
                uiState.value =
                    state.copy(
                        isEditingSearch = !state.isEditingSearch,
                    )

                loadMorePages(false)
            }

            is SetSearchResult -> {
                var showLoading = false
                // A reload happens only when an existing result is cleared (non-null to null).
                // Setting a new result, or clearing one that is already null, loads nothing.
                if (ac.searchResult == null && state.searchResult != null)
                    showLoading = true

                uiState.value = state.copy(searchResult = ac.searchResult)
                if (showLoading)
                    loadMore(LoadState.LOADING, reset = false)
            }
        }
    }

    /**
     * Runs only while primaryLoadState is NONE, so a load already in flight swallows further
     * requests (a search cancels it first). Setting the load state first marks the fetch as
     * started before the page number moves.
     */
    fun fetchPage(loadMoreState: LoadState, reset: Boolean) {
        if (state.primaryLoadState == LoadState.NONE) {

            uiState.value =
                state.copy(primaryLoadState = loadMoreState)

            if (reset) {

                // Advances to the next page and keeps the rows already in data.
                uiState.value = state.copy(primaryPageNo = state.primaryPageNo + 1)
            } else {
                // Restarts from page 1 and clears the loaded rows.
                uiState.value = state.copy(primaryPageNo = 1, data = emptyList())
            }

            loadJob = viewModelScope.launch {
                // The arguments are read after the copies above, so the request uses the updated
                // page number and the current keyword and sort.
                palletRepository.loadInProgress(state.searchKeyword, state.primaryPageNo, state.appliedSortBy)
            }
        }
    }

    /**
     * Same steps as fetchPage, but for the done tab's secondaryPageNo and doneBoxes. It still
     * gates on primaryLoadState, which it shares with fetchPage.
     */
    fun fetchBoxes(loadMoreState: LoadState, reset: Boolean) {
        if (state.primaryLoadState == LoadState.NONE) {

            uiState.value = state.copy(primaryLoadState = loadMoreState)

            if (reset) {
                uiState.value =
                    state.copy(secondaryPageNo = state.secondaryPageNo + 1)
            } else {

                uiState.value =
                    state.copy(secondaryPageNo = 1, doneBoxes = emptyList())
            }


            loadJob = viewModelScope.launch {
                palletRepository.loadDone(state.searchKeyword, state.secondaryPageNo, state.appliedSortBy)
            }
        }
    }
}
