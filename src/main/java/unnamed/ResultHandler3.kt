/*
 * Collects a flow of BaseResult<ResultMessageModel> and turns each result into state updates on
 * its owner. Errors and unsuccessful payloads set errorMessage, a success sets resultMessage and
 * calls loadMore, and each of these clears isNetworkLoading.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultHandler3(private val viewModel: ErrorHandlerOwner) : FlowCollector<BaseResult<ResultMessageModel>> {
    private suspend fun handleResult(f: BaseResult<ResultMessageModel>) {

        // Set before the branch below; UnAuthorized changes nothing after this, so the flag stays
        // true in that case.
        viewModel.updateState { it.copy(isNetworkLoading = true) }


        when (f) {
            is BaseResult.Error -> {
                viewModel.updateState { it.copy(isNetworkLoading = false, errorMessage = f.message) }
            }

            is BaseResult.Success -> {
                val data = f.data
                // Null data counts as a failure and leaves errorMessage null.
                if (data == null || !data.isSucceed) {
                    viewModel.updateState { it.copy(isNetworkLoading = false, errorMessage = data?.message) }
                } else {
                    viewModel.updateState { it.copy(isNetworkLoading = false, resultMessage = data.message) }
                    // Reloads the list after a successful action so it shows the change.
                    viewModel.loadMore()
                }
            }

            BaseResult.UnAuthorized -> {

            }
        }
    }

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        handleResult(value)
    }
}
