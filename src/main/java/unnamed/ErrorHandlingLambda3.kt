/*
 * Catch-style handler for a flow that wraps the caught throwable in ErrorAction4 and dispatches it
 * to the QC view model.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlingLambda3(
    private val handler: CheckingQcViewModel,
    private val caseIndex: Int,
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    // Each variant reports the caught error with its own action index.
    override suspend fun invoke(
        collector: FlowCollector<*>,
        error: Throwable,
    ) {
        // Indices 0, 1 and 2 map to 4, 5 and 6; any other value, negatives included, maps to 7.
        val action = when (caseIndex) {
            0 -> ErrorAction4(error, 4)
            1 -> ErrorAction4(error, 5)
            2 -> ErrorAction4(error, 6)
            else -> ErrorAction4(error, 7)
        }

        handler.dispatch(action)
    }
}
