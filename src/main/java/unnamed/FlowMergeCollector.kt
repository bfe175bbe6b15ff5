package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class FlowMergeCollector(
    private val flow: Action2,
    private val collectAction: TwoArgFunction
) {
    /**
     * Each value from the flow replaces the job started for the previous value.
     */
    suspend fun collectInto(scope: CoroutineScope, res: Int) {
        var job: Job? = null
        toFlow(flow).collect { result ->
            // only the action started for the latest value keeps running
            job?.cancel()
            job = collectAction.launchCollect(scope, result, res)
        }
    }
}
