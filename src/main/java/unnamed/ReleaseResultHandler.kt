/*
 * Turns each collected result into view-model actions: a loading action with code 6 is always
 * dispatched first, then a success, failure or error event. emit only delegates to handleResult,
 * so an instance can be passed wherever a FlowCollector of BaseResult is expected.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ReleaseResultHandler(private val viewModel: PickingViewModel) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(result: BaseResult<*>) {
        viewModel.execute(
            DataLoadingAction(
                6,
            )
        )

        when (result) {
            is BaseResult.Success<*> -> {
                // Null data or an isSucceed that is not true counts as failure, so a Success
                // result can still dispatch the code-6 event. Only a true flag dispatches code 5
                // and then refreshes the view model.
                val messageModel = result.data as ResultMessageModel?
                if (messageModel?.isSucceed == true) {
                    viewModel.execute(
                        SuccessEvent(
                            result = result,
                            5,
                        )
                    )
                    viewModel.refresh()
                } else {
                    viewModel.execute(
                        SuccessEvent(
                            result = result,
                            6,
                        )
                    )
                }
            }
            is BaseResult.Error -> {
                viewModel.execute(
                    ErrorAction3(
                        result = result,
                        16,
                    )
                )
            }
            BaseResult.UnAuthorized -> {
                // Unauthorized results are ignored here
            }
        }
    }
}
