/*
 * Handles a picking-list sync result. ErrorStateMapper is dispatched first, and an error
 * dispatches DataErrorAction. A success dispatches SyncResultAction with a code that depends on
 * isSucceed.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class SyncResultCollector2(private val viewModel: PickingListViewModel)
    : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(response: BaseResult<*>) {
        viewModel.dispatch(ErrorStateMapper(23))

        when (response) {
            is BaseResult.Error -> {
                viewModel.dispatch(DataErrorAction(response, 9))
            }
            is BaseResult.Success<*> -> {
                val result = response.data as ResultMessageModel?
                if (result?.isSucceed == true) {
                    viewModel.dispatch(SyncResultAction(response, 23))
                    viewModel.requestLoading()
                } else {
                    viewModel.dispatch(SyncResultAction(response, 24))
                }
            }
            is BaseResult.UnAuthorized -> {}
        }
    }
}
