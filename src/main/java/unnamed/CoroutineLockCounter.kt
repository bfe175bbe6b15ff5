package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CoroutineLockCounter(name: String) {

    @JvmField
    val mutex = Mutex()
    @JvmField
    val counterHolder = AtomicAtomicCounterHolder(8)
    @JvmField
    val dispatcher = MutexDispatcher(2, DispatcherSource(2, null, 2))

    fun currentCount(): Int? {
        return (counterHolder.counter as AtomicInteger).get()
    }

    // Runs the action while holding the mutex.
    suspend fun <T> withLock(action: suspend () -> T): T {
        return mutex.withLock {
            action()
        }
    }

    // Tells the action whether the lock was acquired and releases it only in that case.
    suspend fun <T> withFirstValue(
        action: suspend (Boolean) -> T,
    ): T {
        val locked = mutex.tryLock()
        try {
            return action(locked)
        } finally {
            if (locked) {
                mutex.unlock(null)
            }
        }
    }
}
