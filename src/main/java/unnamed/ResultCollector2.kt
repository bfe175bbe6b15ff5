/*
 * Applies each emitted result to the view model's state, storing a success's status as the current
 * action id or an error's message.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector2(private val sink: PodReturnViewModel) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: BaseResult<*>) {
        // Reset updating flag
        sink.updateState { copy(isUpdatingReturnStatus = false) }

        // The flag is cleared before this branch, so it ends false even when an unauthorized
        // result changes nothing else.
        when (result) {
            is BaseResult.Success -> sink.updateState { copy(currentActionId = result.status) }
            is BaseResult.Error -> sink.updateState { copy(error = result.message) }
            // Unauthorized results leave the state unchanged
            is BaseResult.UnAuthorized -> Unit
        }
    }
}
