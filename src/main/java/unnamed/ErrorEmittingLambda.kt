/*
 * Handles a flow error by wrapping it with a code chosen by kind and dispatching it to the view
 * model. The collector argument is unused.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

@Suppress(
    "EXTENSION_SHADOWED_BY_MEMBER",
    "ACCIDENTAL_OVERRIDE",
    "REDUNDANT_CALL_OF_CONVERSION_METHOD",
    "KotlinRedundantDiagnosticSuppress",
    "NOTHING_TO_INLINE"
)

class ErrorEmittingLambda(
    private val errorHandler: PalletListViewModel2,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, it: Throwable) {
        errorHandler.dispatch(
            ExceptionWrapper(
                it,
                when (kind) {
                    // Kind 0 gives 21 and each later kind adds one. Any kind outside 0 to 3 gives
                    // 25.
                    0 -> 21
                    1 -> 22
                    2 -> 23
                    3 -> 24
                    else -> 25
                }
            )
        )
    }
}
