/*
 * Runs a mutation on the owner's mutex while flagging the owner as running, then settles its
 * queued requests: they are resumed after normal completion and passed the caught cancellation
 * otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

internal class ScopedJobRunner(private val owner: ScrollScope, private val flow: ScrollConfig, private val action: OffsetClamper, private val timeoutMillis: Long) {
    suspend fun run(scope: CoroutineScope) {
        val job = CheckingGroupByDockContent.jobOf(scope.coroutineContext)
        val requests = owner.requests
        // Pending requests are cancelled with the cancellation cause, if any
        var cancellation: CancellationException? = null
        try {
            owner.isRunning = true
            owner.mutex.mutate(AnimationPriority.Default, ScaleCalculationJob(flow, owner, action, timeoutMillis, job, null))
            requests.resumeAll()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            // The finally block runs on every exit; for failures other than CancellationException,
            // cancelAll receives null.
            owner.isRunning = false
            requests.cancelAll(cancellation)
            owner.isTracking = false
        }
    }
}
