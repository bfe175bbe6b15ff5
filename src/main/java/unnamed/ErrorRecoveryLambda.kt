/*
 * Turns a flow error into a FailureTransform state, with a code picked by caseIndex.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorRecoveryLambda(private val caseIndex: Int, private val source: PickingListViewModel2) {

    suspend operator fun invoke(flow: FlowCollector<*>, e: Throwable) {
        // Index 2 gives 18; any index outside 0..4 gives 21.
        val code = if (caseIndex in 0..4) 16 + caseIndex else 21
        source.setState(FailureTransform(e, code))
    }
}
