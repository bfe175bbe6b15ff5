/*
 * Maps each emitted BaseResult onto ErrorSink state: StateReducer(4) is set first, then an Error
 * or Success sets its own update, and UnAuthorized changes nothing further.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class ResultHandlerCollector2(private val store: ErrorSink) :
    FlowCollector<Any?> {

    private suspend fun handleResult(result: BaseResult<*>) {
        store.setState(StateReducer(4))
        when (result) {
            is BaseResult.Error -> store.setState(ErrorStateUpdate(result, 9))
            is BaseResult.Success -> store.setState(ResultStateUpdater(result, 4))
            BaseResult.UnAuthorized -> {
            }
            else -> ErrorHelper.noWhenBranchMatched()
        }
    }

    /**
     * Values that are not a BaseResult fail this cast.
     */
    override suspend fun emit(value: Any?) {
        handleResult(value as BaseResult<*>)
    }
}
