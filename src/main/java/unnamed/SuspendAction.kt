/*
 * Runs the block on the input, wrapping the input in DelegatingWrapper only when caseIndex is 0;
 * the scope argument plays no part in this.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendAction(private val caseIndex: Int, private val block: ScopeHolder2, private val input: StateSource) {
        suspend operator fun invoke(scope: CoroutineScope) {
            when (caseIndex) {
           0 -> block.invoke(DelegatingWrapper(input))
           else -> block.invoke(input)
        }
    }
}
