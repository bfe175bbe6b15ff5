/*
 * Runs one of five return-detail jobs on the owner view model, chosen by branch. Branch 0 watches
 * the lock-keyboard preference; the others fetch worker task info, receiving info, a page of
 * receiving lines, or a profile. Each fetch wraps a repository call with getResult and builds a
 * source with an ErrorHandlerLambda tagged by its branch. It then collects that source with a
 * collector built on the owner.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult

class ReturnDetailSuspendLambda(
    private val owner: ReturnDetailViewModel,
    private val branch: Int,
) {

    suspend fun run() {
        when(branch) {
            // Branch 0 reads no state and makes no repository call; it only passes lock-keyboard
            // values to a collector built with 10 and the owner.
            0 -> owner.prefs.lockKeyboard.collect(LockKeyboardCollector(10, owner))
            1 -> {
                val repo = owner.returnRepository
                // The cast throws ClassCastException if the owner's state is not a
                // ReturnDetailState.
                val workerID = (owner.state() as ReturnDetailState).returnDetailRow.receivingWorkerTaskID
                val flow = getResult(
                    call = ReceivingInfoContinuation(workerID, repo, null, 3),
                )
                val source = FlowBuilder(
                    1,
                    flow,
                    ErrorHandlerLambda(owner, null, 1),
                )
                source.collect(WorkerTaskResultCollector(owner))
            }
            2 -> {
                val repo = owner.returnRepository
                val receivingID = owner.returnRow.receivingID
                val flow = getResult(
                    call = ReceivingInfoContinuation(receivingID, repo, null, 0),
                )
                val source = FlowBuilder(
                    1,
                    flow,
                    ErrorHandlerLambda(owner, null, 2),
                )
                source.collect(ReceivingResultCollector(owner))
            }
            3 -> {
                val repo = owner.returnRepository
                val state = owner.state() as ReturnDetailState
                val keyword = state.searchText
                val receivingID = owner.returnRow.receivingID
                // With no sort option, the query falls back to CreatedOn descending. A sort option
                // with a null direction keeps its column but still sends desc.
                val orderBy = state.sortOption?.column ?: "CreatedOn"
                val sortBy = state.sortOption?.direction?.value ?: "desc"
                val pageNumber = state.pageNumber

                val flow = getResult(
                    call = ReceivingSearchTask(
                        keyword,
                        receivingID,
                        repo,
                        pageNumber,
                        orderBy,
                        sortBy,
                        null,
                        0,
                    )
                )
                val source = FlowBuilder(
                    1,
                    flow,
                    ErrorHandlerLambda(owner, null, 3),
                )
                source.collect(ReceivingLinesResultCollector(owner))

            }
            else -> {
                val repo = owner.returnRepository
                val flow = getResult(
                    call = ProfileFetchSuspend(repo, null, 1),
                )
                val source = FlowBuilder(
                    1,
                    flow,
                    ErrorHandlerLambda(owner, null, 5),
                )
                source.collect(ProfileResultCollector(owner))
            }
        }
    }

}
