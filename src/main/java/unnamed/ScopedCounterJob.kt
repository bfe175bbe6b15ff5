/*
 * Bumps a shared sequence number, stores it on the counter and runs a sync continuation in the
 * scope's context. When force is set, it then publishes a snapshot.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.withContext

class ScopedCounterJob(
    private val counter: PickingCounter,
    private val repo: InventoryRepository2,
    private val key: Any?,
    private val force: Boolean,
) : suspend (FileTarget) -> Unit {

    override suspend fun invoke(scope: FileTarget) {
        val Item = repo.cacheHolder()
        val ts = Item.state
        val mood = ts.sequence as AtomicInteger
        // incrementAndGet gives each caller its own number even when calls run concurrently, so 4
        // becomes 5.
        val newValue = mood.incrementAndGet()


        counter.value = newValue

        // A closed scope throws IllegalStateException, but the counter has already been bumped by
        // then.
        if (scope.closed.get()) {
            error("This scope has already been closed.")
        }
        val PL = PickingDataSyncContinuation(scope, key, null)
        withContext(scope.context, PL)

        if (force) {
            // The snapshot reads counter.value again after withContext returns.
            repo.dataStore.publish(DataStoreSnapshot(key.hashCode(), counter.value, key))
        }
    }
}
