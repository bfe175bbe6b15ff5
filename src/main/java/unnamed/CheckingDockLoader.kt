/*
 * Loads a check for row.checkingID through presenter.api and collects the results. Variant 0 and
 * every other variant make the same call but use different case, error-branch and collector
 * values. In both branches the result flow is wrapped with an ErrorHandlingCoroutine bound to the
 * presenter before it is collected.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.loading.models.CheckingDockRow

class CheckingDockLoader(private val presenter: ErrorHandlerOwner, private val row: CheckingDockRow, private val variant: Int) : SuspendFunction0 {

    override suspend operator fun invoke() {
        val checkingID = row.checkingID
        if (variant == 0) {
            val resultFlow = getResult(call = IdCheckSuspend(
                service = presenter.api,
                targetId = checkingID,
                caseIndex = 0
            )) as FlowBuilder
            val errorHandler = ErrorHandlingCoroutine(errorHandler = presenter, branchIndex = 1)
            val caughtFlow = FlowBuilder(1, resultFlow, errorHandler)
            caughtFlow.collect(ResultHandler3(presenter))
        } else {
            val resultFlow = getResult(call = IdCheckSuspend(
                service = presenter.api,
                targetId = checkingID,
                caseIndex = 2
            )) as FlowBuilder
            val errorHandler = ErrorHandlingCoroutine(errorHandler = presenter, branchIndex = 4)
            val caughtFlow = FlowBuilder(1, resultFlow, errorHandler)
            caughtFlow.collect(BaseResultCollector19(presenter))
        }
    }
}
