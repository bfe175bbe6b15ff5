/*
 * Maps each result emission onto the view model's state. Errors set the message, successes store
 * the data, and an unauthorized result only ends loading.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector7(
    val target: ResultViewModel
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        // Loading is set for every emission; every branch clears it.
        target.emitState { state -> state.copy(isLoading = true) }
        when (value) {
            is BaseResult.Error -> target.emitState { state ->
                state.copy(isLoading = false, message = value.message)
            }

            is BaseResult.Success -> target.emitState { state ->
                state.copy(isLoading = false, data = value.data)
            }

            // Matched by equality rather than by type, so UnAuthorized is used as a single value
            // that carries no message.
            BaseResult.UnAuthorized -> target.emitState { state -> state.copy(isLoading = false) }
        }
    }
}
