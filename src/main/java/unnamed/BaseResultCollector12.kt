/*
 * Collects a flow of BaseResult<ResultMessageModel> for a PickingViewModel and turns each result
 * into state updates: a loading reducer first, then a success or error reducer, and a refresh only
 * when the payload reports success.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class BaseResultCollector12(
    val viewModel: PickingViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(result: BaseResult<ResultMessageModel>) {
        handleResult(result)
    }

    suspend fun handleResult(result: BaseResult<ResultMessageModel>) {
        viewModel.updateState(LoadingStateReducer(2))

        when (result) {
            is BaseResult.Success -> {
                val data = result.data
                // A null payload, or one whose isSucceed is false, still gets SuccessStateReducer,
                // but with 28 instead of 27, and returns before refresh.
                if (data == null || !data.isSucceed) {
                    viewModel.updateState(SuccessStateReducer(result, 28))
                    return
                }

                viewModel.updateState(SuccessStateReducer(result, 27))
                viewModel.refresh()
            }
            is BaseResult.Error -> {
                viewModel.updateState(ErrorStateReducer(result, 12))
            }
            // UnAuthorized leaves only the loading update made above.
            BaseResult.UnAuthorized -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
