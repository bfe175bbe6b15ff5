/*
 * Feeds emitted BaseResult values into the inventory-refresh state: a fixed reducer runs first on
 * each emission, then an error or success update chosen by result type.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector28(private val target: InventoryRefreshState) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        return handleResult(value)
    }

    suspend fun handleResult(result: BaseResult<*>) {
        target.updateState(StateReducer(14))
        // UnAuthorized gets only the first reducer; any other subtype ends in noWhenBranchMatched.
        when (result) {
            is BaseResult.Error -> target.updateState(ErrorStateUpdate(result, 13))
            is BaseResult.Success -> target.updateState(ResultStateUpdater(result, 8))
            else -> if (result != BaseResult.UnAuthorized) ErrorHelper.noWhenBranchMatched()
        }
    }
}
