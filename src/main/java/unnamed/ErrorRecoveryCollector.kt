/*
 * Handles a flow failure by clearing the loading flag and storing an error message model built
 * from the exception's message, using an empty string when that message is null. The upstream
 * collector is not used.
 */
package unnamed

import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ErrorRecoveryCollector(
    private val variant: Int,
    private val owner: ErrorSink,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend operator fun invoke(upstream: FlowCollector<Any?>, cause: Throwable) {
        // Only variant 0 also copies the raw, possibly null, message.
        if (variant == 0) {
            owner.updateState { state ->
                state.copy(
                    isLoading = false,
                    messageModel = ResultMessageModel.error(cause.message.orEmpty()),
                    message = cause.message
                )
            }
        } else {
            owner.updateState { state ->
                state.copy(
                    isLoading = false,
                    messageModel = ResultMessageModel.error(cause.message.orEmpty())
                )
            }
        }
    }
}
