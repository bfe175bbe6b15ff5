/*
 * Collects cycle-count results into WarehouseListViewModel state. Each result first turns loading
 * on. An error stores its message, and a success appends the new page of rows to the current
 * items.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.addAll
import com.zalvovel.data.cycle_count.models.CycleModel
import kotlinx.coroutines.flow.FlowCollector

class CycleCountCollector(private val owner: WarehouseListViewModel) :
    FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(result: BaseResult<*>) {
        // Loading is set before the when, so it stays true in the UnAuthorized branch because
        // nothing there clears it.
        owner.dispatch({ copy(loading = true) })
        when (result) {
            is BaseResult.Error -> {
                owner.dispatch({ copy(loading = false, error = result.message) })
            }

            is BaseResult.Success -> {
                // Appends the new page of rows to the rows already loaded
                val items = addAll(owner.state.items, (result.data as CycleModel?)?.rows)
                owner.dispatch({
                    copy(
                        loading = false,
                        items = items,
                    )
                })
            }

            BaseResult.UnAuthorized -> Unit
        }

    }
}
