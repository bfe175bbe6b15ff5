/*
 * Modes 0 and 1 push a fixed action into the receiver's state, and mode 2 reloads a repository.
 * Any other mode runs a ScopedBlock in the context of the holder passed as the first argument.
 */
package unnamed

import kotlinx.coroutines.withContext

// Several small suspend bodies share this class; mode selects which one runs.
class ScopedSuspendLambda(private val receiver: Any?, private val mode: Int) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                val h = receiver as CheckingListViewModel
                h.updateState(ReadyAction(0))
                Unit
            }
            1 -> {
                val h = receiver as MappedFlow
                h.updateState(StateAction(4))
                Unit
            }
            2 -> {
                val h = receiver as InventoryRepository2
                h.reload()
                Unit
            }
            else -> {
                val h = p1 as ScopeHolder
                // If the holder's closed flag is set, the block is skipped. The error is reported
                // through IllegalStateHelper and null is returned.
                if (!h.closed.get()) {
                    withContext(h.context, ScopedBlock(h, null, 10))
                } else {
                    IllegalStateHelper.error("This scope has already been closed.")
                    null
                }
            }
        }
    }
}
