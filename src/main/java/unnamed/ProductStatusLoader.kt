/*
 * Dispatches on variant to one loading job for a CycleCountViewModel. Variant 0 forwards the
 * keyboard-lock preference; 1 to 3 and every other value build a repository call from the current
 * state and task config, wrap it in getResult, pass the flow through TransformedFlow with an
 * action object and collect it with a collector made for that call. Request values are read before
 * the call is built, so state changes during collection do not alter a request already sent. load
 * suspends until that collection ends.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.transfer.models.ProductStatusRow

// Runs one of the cycle count loading jobs, chosen by variant.
class ProductStatusLoader(
    val owner: CycleCountViewModel,
    val variant: Int
) {
    suspend fun load() {
        when (variant) {
            // Variant 0 makes no repository call; it hands each lockKeyboard value to
            // CycleCountKeyboardCollector.
            0 -> owner.preferences.lockKeyboard.collect(CycleCountKeyboardCollector(11, owner))
            1 -> {
                val repository = owner.repository
                val beginCode = owner.currentState().beginCode.value.text
                val workerTaskId = owner.taskConfig.cycleCountWorkerTaskID
                val selectedCode = owner.currentState().selectedCode
                val row: ProductStatusRow = owner.currentState().productStatusRow
                // The quiddity type ID comes from the selected product status row and is sent as a
                // string.
                val quiddityTypeId = row.quiddityTypeId.toString()
                val endCode = owner.currentState().endCode.value.text
                val flow = getResult(call = {
                    repository.getProductStatus(beginCode, selectedCode, workerTaskId, quiddityTypeId, endCode)
                })
                // The last argument to CycleCountFlowAction differs per job: 0 here, 1 for wave
                // status and 2 for the common load; the search job uses CycleCountSearchAction
                // instead.
                TransformedFlow(1, flow, CycleCountFlowAction(owner, null, 0))
                    .collect(ProductStatusCollector(owner))
            }
            2 -> {
                val repository = owner.repository
                val workerTaskId = owner.taskConfig.cycleCountWorkerTaskID
                val flow = getResult(call = { repository.getCycleCountWaveProductStatus(workerTaskId) })
                TransformedFlow(1, flow, CycleCountFlowAction(owner, null, 1))
                    .collect(WorkerTaskCollector(owner))
            }
            3 -> {
                val repository = owner.repository
                val workerTaskId = owner.taskConfig.cycleCountWorkerTaskID
                val query = owner.currentState().query
                val keyword = owner.currentState().searchState.keyword
                val page = owner.currentState().page
                val filterCode = owner.currentState().searchState.filter.code
                // Page, keyword and filter come from the current state, so a new page or filter
                // reaches the request only if it is stored before load runs.
                val flow = getResult(call = {
                    repository.getKeywordSearch(query, workerTaskId, page, keyword, filterCode)
                })
                TransformedFlow(1, flow, CycleCountSearchAction(owner, null, 0))
                    .collect(KeywordSearchCollector(owner))
            }
            else -> {
                // Any variant above 3, or a negative one, falls through to the common repository
                // load.
                val commonRepository = owner.commonRepository
                val flow = getResult(call = { commonRepository.load() })
                TransformedFlow(1, flow, CycleCountFlowAction(owner, null, 2))
                    .collect(CommonResultCollector(owner))
            }
        }
    }
}
