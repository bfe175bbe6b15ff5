/*
 * Runs a block with a context built from the held state holder and the caller's coroutine context.
 * The variant is stored but does not change the result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectContinuation(
    private val block: suspend (CoroutineScopeContext) -> Unit,
    private val source: MutableStateHolder,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    // Every variant runs the block the same way.
    override suspend fun invoke(receiver: CoroutineScope) {
        when (variant) {
            // A new context object is built on each call, from the scope it is invoked in.
            0 -> block(CoroutineScopeContext(source, receiver.coroutineContext))
            1 -> block(CoroutineScopeContext(source, receiver.coroutineContext))
            else -> block(CoroutineScopeContext(source, receiver.coroutineContext))
        }
    }
}
