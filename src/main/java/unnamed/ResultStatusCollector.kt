/*
 * Handles a result-message BaseResult for the shipping serial view model. After LoadingAction runs
 * for every result, an error updates error state. A success whose model reports isSucceed updates
 * state and calls loadMore, and any other success shows the message.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultStatusCollector(
    val viewModel: ShippingSerialViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handleResult(value as BaseResult<ResultMessageModel?>)
    }

    suspend fun handleResult(result: BaseResult<ResultMessageModel?>) {
        viewModel.execute(LoadingAction(29))
        when (result) {
            is BaseResult.Error -> {
                viewModel.execute(ErrorStateUpdate(result, 28))
            }
            is BaseResult.Success -> {
                if (result.data?.isSucceed() == true) {
                    viewModel.execute(ResultStateUpdater(result, 29))
                    viewModel.loadMore(3)
                } else {
                    viewModel.execute(MessageAction(result, 0))
                }
            }
            BaseResult.UnAuthorized -> {}
        }
    }
}
