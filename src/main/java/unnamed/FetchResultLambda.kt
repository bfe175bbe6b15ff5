/*
 * Loads the checklist page of a manifest view model and feeds it back through a result collector.
 * Both modes read list, page and sort from the ChecklistState returned by createInitialState(),
 * then build a ChecklistRepository request. They run it through getResult$default and pair it with
 * an ErrorRecovery handler in a FlowBuilder. The mode number goes into the request and the error
 * handler, and it decides which collector gets the results.
 */
package unnamed

import com.zalvovel.data.common.utils.FunctionsKt
import kotlin.coroutines.Continuation

class FetchResultLambda : SuspendLambda, SuspendFunction1<Continuation<*>?, Any?> {
    val owner: ManifestViewModel
    val mode: Int

    constructor(owner: ManifestViewModel, continuation: Continuation<*>?, mode: Int)
        : super(1, continuation) {
        this.mode = mode
        this.owner = owner
    }

    override suspend fun invokeSuspend(result: Any?): Any? {
        return when (mode) {
            0 -> {
                val repository = owner.repository
                // The state is cast to ChecklistState; any other state type throws
                // ClassCastException here.
                val list = (owner.createInitialState() as ChecklistState).list
                val page = (owner.createInitialState() as ChecklistState).page
                val sortColumn = (owner.createInitialState() as ChecklistState).sort.column
                val sortOrder = (owner.createInitialState() as ChecklistState).sort.order.value
                // The final 0 is the request's mode; the else branch passes 1 and is otherwise the
                // same up to the collector.
                val request = ChecklistRepository(repository, page, sortColumn, sortOrder, list, null, 0)
                val flow = FunctionsKt.`getResult$default`(false, request, null, null, 13, null)
                val onError = ErrorRecovery(owner, null, 0)
                val guarded = FlowBuilder(1, flow, onError)
                // Mode 0 sends results to AlternateResultCollector, and every other mode sends
                // them to ResultForwardingCollector.
                val collector = AlternateResultCollector(owner)
                guarded.collect(collector)
                Unit
            }

            else -> {
                val repository = owner.repository
                val list = (owner.createInitialState() as ChecklistState).list
                val page = (owner.createInitialState() as ChecklistState).page
                val sortColumn = (owner.createInitialState() as ChecklistState).sort.column
                val sortOrder = (owner.createInitialState() as ChecklistState).sort.order.value
                val request = ChecklistRepository(repository, page, sortColumn, sortOrder, list, null, 1)
                val flow = FunctionsKt.`getResult$default`(false, request, null, null, 13, null)
                val onError = ErrorRecovery(owner, null, 1)
                val guarded = FlowBuilder(1, flow, onError)
                val collector = ResultForwardingCollector(owner)
                guarded.collect(collector)
                Unit
            }
        }
    }
}
