/*
 * Collects BaseResult values into store state: each one first sets ActionRequest(10), then an
 * Error or Success sets its own action, while UnAuthorized adds nothing.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class AuthResultCollector4(private val store: CheckingDetailHost) : FlowCollector<Any?> {

    private suspend fun handleResult(result: BaseResult<*>) {
        var result1 = result
        store.setState(ActionRequest(10))
        when (result1) {
            is BaseResult.Error -> store.setState(ErrorEmitAction(result1, 7))

            BaseResult.UnAuthorized -> {
            }

            is BaseResult.Success -> store.setState(MessageAction(result1, 11))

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
