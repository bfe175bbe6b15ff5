/*
 * Maps each emitted BaseResult of a ResultMessageModel onto a ReplenishmentHandler's state via
 * reduce. isLoading is cleared, and an Error or a missing or unsuccessful payload sets
 * errorMessage. A successful payload sets message and then calls setLoadingState.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class BaseResultCollector(val viewModel: ReplenishmentHandler): FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>): Unit = handleResult(value)
    private suspend fun handleResult(result: BaseResult<ResultMessageModel>) {
        // Clearing isLoading here covers every case, including UnAuthorized, which changes nothing
        // else.
        viewModel.reduce { copy(isLoading = false) }
        when (result) {
            is BaseResult.Error -> viewModel.reduce {
                copy(isLoading = false, errorMessage = result.message)
            }
            is BaseResult.Success -> {
                if (result.data == null || result.data?.isSucceed == false) {
                    viewModel.reduce {
                        copy(
                            isLoading = false,
                            errorMessage = result.data?.resultMessage,
                        )
                    }
                    // Returning here keeps setLoadingState from running after a failure; a null
                    // payload leaves errorMessage null.
                    return
                }
                viewModel.reduce { copy(isLoading = false, message = result.data?.resultMessage) }
                viewModel.setLoadingState()
            }
            BaseResult.UnAuthorized -> {
            }
        }
    }
}
