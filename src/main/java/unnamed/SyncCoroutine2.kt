/*
 * Runs one of four operations on owner.target, chosen by mode. Only mode 0 returns the call's own
 * result; the others return Unit.
 */
package unnamed

// mode picks which of the merged lambda bodies runs
class SyncCoroutine2(private val mode: Int,
                     private val owner: AnimatedFloatHolder,
                     private val interval: Long) {

    suspend fun run(): Any? {
        when (mode) {
            0 -> return DelayUtils.awaitDelay(owner.target, interval)
            1 -> owner.target.runWith(AnimationPriority.UserInput, DelayBlock(interval))
            // Modes 2 and 3 differ only in the boolean passed to schedule.
            2 -> owner.target.schedule(interval, true)
            else -> owner.target.schedule(interval, false)
        }
        return Unit
    }
}
