/*
 * Feeds each emitted BaseResult into DataState as reduce actions: loading is switched off first,
 * then errors, failed messages and succeeded messages each get their own action, and refresh
 * follows only a succeeded message.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class DataResultCollector(
    val viewModel: DataState,
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(value: BaseResult<*>) {
        viewModel.reduce(DataLoadingAction(false))

        when (value) {
            is BaseResult.Error -> viewModel.reduce(DataErrorAction(value))

            is BaseResult.Success -> {
                // A non-null data value that is not a ResultMessageModel makes this cast throw,
                // while null data falls into the failure branch.
                val resultData = value.data as ResultMessageModel?
                if (resultData?.isSucceed != true) {
                    viewModel.reduce(ResultMessageFailedAction(value))
                } else {
                    viewModel.reduce(ResultMessageAction(value))
                    viewModel.refresh()
                }
            }

            BaseResult.UnAuthorized -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
