/*
 * Takes BaseResult values from a flow and turns each one into ReceivingViewModel updates: a
 * StateAction first, then an action chosen by the result's kind.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultEmitter(
    private val viewModel: ReceivingViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any value that is not a BaseResult fails this cast with ClassCastException.
        handleResult(value as BaseResult<*>)
    }

    suspend fun handleResult(result: BaseResult<*>) {
        viewModel.update(StateAction(23))

        when (result) {
            is BaseResult.Success<*> -> {
                val data = result.data as ResultMessageModel?
                if (data != null && data.isSucceed()) {
                    viewModel.update(SuccessResultAction(result, 18))
                    viewModel.setLoadingState()
                } else {
                    viewModel.update(SuccessResultAction(result, 19))
                }
            }
            is BaseResult.Error -> {
                viewModel.update(ErrorResultAction(result, 15))
            }
            // UnAuthorized produces no update beyond the StateAction above.
            BaseResult.UnAuthorized -> {}
        }
    }
}
