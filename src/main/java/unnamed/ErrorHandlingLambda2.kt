/*
 * Works as a suspend error callback for a string flow: it ignores the collector and hands the
 * throwable to the view model inside an ErrorMapper.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlingLambda2(
    private val case: Int,
    private val viewModel: ErrorStateViewModel
) : suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<String>,
        throwable: Throwable
    ) {
        viewModel.execute(
            ErrorMapper(
                exception = throwable,
                case = when (case) {
                    0 -> 1
                    1 -> 3
                    2 -> 5
                    3 -> 6
                    4 -> 7
                    else -> 8
                }
            )
        )
    }
}
