/*
 * Loads the receiving worker tasks and collects the wrapped result into the detail count view
 * state. Kind 0 searches through WarehouseSearcher and reports through onTasksResult, while any
 * other kind searches with the selected ID and folds the result through evaluateState.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult

class ReceivingTasksSync(
    val kind: Int,
    val state: DetailCountViewState
) {
    suspend fun invoke() {
        when (kind) {
            0 -> {
                val repo = state.repository
                val cursor = state.partnerRow
                    .getReceivingWorkerTasks()
                getResult {
                    WarehouseSearcher.searchByKeyword(
                        cursor,
                        repo
                    )
                }.mapResultStatus {
                    state.onTasksResult(it)
                }.collect(
                    ResultHandlerCollector3(state)
                )
            }

            else -> {
                val cursor = state.partnerRow
                    .getReceivingWorkerTasks()
                val repo = state.repository
                // Precondition: the current state must be a ReceivingCountState, or this cast
                // throws.
                val key = (state.currentState() as ReceivingCountState).selectedId
                getResult { ReceivingSearchTask2(cursor, repo, key, null, 1).invoke() }
                    .mapResultStatus {
                        // The state is read again when the result arrives, so evaluateState sees
                        // the state current at that moment, not the one the key came from.
                        state.evaluateState(
                            (state.currentState() as ReceivingCountState),
                            it
                        )
                    }
                    .collect(ReceivingCountsCollector(state))
            }
        }
    }
}
