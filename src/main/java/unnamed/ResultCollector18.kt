/*
 * A flow collector that turns each BaseResult into loading, error, failure or success state on an
 * ErrorFlow, and asks it to reload after a successful operation.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector18(
    private val viewModel: ErrorFlow,
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {

        // Loading is set on every emission; every branch clears it.
        viewModel.updateState { copy(isLoading = true) }

        when (value) {
            is BaseResult.Error -> {
                viewModel.updateState { copy(isLoading = false, error = value) }
            }

            // An unauthorized result only clears loading and records no error.
            BaseResult.UnAuthorized -> viewModel.updateState { copy(isLoading = false) }

            is BaseResult.Success<*> -> {

                // The data must be a ResultMessageModel or null, or the cast throws. A null or
                // unsucceeded result is stored as a failure, and only a succeeded one triggers
                // reload.
                val result = value.data as ResultMessageModel?

                if (result == null
                    || !result.isSucceed
                ) {

                    viewModel.updateState { copy(isLoading = false, failedResult = value) }

                } else {

                    viewModel.updateState { copy(isLoading = false, succeededResult = value) }

                    viewModel.reload()
                }
            }
        }
    }

}
