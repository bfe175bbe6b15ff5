/*
 * Applies each emitted BaseResult of a ResultMessageModel to a ReceivingDetailCountViewModel
 * through reduce: loading is cleared, failures fill errorMessage, and a successful payload fills
 * message and then calls showLoading.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ActionResultCollector(val viewModel: ReceivingDetailCountViewModel) :
    FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>): Unit = handleResult(value)
    private suspend fun handleResult(result: BaseResult<ResultMessageModel>) {
        // This runs before the when, so an UnAuthorized result, whose branch is empty, still
        // leaves isLoading false.
        viewModel.reduce { copy(isLoading = false) }
        when (result) {
            is BaseResult.Error -> viewModel.reduce {
                copy(isLoading = false, errorMessage = result.message)
            }

            is BaseResult.Success -> {
                // A null payload also takes this path and sets errorMessage to null, because
                // resultMessage is read through a null-safe call.
                if (result.data == null || result.data?.isSucceed == false) {
                    viewModel.reduce { copy(errorMessage = result.data?.resultMessage) }
                    return
                }
                viewModel.reduce { copy(message = result.data?.resultMessage) }
                viewModel.showLoading()
            }

            BaseResult.UnAuthorized -> {
            }
        }
    }
}
