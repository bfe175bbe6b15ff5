/*
 * Mode 0 relays each lock-keyboard preference value to the view model's reducer. Any other mode
 * fetches one inventory page filtered by the current state's selection and search text, shows
 * loading as collection starts, and hands the results to InventoryResultCollector.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.flow.onStart

internal class KeyboardLockCollector(private val mode: Int, private val viewModel: WarehouseListViewModel) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> viewModel.prefs.getLockKeyboard().collect { viewModel.reduceFlow(it) }
            else -> {
                val repository = viewModel.repository
                // Every read casts the state, so a state that is not CycleCountState2 throws
                // ClassCastException.
                val keyword = (viewModel.currentState() as CycleCountState2).searchText
                val pageIndex = (viewModel.currentState() as CycleCountState2).page
                val selectionKey = (viewModel.currentState() as CycleCountState2).selection.key
                val selectionValue = (viewModel.currentState() as CycleCountState2).selection.detail.value
                getResult(call = { repository.getInventories(selectionKey, selectionValue, keyword, pageIndex) })
                    .onStart { viewModel.showLoading() }
                    .collect(InventoryResultCollector(viewModel))
            }
        }
    }
}
