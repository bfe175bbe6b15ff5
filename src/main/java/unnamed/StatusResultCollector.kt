/*
 * Dispatches StateReducer(9) on each emission, then ResultStateUpdater(7) on success or
 * ErrorStateUpdate(12) on error, to the OrderListViewModel; UnAuthorized gets only the first
 * dispatch.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class StatusResultCollector(
    private val target: OrderListViewModel,
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        target.dispatch(StateReducer(9))
        when (value) {
            is BaseResult.Success<*> -> target.dispatch(ResultStateUpdater(value, 7))
            is BaseResult.Error -> target.dispatch(ErrorStateUpdate(value, 12))
            BaseResult.UnAuthorized -> Unit
        }
    }
}
