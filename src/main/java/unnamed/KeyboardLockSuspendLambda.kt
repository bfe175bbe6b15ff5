/*
 * Suspend lambda that, by variant, collects one of two DataState flows into a matching collector;
 * invoke returns only once that collect call ends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class KeyboardLockSuspendLambda(
    val model: DataState,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    // variant 0 collects the keyboard lock flow, any other value the result flow
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                model.dataUiModel.lockKeyboard.collect(KeyboardLockCollector(model))
            }
            else -> {
                // The result flow is passed to FlowBuilder together with ErrorReportingLambda, and
                // the built flow, not the raw one, is what KeyboardFlowCollector2 receives.
                FlowBuilder(
                    originFlow = model.baseResult.baseResultFlow(),
                    block = ErrorReportingLambda(model),
                )
                    .collect(KeyboardFlowCollector2(model))
            }
        }
    }
}
