/*
 * Flow error handler that sends the caught exception to the ErrorFlow state as an ErrorConsumer;
 * modes 0, 1 and 2 give codes 4, 5 and 6, any other mode 7.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorWrapLambda(val switchingId: ErrorFlow, val mode: Int) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, exception: Throwable) {
        val code = when (mode) {
            0 -> 4
            1 -> 5
            2 -> 6
            else -> 7
        }
        switchingId.updateState(ErrorConsumer(exception, code))
    }
}
