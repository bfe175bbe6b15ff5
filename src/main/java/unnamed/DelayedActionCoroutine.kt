/*
 * Waits 200 milliseconds through one of two equivalent delay calls, chosen by variant, then runs
 * the target's delayed action.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

class DelayedActionCoroutine(
    private val target: DelayedActionTarget,
    private val variant: Int,
) {
    suspend fun run() {
        if (variant == 1) {
            delay(200.milliseconds)
        } else {
            kotlinx.coroutines.delay(200)
        }
        DelayedActionTarget.performDelayedAction(target)
    }
}
