/*
 * Flow error handler that passes the caught exception to the view model's state as an
 * ErrorMessageUpdater; modes 0, 1 and 2 give codes 5, 6 and 7, any other mode 8.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorSignalLambda(val switchingId: ReceivingViewModel, val mode: Int) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, exception: Throwable) {
        val code = when (mode) {
            0 -> 5
            1 -> 6
            2 -> 7
            else -> 8
        }
        switchingId.updateState(ErrorMessageUpdater(exception, code))
    }
}
