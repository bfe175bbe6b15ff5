package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs the action with the given value, then stops the captured scope.
class ScopedInvoker(
    val action: suspend (Any?) -> Any?,
    val value: Any?,
    val block: CoroutineScope,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is stopped only after action returns; if action throws, stopWith is never reached.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                action(value)
                block.stopWith(PrimaryScopeSignal())
            }
            else -> {
                action(value)
                block.stopWith(SecondaryScopeSignal())
            }
        }
    }
}
