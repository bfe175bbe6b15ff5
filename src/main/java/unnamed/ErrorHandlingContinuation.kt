/*
 * Turns a flow error into a FailureTransform and dispatches it to the order-picking view model,
 * with a code chosen by mode.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlingContinuation(
    private val handler: OrderPickingViewModel,
    private val mode: Int
) {
    suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        val err = error
        // Modes 0 to 2 give codes 22 to 24, and any other mode, including negative ones, gives 25.
        when (mode) {
            0 -> handler.dispatch(FailureTransform(err, 22))
            1 -> handler.dispatch(FailureTransform(err, 23))
            2 -> handler.dispatch(FailureTransform(err, 24))
            else -> handler.dispatch(FailureTransform(err, 25))
        }
    }
}
