/*
 * Turns each BaseResult emitted by a flow into dispatches on the holder. Every emission first
 * dispatches StateUpdate(29), before the result type is checked.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class BaseResultCollector7(
    private val repository: ResultHolder,
) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        repository.dispatch(StateUpdate(29))
        when (value) {
            is BaseResult.Error -> {
                val error = value
                repository.dispatch(ErrorState(error, 1))
            }
            is BaseResult.Success -> {
                // A null payload counts as failed, the same as isSucceed being false.
                val data = value.data as ResultMessageModel?
                val succeeded = data != null && data.isSucceed
                if (!succeeded) {
                    repository.dispatch(ResultAction(value, 16))
                } else {
                    repository.dispatch(ResultAction(value, 15))
                    // The reload runs only on the success path, after ResultAction(value, 15) has
                    // been dispatched.
                    ResultHolder.reload(repository, 3)
                }
            }
            // UnAuthorized adds nothing after the initial StateUpdate.
            BaseResult.UnAuthorized -> {
            }
        }
    }
}
