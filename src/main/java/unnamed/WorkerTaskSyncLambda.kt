/*
 * Runs one job for a receiving detail count view model, picked by caseIndex. Case 0 collects the
 * keyboard-lock preference. Case 1 fetches the receiving detail list for the worker task. Case 2
 * sends the worker task ID as form data, with the current count, to close and complete the task.
 * Any other value calls connectEcho. The three request cases share one shape: getResult wraps the
 * repository call, a WarehouseSearcher with a case-specific number is paired with it in a
 * FlowBuilder, and the combined flow goes to a case-specific collector.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Runs one of the receiving detail count view model's background jobs, chosen by [caseIndex].
 */
class WorkerTaskSyncLambda(
    val owner: ReceivingDetailCountViewModel,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A caseIndex below 0 or above 2 falls through to the echo call.
        when (caseIndex) {
            0 -> {
                val lockKeyboard: Flow<*> =
                    owner.preferences.getLockKeyboard()
                val collector = EventHandler2(7, owner)
                (lockKeyboard as FlowBuilder).collect(collector)
            }
            1 -> {
                val repository = owner.repository
                val workerTaskId = owner.state.getReceivingWorkerTaskID()
                val flow = getResult(call = {
                    repository.fetchReceivingDetailList(workerTaskId)
                })
                val mapped = WarehouseSearcher(owner, null, 1)
                val combined = FlowBuilder(1, flow, mapped)
                val collector = ReceivingDetailCollector(owner)
                combined.collect(collector)
            }
            2 -> {
                val repository = owner.repository
                val workerTaskId = owner.state.getReceivingWorkerTaskID()
                // The count is taken from state when the job runs, so later edits are not part of
                // this request.
                val count = owner.currentState().count
                val params = FormParams()
                // Only the worker task ID travels in the form parameters, and the count is passed
                // to the repository separately.
                params.put("ReceivingWorkerTaskID", workerTaskId)
                val fetched = getResult(call = {
                    repository.handleCloseAndComplete(params, count)
                })
                val mapped = WarehouseSearcher(owner, null, 2)
                val combined = FlowBuilder(1, fetched, mapped)
                val collector = ReceivingCompleteCollector(owner)
                combined.collect(collector)
            }
            else -> {
                val repository = owner.repository
                val flow = getResult(call = { repository.connectEcho() })
                val mapped = WarehouseSearcher(owner, null, 3)
                val combined = FlowBuilder(1, flow, mapped)
                val collector = BaseResultCollector6(owner)
                combined.collect(collector)
            }
        }
    }
}
