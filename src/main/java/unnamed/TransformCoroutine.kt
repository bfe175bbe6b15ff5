/*
 * Runs one of two suspend actions chosen by mode. The untyped constructor arguments and input are
 * cast to the types that branch expects, so arguments of the wrong type throw ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// mode 0 launches a drag handler, any other mode maps a value and emits it
class TransformCoroutine(private val mode: Int,
                         private val value: Any,
                         private val callback: Any) {

    suspend fun run(input: Any?) {
        when (mode) {
            0 -> {
                val launcher = value as ChildJobLauncher
                val scrollable = callback as ScrollableState
                launcher.invoke(SwitchLambda2(1, scrollable, input as DragDelta))
            }
            else -> {
                // In this branch input must be the collector, and callback is applied to the
                // stored value rather than to input.
                val collector = input as FlowCollector<Any?>
                val transformed = (callback as suspend (Any?) -> Any?).invoke(value)
                collector.emit(transformed)
            }
        }
    }
}
