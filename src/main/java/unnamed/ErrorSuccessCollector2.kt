/*
 * Maps each BaseResult emitted into ErrorFlow to state actions: a fixed action first, then an
 * error action or a success action that also carries the owner.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class ErrorSuccessCollector2(private val owner: ErrorFlow) : FlowCollector<BaseResult<*>> {
    suspend fun handleResult(result: BaseResult<*>) {
        owner.updateState(ClearAction(21))
        when (result) {
            is BaseResult.Error -> owner.updateState(ErrorHandler2(result, 29))
            is BaseResult.Success -> owner.updateState(DispatchLambda2(10, result, owner))
            // UnAuthorized stops after the first action.
            BaseResult.UnAuthorized -> Unit
        }
    }

    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }
}
