/*
 * Applies each emitted BaseResult of a ResultMessageModel to a DialogViewModel through reduce.
 * isLoading is cleared, and errors and missing or unsuccessful payloads set errorMessage. A
 * successful payload sets message and then calls setLoadingState.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultDialogCollector(val viewModel: DialogViewModel) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>): Unit = handleResult(value)

    private suspend fun handleResult(result: BaseResult<ResultMessageModel>) {
        // Runs first for every result, so UnAuthorized, which does nothing else, still ends
        // loading.
        viewModel.reduce { copy(isLoading = false) }
        when (result) {
            is BaseResult.Error -> viewModel.reduce {
                copy(isLoading = false, errorMessage = result.message)
            }
            is BaseResult.Success -> {
                when {
                    // A null payload counts as failure and leaves errorMessage null; unlike the
                    // sibling collectors, the when's else branch replaces an early return.
                    result.data == null || result.data?.isSucceed == false -> viewModel.reduce {
                        copy(
                            isLoading = false,
                            errorMessage = result.data?.resultMessage,
                        )
                    }
                    else -> {
                        viewModel.reduce { copy(isLoading = false, message = result.data?.resultMessage) }
                        viewModel.setLoadingState()
                    }
                }
            }
            BaseResult.UnAuthorized -> {
            }
        }
    }
}
