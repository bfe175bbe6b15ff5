/*
 * Handles each BaseResult for the return list. Every emission dispatches a kind-4 ValueDecoder
 * first. Errors then go out with kind 23, successful messages with kind 23 followed by a fresh
 * fetch of returns, and failed or empty messages with kind 24.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel

internal class ResultSyncCollector(
    private val repository: ReturnListViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException if a non-BaseResult value is emitted.
        handleResult(value as BaseResult<*>)
    }

    private suspend fun handleResult(result: BaseResult<*>) {
        repository.dispatch(ValueDecoder(kind = 4))
        when (result) {
            is BaseResult.Error -> {
                repository.dispatch(ErrorStateUpdate(result, kind = 23))
            }

            is BaseResult.Success -> {
                val data = result.data as ResultMessageModel?
                if (data?.isSucceed() == true) {
                    repository.dispatch(
                        ResultStateUpdater(result, kind = 23)
                    )
                    // Returns are fetched again only after a successful message, and only once its
                    // state has been dispatched.
                    repository.fetchReturns()
                } else {
                    repository.dispatch(
                        ResultStateUpdater(result, kind = 24)
                    )
                }
            }

            // UnAuthorized gets nothing beyond the kind-4 dispatch.
            BaseResult.UnAuthorized -> {
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
