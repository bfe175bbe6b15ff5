/*
 * Kind 0 calls load on the holder's primary loader, and any other kind refreshes its secondary
 * loader.
 */
package unnamed

class PrefetchContinuation(
    val kind: Int,
    val owner: ViewUpdater,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> owner.holder.primaryLoader.load()
            else -> owner.holder.secondaryLoader.refresh()
        }
    }
}
