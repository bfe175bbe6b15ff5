/*
 * Serves as a flow catch handler. The collector argument is never used, so nothing is emitted
 * downstream after the error.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Pushes the caught error into the source's state; mode selects the state action.
class ErrorHandlingLambda5(private val source: ErrorSource, private val mode: Int) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(p1: FlowCollector<*>, p2: Throwable) {
        val i = source
        when (mode) {
            0 -> {
                val j = ErrorStateCopier(p2, 29)
                i.updateState(j)
            }
            // Mode 1 and any unlisted mode both build an ErrorCreator, differing only in its
            // second argument.
            1 -> {
                val x = ErrorCreator(p2, 0)
                i.updateState(x)
            }
            else -> {
                val x = ErrorCreator(p2, 1)
                i.updateState(x)
            }
        }
    }
}
