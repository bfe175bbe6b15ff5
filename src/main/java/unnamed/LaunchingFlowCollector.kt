/*
 * Runs block only for the latest emitted value: each emit cancels the job kept on jobHolder, waits
 * for it, then launches a new one in scope and stores it back.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LaunchingFlowCollector(
    private val caseIndex: Int,
    private val jobHolder: CycleCountViewModel,
    private val scope: CoroutineScope,
    private val block: TwoArgFunction
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val existing = jobHolder.job as ChildJob?
        if (existing != null) {
            // The cancellation cause type records which caseIndex did the restart.
            val cancelCause = if (caseIndex == 0) {
                FlowRestartCancellation()
            } else {
                LatestRestartCancellation()
            }
            (existing).cancel(cancelCause)
            // Joining before launching keeps the old and new jobs from overlapping.
            existing.join()
        }

        jobHolder.job = CoroutineLauncher.launch(
            scope,
            null,
            ScopedInvoker(block, value, scope, null, if (caseIndex == 0) 0 else 1),
            1
        )
    }
}
