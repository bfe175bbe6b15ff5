/*
 * Collects BaseResult values for a BaseViewModel, first setting a loading action, then an error
 * action, a message action for a missing or failed payload, or a second loading action followed by
 * reload() on success.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultSink(
    private val repository: BaseViewModel
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(result: BaseResult<*>) {
        repository.setState(LoadingAction3(23))
        when (result) {
            is BaseResult.Error -> {
                repository.setState(ErrorHandler2(result, 7))
                return
            }

            is BaseResult.Success<*> -> {
                val success = result
                val data = success.data as ResultMessageModel?
                if (data == null || !data.isSucceed()) {
                    repository.setState(ResultMessageAction(success, 18))
                    return
                }
                repository.setState(LoadingAction3(24))
                repository.reload()
                return
            }

            // An UnAuthorized result ends with only the first loading action set.
            BaseResult.UnAuthorized -> {}
        }
    }
}
