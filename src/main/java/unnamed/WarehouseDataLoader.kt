/*
 * Runs one of three loads for the waybill list view model, chosen by action. 0 collects the
 * keyboard-lock preference, 1 fetches the POD list, and any other value fetches the waybill list.
 * Both list paths read keyword, page and sort from the current WaybillListState and wrap the
 * repository call in getResult. They send flow errors to WaybillListLambda and hand results to a
 * list-specific collector.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.flow.catch

class WarehouseDataLoader(
    val action: Int,
    val viewModel: WaybillListViewModel
) {
    suspend fun load() {
        when (action) {
            0 -> {
                viewModel.prefs.getLockKeyboard()
                    .collect(KeyboardLockCollector(21, viewModel))
            }
            1 -> {
                val repository = viewModel.repository
                // Each field re-reads and re-casts state, and all reads finish before the request
                // starts, so state changes made during the call do not alter its parameters.
                val keyword = (viewModel.state() as WaybillListState).podKeyword
                val page = (viewModel.state() as WaybillListState).podPage
                val sortColumn = (viewModel.state() as WaybillListState).podSort.column
                val sortDirection = (viewModel.state() as WaybillListState).podSort.direction.value
                getResult(call = {
                    repository.getPodList(keyword, page, sortColumn, sortDirection)
                })
                    .catch(WaybillListLambda(viewModel, null, 0))
                    .collect(PodListCollector(viewModel))
            }
            else -> {
                val repository = viewModel.repository
                val keyword = (viewModel.state() as WaybillListState).waybillKeyword
                val page = (viewModel.state() as WaybillListState).waybillPage
                val sortColumn = (viewModel.state() as WaybillListState).waybillSort.column
                val sortDirection = (viewModel.state() as WaybillListState).waybillSort.direction.value
                getResult(call = {
                    repository.getWaybillList(keyword, page, sortColumn, sortDirection)
                })
                    .catch(WaybillListLambda(viewModel, null, 1))
                    .collect(WaybillListCollector(viewModel))
            }
        }
    }
}
