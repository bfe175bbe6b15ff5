/*
 * Handles each BaseResult emitted for WaybillListViewModel and dispatches AnimationConverters
 * before examining it. Errors go out as ErrorState, successes as ResultFailureAction, and
 * UnAuthorized is ignored.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class StatusResultCollector2(
    private val viewModel: WaybillListViewModel,
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) = handleResult(value)

    private suspend fun handleResult(result: BaseResult<*>) {
        var b = 28
        viewModel.dispatch(AnimationConverters(b))
        when (result) {
            is BaseResult.Error -> {
                // Subtracting 28 from 28 leaves 0 as the value given to ErrorState.
                b -= 28
                viewModel.dispatch(ErrorState(result, b))
            }

            is BaseResult.Success<*> -> {
                val model: ResultMessageModel? = result.data as ResultMessageModel?
                b = 13
                // A succeeded model is dispatched with 13 and then retryLoading(3) is called. Any
                // other model, including null, increments b to 14 and is dispatched without a
                // retry.
                if (model != null && model.isSucceed) {
                    viewModel.dispatch(ResultFailureAction(result, b))
                    viewModel.retryLoading(3)
                } else {
                    b++
                    viewModel.dispatch(ResultFailureAction(result, b))
                }
            }

            BaseResult.UnAuthorized -> Unit
        }
    }
}
