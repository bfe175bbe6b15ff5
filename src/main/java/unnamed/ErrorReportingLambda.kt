/*
 * Wraps an error in an update chosen by variant and sends it to the handler: variants 0 and 1 use
 * fixed codes, and higher variants pass variant minus 2, so 3 gives 1.
 */
package unnamed

class ErrorReportingLambda(
    private val handler: DataState,
    private val variant: Int
) {
    suspend operator fun invoke(error: Throwable) {
        val stateUpdate: Any = when (variant) {
            0 -> ErrorRecoveryStep(error, 27)
            1 -> ErrorRecoveryStep(error, 29)
            else -> FailureTransform(error, variant - 2)
        }
        handler.updateState(stateUpdate)
    }
}
