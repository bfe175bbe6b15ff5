/*
 * Dispatches a FailureTransform holding the caught error to handler, passing 27 when caseIndex is
 * 0 and 28 for every other index.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorRecoveryCoroutine(
    private val caseIndex: Int,
    private val handler: PurchaseOrderViewModel2,
) {
    suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        when (caseIndex) {
            0 -> {
                handler.dispatch(FailureTransform(error, 27));
            }
            else -> {
                handler.dispatch(FailureTransform(error, 28))
            }
        }
    }
}
