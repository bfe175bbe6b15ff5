/*
 * Submits one invoice detail row with its amount, start time and claims, and picks one of two
 * request paths by mode. Each path wraps its request in getResult and runs it through a
 * HandledFlow with its own error handler. It then collects the results into a collector bound to
 * the same scope.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.rs.models.PODInvoiceDetailRow

class InvoiceDetailCollector (
    val mode: Int,
    val scope: BaseViewModel<out ViewEvent, out ViewState, out ViewEffect>,
    val detailRow: PODInvoiceDetailRow,
    val amount: Double,
    val startTime: Long,
    val claims: List<Any>
) {
    suspend fun collectDetail() {
        if (mode != 0) {
            // Any nonzero mode is handled here. The scope must be a PodReturnViewModel, and its
            // current state must be a PodInvoiceDetailState, or a cast throws ClassCastException.
            scope as PodReturnViewModel
            HandledFlow(
                1,
                getResult(
                    call = SubmitInvoiceDetail(
                        claims,
                        detailRow.podInvoiceDetailID,
                        scope.invoiceRow.podInvoiceID,
                        amount,
                        startTime,
                        (scope.currentState() as PodInvoiceDetailState).returnReason.value.text,
                        scope.repository,
                        null
                    )
                ),
                PodReturnErrorHandler(scope, null, 2)
            ).collect(BaseResultCollector3(scope))
        } else {
            // Only mode 0 reaches this path. Here claims must be an ArrayList, and the state's
            // claim and its nested claim must both be non-null, or a cast or !! throws before any
            // request is made.
            scope as PodDetailViewModel
            HandledFlow(
                1,
                getResult(
                    call = ClaimSubmitContinuation(
                        claims as ArrayList<Any>,
                        detailRow.podInvoiceDetailID,
                        (scope.currentState() as ClaimDetailState).claim!!.claim!!.podInvoiceID,
                        amount,
                        startTime,
                        (scope.currentState() as ClaimDetailState).claim!!.claim!!.claimID,
                        (scope.currentState() as ClaimDetailState).description.value.text,
                        scope.useCase,
                        null
                    )
                ),
                ErrorRecoveryLambda2(scope, null, 0)
            ).collect(ClaimResultCollector(scope))
        }
    }
}
