/*
 * Fetches POD data through presenter.useCase and collects it back into the presenter. Variant 0
 * looks up the entity by detailRow.podInvoiceDetailID, and any other variant runs a
 * SuspendBlockDispatcher with variant 11. Both branches wrap the flow with an ErrorRecoveryLambda2
 * (case 1 or 2) before collecting it.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult

class PodInvoiceDetailLoader(private val presenter: PodDetailViewModel, private val variant: Int) : SuspendFunction1 {
    override suspend operator fun invoke(scope: ScopeProvider) {
        val useCase = presenter.useCase
        if (variant == 0) {
            val podInvoiceDetailID = presenter.detailRow.podInvoiceDetailID
            val resultFlow = getResult(call = EntityLookupCoroutine(
                id = podInvoiceDetailID,
                host = useCase,
                caseIndex = 0
            ))
            val errorHandler = ErrorRecoveryLambda2(handler = presenter, caseId = 1)
            val caughtFlow = FlowBuilder(1, resultFlow, errorHandler)
            caughtFlow.collect(ResultDispatcher2(presenter))
        } else {
            val resultFlow = getResult(call = SuspendBlockDispatcher(
                target = useCase,
                variant = 11
            )) as FlowBuilder
            val errorHandler = ErrorRecoveryLambda2(handler = presenter, caseId = 2)
            val caughtFlow = FlowBuilder(1, resultFlow, errorHandler)
            // PodDetailCollector handles this branch, while the lookup branch uses
            // ResultDispatcher2.
            caughtFlow.collect(PodDetailCollector(presenter))
        }
    }
}
