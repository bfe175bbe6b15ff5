/*
 * Turns each result of a counting-sort transaction into view-model state. Loading is cleared
 * first. An error then sets the failure flag and a success sets the success flag, each with a
 * formatted message. Any other result changes nothing beyond the loading flag.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector25(
    private val viewModel: CountingSortViewModel
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: BaseResult<*>) {
        viewModel.update { it.copy(isLoading = false) }

        when (result) {
            is BaseResult.Error -> {
                viewModel.update {
                    it.copy(
                        isTransactionFailed = true,
                        message = prettyBaseResultError(result)
                    )
                }
            }
            is BaseResult.Success<*> -> {
                viewModel.update {
                    it.copy(
                        isTransactionSucceed = true,
                        message = prettyTransactionOutcome(result)
                    )
                }
            }
            else -> {}
        }
    }
}
