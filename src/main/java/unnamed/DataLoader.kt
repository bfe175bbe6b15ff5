/*
 * Picks one suspending job by variant: zero collects the keyboard-lock preference flow, and any
 * other value searches using the current pallet state and collects the results.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult

internal class DataLoader(private val variant: Int, private val viewModel: CancelTask) {
    suspend fun load() {
        if (variant == 0) {
            return viewModel.prefs.lockKeyboard.collect(FlowCollectorLockKeyboard(28, viewModel))
        } else {
            // Throws ClassCastException if the current state is not a PalletInventoryState.
            val state = viewModel.currentState() as PalletInventoryState
            val query = state.searchQuery
            val storeId = state.storeId
            val palletNumber = state.pallet.number
            val locationName = state.pallet.location.name
            val results = getResult(false, SearchRequestSuspend(query, viewModel.repository, storeId, palletNumber, locationName, null))
            return Flow3(1, results, FlowHandler(viewModel, null, 12)).collect(SearchResultCollector(viewModel))
        }
    }
}
