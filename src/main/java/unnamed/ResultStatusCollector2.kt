/*
 * Applies a transaction result to the view model's state after clearing its loading flag. An error
 * sets the failure flag with a formatted message. A success carrying a ResultMessageModel whose
 * isSucceed is true marks success, clears remarks, defect count and the no-available flag, then
 * calls setLoading. Any other success only shows the outcome message, and UnAuthorized is ignored.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultStatusCollector2(
    private val viewModel: DataState
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(data: BaseResult<*>) {
        viewModel.update { it.copy(isLoading = false) }

        when (data) {
            is BaseResult.Error -> {
                viewModel.update {
                    it.copy(
                        isTransactionFailed = true,
                        message = prettyBaseResultError(data)
                    )
                }
                return
            }

            is BaseResult.Success<*> -> {
                // A success with null data, or with isSucceed false, falls to the message-only
                // branch.
                val msg = data.data as ResultMessageModel?
                if (msg != null && msg.isSucceed) {
                    viewModel.update {
                        it.copy(
                            isTransactionFailed = false,
                            isTransactionSucceed = true,
                            remarks = "",
                            defectCount = "",
                            noAvailable = false,
                            isLoading = false
                        )
                    }
                    viewModel.setLoading()
                } else {
                    viewModel.update { it.copy(message = prettyTransactionOutcome(data)) }
                }
            }

            BaseResult.UnAuthorized -> {}
        }
    }
}
