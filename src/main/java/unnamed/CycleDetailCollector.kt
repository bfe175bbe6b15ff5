/*
 * Turns each cycle-count detail result from a flow into state updates on the repository. Every
 * result first posts a CycleCountStateUpdate. A success appends the model's rows to the items
 * already in state and posts the combined list with the result, while an error posts an error
 * dialog action. Any other result stops after the first update.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.addAll
import com.zalvovel.data.cycle_count.models.CycleDetailModel
import kotlinx.coroutines.flow.FlowCollector

class CycleDetailCollector(
    val repository: CycleDetailRepository,
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(result: BaseResult<*>) {
        // This update is posted before the result is inspected, so it applies to success, error
        // and any other result alike.
        repository.updateState(CycleCountStateUpdate(27))
        when (result) {
            is BaseResult.Success -> {
                val items = repository.currentState().items
                // A null model passes null rows to addAll.
                val data = result.data as CycleDetailModel?
                val list = items.addAll(data?.rows)
                repository.updateState(ResultListUpdater(list as ArrayList<Any?>, result, 3))
                // A single row is handed on directly when the state asks for it
                if (list.size == 1 && repository.currentState().success) {
                    repository.updateState(SingleRowAction(list, 0))
                }
            }
            is BaseResult.Error -> {
                repository.updateState(ErrorDialogAction(result, 9))
            }
            else -> {}
        }
    }
}
