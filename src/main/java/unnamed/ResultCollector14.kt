/*
 * Collects BaseResult emissions for an OwnerViewModel and turns each one into dispatched actions:
 * a state action first, then a message, result or error action depending on the outcome.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector14(private val viewModelRef: OwnerViewModel) : FlowCollector<BaseResult<*>> {
    private suspend fun collectResult(result: BaseResult<*>) {
        // Dispatched before the result is inspected, so it also runs for UnAuthorized, which
        // dispatches nothing else.
        viewModelRef.dispatch(StateAction(6))
        when (result) {
            is BaseResult.Success -> {
                // A null payload, or one not reporting success, goes to ResultAction. A non-null
                // payload of another type makes this cast throw.
                val message = result.data as ResultMessageModel?
                if (message != null && message.isSucceed()) {
                    viewModelRef.dispatch(MessageAction(result, 29))
                    viewModelRef.refreshItems(null, 3)
                } else viewModelRef.dispatch(ResultAction(result, 0))
            }
            is BaseResult.Error -> {
                viewModelRef.dispatch(ErrorEmitAction(result, 20))
            }
            BaseResult.UnAuthorized -> {}
        }
    }

    override suspend fun emit(value: BaseResult<*>) { collectResult(value) }
}
