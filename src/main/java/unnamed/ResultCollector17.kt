/*
 * Handles each BaseResult emitted by a flow for the view model. Every emission first dispatches a
 * kind-0 loading action, then dispatches an error, a success-and-loading step, or a report,
 * depending on the outcome.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel

internal class ResultCollector17(
    private val repository: ReceivingDetailCountViewModel2,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException if the flow emits anything other than a BaseResult.
        handleResult(value as BaseResult<*>)
    }

    private suspend fun handleResult(result: BaseResult<*>) {
        repository.dispatch(NavigationLoadingAction(kind = 0))
        when (result) {
            is BaseResult.Error -> {
                repository.dispatch(ErrorAction(result, kind = 20))
            }

            is BaseResult.Success -> {
                val data = result.data as ResultMessageModel?
                if (data?.isSucceed() == true) {
                    repository.dispatch(NavigationLoadingAction(kind = 1))
                    repository.showLoading()
                } else {
                    repository.dispatch(
                        ReportStateReducer(result, kind = 24)
                    )
                }
            }

            // UnAuthorized gets only the kind-0 dispatch made above.
            BaseResult.UnAuthorized -> {
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
