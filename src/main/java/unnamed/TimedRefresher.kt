/*
 * Carries out one delayed action on target, chosen by mode. Mode 0 refreshes at once. Mode 1
 * reports elapsed seconds after five seconds. Any other mode waits timeout milliseconds, then
 * resumes a pending continuation.
 */
package unnamed

import com.zalvovel.data.common.utils.secondsSinceLast
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class TimedRefresher(
    val mode: Int,
    val timeout: Long,
    val target: Any,
) {
    suspend fun refresh() {
        if (mode == 0) {
            (target as RefreshHost).refresher.refresh(timeout)
        } else if (mode == 1) {
            delay(5.seconds)
            (target as ElapsedListener).onElapsed(
                    timeout.secondsSinceLast(),
            )
        } else {
            // The two delays together wait timeout ms, for example 92 then 8 for 100. A negative
            // first delay returns at once.
            delay(timeout - 8L)
            delay(8L)
            val     cont     =     (target as TimeoutWaiter).continuation     ?:     return
            cont .resumeWith ( TimeoutOutcome(TimeoutReached(timeout)) )
        }
    }
}
