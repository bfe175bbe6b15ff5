/*
 * Three independent suspend helpers: the constructor fields serve only invokeFirst. invokeFirst
 * launches one ValueLaunchBlock per item received from the channel. invokeSecond threads data
 * through a list of preference migrations. invokeThird runs a block as the guard's single current
 * mutation under its lock.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

class SyncCoroutineLambda(
    private val channel: ReceiveChannel<Any?>,
    private val state: UpdateTarget,
    private val firstArg: MutableStateCell,
    private val secondArg: MutableStateCell
) {
    suspend fun invokeFirst(scope: CoroutineScope) {
        // The loop ends when the channel is closed and drained; each launch runs concurrently and
        // is not awaited here.
        for (item in channel) {
            // Prefer the newest value already queued over the one just received
            val next = channel.tryReceive().getOrNull() ?: item
            scope.launch(block = ValueLaunchBlock(next, state, firstArg, secondArg, null, 0))
        }
    }

    suspend fun invokeSecond(
        source: List<PreferencesMigration>,
        target: MutableList<Any?>,
        initialData: Any?
    ): Any? {
        var data = initialData
        val iterator = source.iterator()
        // Each applied migration receives the previous one's output. Those rejected by
        // shouldMigrate add no cleanup, so with three migrations and the second rejected, target
        // gets two cleanups in source order.
        while (iterator.hasNext()) {
            val migration = iterator.next()
            if (migration.shouldMigrate(data)) {
                target.add(MigrationCleanUp(migration, null, 3))
                data = migration.migrate(PreferencesView(migration.sharedPreferences.value, migration.keys), data)
            }
        }
        return data
    }

    suspend fun <R> invokeThird(scope: CoroutineScope, guard: MutationGuard, block: suspend () -> R): R {
        // The caller's context must contain a Job, or the !! throws.
        val mutation = Mutation(scope.coroutineContext[Job]!!)
        val current = guard.current
        // Install this mutation, cancelling the one it replaces
        while (true) {
            val previous = current.get()
            if (previous != null) {
                val priority = MutationPriority.Default
                if (priority < priority) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            if (current.compareAndSet(previous, mutation)) {
                previous?.job?.cancel(InterruptionCancellation(1, "Mutation interrupted"))
                break
            }
        }
        // The lock is taken after installing, so a newer mutation cancels the running one and then
        // waits here until it releases.
        val lock = guard.lock
        lock.lock()
        try {
            try {
                return block()
            } finally {
                // current is cleared only if it still holds this mutation; a newer one that
                // replaced it stays installed.
                while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                }
            }
        } finally {
            lock.unlock()
        }
    }
}
