/*
 * Applies each BaseResult to EventNavigator state: a clear action first, then an error handler for
 * errors or a reducer for any success, without checking the success data. UnAuthorized gets only
 * the clear.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class StatusResultCollector4(
    private val navigator: EventNavigator
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        navigator.updateState(ClearAction(1))
        when (value) {
            is BaseResult.Error -> {
                navigator.updateState(ErrorHandler2(value, 24))
            }
            is BaseResult.Success<*> -> {
                navigator.updateState(ResultStateReducer(value, 15))
            }
            BaseResult.UnAuthorized -> {
            }
        }
    }
}
