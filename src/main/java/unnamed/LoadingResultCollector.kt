/*
 * Applies each emitted BaseResult of a ResultMessageModel to a WaybillListViewModel. isLoading is
 * cleared and failures set errorMessage. A successful payload sets message and then calls
 * loadNextPage with LoadState.LOADING.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class LoadingResultCollector(val viewModel: WaybillListViewModel) :
    FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) = handleResult(value)
    private suspend fun handleResult(result: BaseResult<ResultMessageModel>) {
        // This is done before branching, so even UnAuthorized, which has an empty branch, clears
        // loading.
        viewModel.reduce { copy(isLoading = false) }
        when (result) {
            is BaseResult.Error -> viewModel.reduce {
                copy(isLoading = false, errorMessage = result.message)
            }
            is BaseResult.Success -> {
                if (result.data == null || result.data?.isSucceed == false) {
                    viewModel.reduce { copy(errorMessage = result.data?.resultMessage) }
                    // The return keeps a failed or null payload from reaching loadNextPage.
                    return
                }
                viewModel.reduce { copy(message = result.data?.resultMessage) }
                viewModel.loadNextPage(LoadState.LOADING, checkList = false)
            }
            BaseResult.UnAuthorized -> {
            }
        }
    }
}
