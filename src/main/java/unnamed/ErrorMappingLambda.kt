/*
 * Works as a suspend error callback for a nullable-string flow that sends the throwable to the
 * owner as a ThrowAction.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorMappingLambda(
    private val case: Int,
    private val viewModel: MessageResultOwner
) : suspend (FlowCollector<String?>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<String?>,
        throwable: Throwable
    ) {
        // Cases 0 to 17 shift up by four, so 3 becomes 7; any other value, negatives included,
        // becomes 22.
        viewModel.execute(
            ThrowAction(
                exception = throwable,
                case = if (case in 0..17) 4 + case else 22
            )
        )
    }
}
