/*
 * Collects a flow of BaseResult values for an ErrorAwareViewModel, pushing one state update on
 * every emission, then a second update carrying the result.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class ErrorAwareResultCollector(
    private val owner: ErrorAwareViewModel,
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(result: BaseResult<*>) {
        owner.updateState(DispatchFunction(21))

        when (result) {
            is BaseResult.Error -> {
                owner.updateState(ErrorAction2(result, 3))
            }
            is BaseResult.Success<*> -> {
                owner.updateState(ResultStateReducer(result, 25))
            }
            // UnAuthorized results get only the first update and nothing more.
            BaseResult.UnAuthorized -> Unit
        }
    }
}
