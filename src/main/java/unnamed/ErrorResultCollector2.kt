/*
 * Each emitted BaseResult applies a ReadyAction to the owner's state, then an ErrorResultAction or
 * SuccessResultAction that carries the result. An UnAuthorized result leaves only the ReadyAction
 * applied.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class ErrorResultCollector2(val owner: ErrorResultOwner) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        owner.updateState(ReadyAction(9))
        when (value) {
            is BaseResult.Error -> {
                val action = ErrorResultAction(value, 11)
                owner.updateState(action)
            }
            is BaseResult.Success -> {
                val action = SuccessResultAction(value, 13)
                owner.updateState(action)
            }
            BaseResult.UnAuthorized -> {}
        }
    }
}
