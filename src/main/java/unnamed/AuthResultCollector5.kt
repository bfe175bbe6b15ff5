/*
 * Every emitted BaseResult first applies a ReadyAction to the owner's state, then an error or
 * success action that wraps the result.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class AuthResultCollector5(val owner: ErrorNotifier) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        // This runs before the branch, so UnAuthorized emissions still reach the owner once.
        owner.updateState(ReadyAction(6))
        when (value) {
            is BaseResult.Error -> {
                val action = ErrorResultAction(value, 8)
                owner.updateState(action)
            }
            is BaseResult.Success -> {
                val action = SuccessResultAction(value, 10)
                owner.updateState(action)
            }
            BaseResult.UnAuthorized -> {}
        }
    }
}
