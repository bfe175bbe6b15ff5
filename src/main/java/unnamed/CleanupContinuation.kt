/*
 * Runs one cleanup step picked by kind; target must be the type that kind casts to, or the cast
 * throws.
 */
package unnamed

class CleanupContinuation(
    val target: Any,
    val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> (target as CleanupTarget).cleanUp()
            else -> {
                val holder = target as BugReportHolder
                holder.store.deleteOrphans()
            }
        }
    }
}
