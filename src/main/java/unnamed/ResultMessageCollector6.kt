/*
 * Turns each result-message result from a flow into view model state updates, and every result
 * first posts a ShippingStateUpdate. An error posts a DataErrorAction. A success posts a
 * ResultMessageAction, with one code for a missing or failed message and another for a succeeded
 * one.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultMessageCollector6(
    val viewModel: DataState,
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(result: BaseResult<*>) {
        viewModel.updateState(ShippingStateUpdate(5))
        when (result) {
            is BaseResult.Error -> {
                viewModel.updateState(DataErrorAction(result, 15))
            }
            is BaseResult.Success -> {
                val data = result.data as ResultMessageModel?
                if (data == null || !data.isSucceed()) {
                    viewModel.updateState(ResultMessageAction(result, 4))
                    return
                }
                viewModel.updateState(ResultMessageAction(result, 3))
                // Reload runs only after a succeeded message.
                viewModel.reload()
            }
            BaseResult.UnAuthorized -> {}
        }
    }
}
