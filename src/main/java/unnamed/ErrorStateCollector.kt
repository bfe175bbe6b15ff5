/*
 * Feeds each emitted BaseResult of a ResultMessageModel into a ReturnDetailViewModel. isLoading is
 * cleared, and errors and missing or unsuccessful payloads set errorMessage. A successful payload
 * sets message and then calls setLoadingState.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ErrorStateCollector(val viewModel: ReturnDetailViewModel) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>): Unit = handleResult(value)

    private suspend fun handleResult(result: BaseResult<ResultMessageModel>) {
        viewModel.reduce { copy(isLoading = false) }
        // The Error branch skips reduce and assigns stateFlow.value from currentState cast to
        // FormState, so the current state must be a FormState when an Error arrives.
        when (result) {
            is BaseResult.Error ->
                viewModel.stateFlow.value =
                    (viewModel
                        .currentState() as FormState).copy(errorMessage = result.message)
            is BaseResult.Success -> {
                if (result.data == null || result.data?.isSucceed == false) {
                    viewModel.reduce {
                        copy(
                            isLoading = false,
                            errorMessage = result.data?.resultMessage,
                        )
                    }
                    // Returning skips setLoadingState after a failed or null payload.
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
