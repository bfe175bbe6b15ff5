/*
 * Loads picking data for presenter.group and collects it into the presenter. Variant 0 queries by
 * customer, and any other variant queries by dock with the customer attached. Each result flow is
 * wrapped with an ErrorRecoveryLambda3 for the presenter, using case 0 or 4, before its collector
 * runs.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult

class PickingListLoader(private val presenter: PickingB2BViewModel, private val variant: Int) : SuspendFunction0 {
    override suspend operator fun invoke() {
        if (variant == 0) {
            val repository = presenter.repository
            val customerID = presenter.group.customerID
            // A missing customer id becomes 0L, so the call is still made rather than skipped.
            val customerIdOrDefault = if (customerID != null) customerID else 0L
            val resultFlow = getResult(call = CustomerPickingLoadCoroutine(
                entityId = customerIdOrDefault,
                repository = repository
            )) as FlowBuilder
            val errorHandler = ErrorRecoveryLambda3(owner = presenter, caseIndex = 0)
            val caughtFlow = FlowBuilder(1, resultFlow, errorHandler)
            caughtFlow.collect(PickingListCollector(presenter))
        } else {
            val group = presenter.group
            val repository = presenter.repository
            val dockID = group.dockID
            val dockIdOrDefault = if (dockID != null) dockID else 0L
            // Unlike in the customer branch, customerID is passed on here without a default and
            // may be null.
            val customerID = group.customerID
            val resultFlow = getResult(call = DockRequestBuilder(
                state = repository,
                dockId = dockIdOrDefault,
                customerId = customerID,
                hasConsignee = true
            )) as FlowBuilder
            val errorHandler = ErrorRecoveryLambda3(owner = presenter, caseIndex = 4)
            val caughtFlow = FlowBuilder(1, resultFlow, errorHandler)
            caughtFlow.collect(ResultRefreshCollector(presenter))
        }
    }
}
