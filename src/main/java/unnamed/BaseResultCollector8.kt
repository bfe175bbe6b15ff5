/*
 * Turns each BaseResult from a flow into actions on the owning TransferViewModel: one fixed action
 * first, then a second chosen by error or success.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class BaseResultCollector8(private val owner: TransferViewModel) : FlowCollector<BaseResult<*>> {
    suspend fun handleResult(result: BaseResult<*>) {
        owner.updateState(AnimationConverters(0))
        when (result) {
            is BaseResult.Error -> owner.updateState(ErrorEmitAction(result, 24))
            is BaseResult.Success -> owner.updateState(ResultFailureAction(result, 5))
            // UnAuthorized adds no second action.
            BaseResult.UnAuthorized -> Unit
        }
    }

    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }
}
