/*
 * Turns each BaseResult collected from a flow into updates on the AuthStateHolder, and emit simply
 * forwards to handleResult. A ClearAction(6) update always goes out first. After that, an error
 * gets its own update and a success grows the shown picking list. UnAuthorized adds nothing more.
 * The success branch assumes the current state is a PickSearchState, since the cast throws
 * otherwise.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.picking.models.PickingItemByProductModel
import kotlinx.coroutines.flow.FlowCollector

internal class PickingItemsCollector(
    val store: AuthStateHolder,
) : FlowCollector<BaseResult<*>> {
    suspend fun handleResult(result: BaseResult<*>) {
        store.updateState(ClearAction(6))
        when(result) {
            is BaseResult.Error -> store.updateState(ErrorAction2(result, 28))
            is BaseResult.Success -> {
                // Appends the loaded rows to the rows already shown.
                val oldData = (store.currentState() as PickSearchState).list
                // A null payload or null rows adds no rows, so the old list is kept as it is. With
                // 3 rows shown and 2 loaded, the new list holds 5.
                val newData = (result.data as PickingItemByProductModel?)?.rows ?: emptyList()
                val newList = oldData + newData
                store.updateState(ResultListUpdater(newList, result, 5))
            }
            BaseResult.UnAuthorized -> Unit
        }
    }

    override suspend fun emit(value: BaseResult<*>) = handleResult(value)
}
