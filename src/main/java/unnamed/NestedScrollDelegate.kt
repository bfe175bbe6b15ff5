/*
 * Passes fling velocities up a nested-scroll chain and supplies the scope for that dispatch.
 */
package unnamed

class NestedScrollDelegate {
    var parentConnection: ScopedWorkSuspend? = null
    var fallbackConnection: ScopedWorkSuspend? = null
    /**
     * Reads attachedScope at call time, so a scope attached later is still picked up unless this
     * lambda is replaced.
     */
    var scopeProvider: () -> ScopeProvider? = { attachedScope }

    var attachedScope: ScopeProvider? = null

    /**
     * Throws IllegalStateException when the provider gives null, so a scope must be attached
     * first.
     */
    fun getScope(): ScopeProvider {
        val activeScope = scopeProvider()
        if (activeScope != null) {
            return activeScope
        } else {
            error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        }
    }

    /**
     * Uses the parent of parentConnection if it has one, else fallbackConnection; with no target
     * the result is Velocity(0L).
     */
    suspend fun dispatchPostFling(velocityX: Long, velocityY: Long): Velocity {
        val velocity = if (parentConnection?.getParentOrNull() == null) {
            fallbackConnection?.dispatchFling(velocityX, velocityY) ?: Velocity(0L)
        } else {
            parentConnection?.getParentOrNull()?.dispatchFling(velocityX, velocityY) ?: Velocity(0L)
        }
        return velocity
    }

    /**
     * There is no fallback here: without a parent, nothing is dispatched and Velocity(0L) is
     * returned.
     */
    suspend fun dispatchPreFling(velocity: Long): Velocity {
        val available = parentConnection?.getParentOrNull()?.dispatchPreFling(velocity) ?: Velocity(0L)
        return available
    }
}
