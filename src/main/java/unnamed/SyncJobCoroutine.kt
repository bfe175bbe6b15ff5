package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun runSyncJob(scope: CoroutineScope, worker: SyncTask, callback: SyncCallback) {
    var isSyncRunning by FlowUtils.stateOf(false)
    val syncProgress = SyncPhase.Initial

    // The timeout is read before the first value is awaited, so a later change to the config does
    // not apply here.
    val dailyPeriod = worker.config().timeoutMillis()
    val first = worker.awaitFirst()
    // Only these two kinds go on to the timed wait.
    if (first.type != 1 && first.type != 3) {
        return
    }
    try {
        try {
            worker.withTimeout(dailyPeriod) { awaitLast(syncProgress) }
        } catch (e: SyncTimeoutException) {
            // The wait ran out: report it and wait for the end.
            scope.launch {
                isSyncRunning = true
                callback.onTimeout()
            }
            // After a timeout the job still waits for the last value, so it returns only when the
            // work ends.
            worker.awaitLast(syncProgress)?.consume()
        }
    } finally {
        // Runs on every exit after the first check, including a timeout or a failure, so the
        // running flag ends false.
        isSyncRunning = false
    }
}
