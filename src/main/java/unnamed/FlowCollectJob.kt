/*
 * Runs one step of a transformed flow. Mode 0 applies the source's transform to a single stored
 * value. Mode 1 collects the source flow through a scoped collector. The public constructors set
 * the mode, so a caller picks it by passing or leaving out a value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectJob private constructor(
    private val mode: Int,
    private val source: TransformFlow,
    private val collector: FlowCollector<Any?>,
    private val value: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(source: TransformFlow, collector: FlowCollector<Any?>, value: Any?) :
        this(0, source, collector, value)

    constructor(source: TransformFlow, collector: FlowCollector<Any?>) :
        this(1, source, collector, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // Applies the transform to a single value
            0 -> source.transform.invoke(collector, value)

            else -> {
                // A new ValueRef is created on each invocation and shared with the scoped
                // collector along with the coroutine scope.
                val previous = ValueRef()
                val scopedFlow = ScopedFlowCollector2(previous, scope, source, collector, 0)
                source.flow.collect(scopedFlow)
            }
        }
    }
}
