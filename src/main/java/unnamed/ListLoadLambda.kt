/*
 * Loads a list for the checking view model and feeds it into a collector, as a suspend block
 * started fresh through create. loadType 0 fetches groups by dock and collects them with a
 * grouping collector. Any other value fetches a filtered, paged list for the currently grouped
 * rows and collects it with a pallet-set collector. Both paths wrap the source in a FlowTransform
 * with a ListFlowHandler whose last argument is 2 or 3, and the block returns Unit once collection
 * finishes.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ListLoadLambda(
    val viewModel: CheckingQcViewModel,
    completion: Continuation<Any?>?,
    val loadType: Int,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    var label: Int = 0

    override fun create(completion: Continuation<Any?>): Continuation<Any?> =
        ListLoadLambda(viewModel, completion, if (loadType == 0) 0 else 1)

    override fun invoke(completion: Continuation<Any?>): Any? =
        (create(completion) as ListLoadLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ErrorHandler.throwOnFailure(result)
                if (loadType == 0) {
                    val repository = viewModel.repository
                    val apiResult = getResult {
                        repository.getCheckingGroupByDock()
                    }
                    val flow = FlowTransform(1, apiResult, ListFlowHandler(viewModel, null, 2))
                    // The label is set before collecting, so a suspended collection resumes into
                    // branch 1.
                    label = 1
                    if (flow.collect(GroupingCollector(viewModel), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    val parent = viewModel.groupedRow
                    // The cast requires the current state to be a CheckingQcState; any other state
                    // type throws ClassCastException.
                    val state = viewModel.currentState() as CheckingQcState
                    val customerId = parent.customerID.toString()
                    // A missing warehouse falls back to id 0.
                    val warehouseId = viewModel.prefs.warehouse?.id ?: 0L
                    val manifestId = viewModel.palletGroupedRow.palletManifestID
                    val customerTag = parent.b2BCustomer
                    // Query, display mode, status filter, page and sort field are all taken from
                    // the state read above, so the request reflects the state at the moment this
                    // block runs.
                    val list = CheckingRepository.fetchList(
                        viewModel.repository,
                        state.query,
                        customerId,
                        warehouseId,
                        manifestId,
                        customerTag,
                        true,
                        state.displayMode,
                        null,
                        state.statusFilter,
                        state.paging.page,
                        state.paging.sort.field,
                        bitFlags = 128,
                    )
                    val flow = FlowTransform(1, list, ListFlowHandler(viewModel, null, 3))
                    label = 1
                    if (flow.collect(PalletSetCollector(viewModel), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            1 -> {
                // Resume execution
                ErrorHandler.throwOnFailure(result)
                return Unit
            }
            else -> {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
