/*
 * Starts one of two flow collections for FactoryJobHandlerViewModel, picked by number. Each branch
 * wraps a repository call in getResult, hands it to ig1 together with a DockFlowCoroutine (number
 * 2 or 3) and collects the resulting flow into a view-model collector. label moves to 1 before
 * collect, so a resume only finishes the call instead of starting the collection again.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Merged coroutine bodies: number 0 loads the dock data, any other number the stock request data.
class DockDataFlowCoroutine(
    @JvmField val viewModel: FactoryJobHandlerViewModel,
    completion: lf0?,
    @JvmField val number: Int,
) : hd5(1, completion), (Any?) -> Any? {
    @JvmField var label = 0

    override fun create(completion: lf0?): lf0 {
        return when (number) {
            0 -> DockDataFlowCoroutine(viewModel, completion, 0)
            else -> DockDataFlowCoroutine(viewModel, completion, 1)
        }
    }

    /**
     * Each invoke goes through create, so every call collects its own new flow.
     */
    override fun invoke(p1: Any?): Any? {
        val completion = p1 as lf0?
        return when (number) {
            0 -> (create(completion) as DockDataFlowCoroutine).invokeSuspend(Unit)
            else -> (create(completion) as DockDataFlowCoroutine).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        return when (number) {
            0 -> {
                // outcome stays Unit unless collect suspends, when it becomes the suspension
                // marker, or the label is unknown, when it becomes null.
                var outcome: Any? = Unit
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        y14.J(result)
                    } else {
                        j6.h("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    y14.J(result)
                    val repository = viewModel.repository
                    val dockID = viewModel.dockInfo.dockID
                    // The dock ID is read once here and passed into the call.
                    val source = getResult(call = IdCheckSuspend(repository, dockID, null, 1))
                    val onStart = DockFlowCoroutine(viewModel, null, 2)
                    val flow = ig1(1, source, onStart)
                    val collector = DockResultCollector(viewModel)
                    this.label = 1
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                outcome
            }
            else -> {
                var outcome: Any? = Unit
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        y14.J(result)
                    } else {
                        j6.h("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    y14.J(result)
                    val repository = viewModel.repository
                    // All filter values are read from currentState() at start, so the search uses
                    // the state as of this call; later changes need a new invocation.
                    val stockRequestId = viewModel.currentState().stockRequestId
                    val dockID = viewModel.dockInfo.dockID
                    val isActive = viewModel.currentState().isActive
                    val status = viewModel.currentState().status
                    val keyword = viewModel.currentState().filter.keyword
                    val code = viewModel.currentState().filter.selection.code
                    val source = getResult(
                        call = KeywordSearchLambda(repository, status, keyword, code, stockRequestId, dockID, isActive, null, 0)
                    )
                    val onStart = DockFlowCoroutine(viewModel, null, 3)
                    val flow = ig1(1, source, onStart)
                    // Results from this branch go to StockRequestResultCollector rather than the
                    // DockResultCollector used by branch 0.
                    val collector = StockRequestResultCollector(viewModel)
                    this.label = 1
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                outcome
            }
        }
    }
}
