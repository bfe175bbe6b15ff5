/*
 * Implements DelayHelper on top of a DelayTarget, and enabled works as a switch. While it is
 * false, both methods return zero.
 */
package unnamed

internal class ScheduledDelayer(val owner: DelayTarget, var enabled: Boolean) :
    DelayHelper {

    // Passes on what is left of the second value after the owner's fling.
    override suspend fun delay(l: Long, j: Long): Velocity {
        return if (!this.enabled) {
            Velocity(0L)
        } else {
            // While the owner is already flinging nothing is subtracted, so all of j is passed on.
            Velocity(j) -
                (if (this.owner.isFlinging) Velocity(0L) else this.owner.fling(j))
        }
    }

    override fun nextDelay(i: Int, l: Long, l2: Long): Long {
        if (!this.enabled) {
            return 0L
        }
        val f = this.owner
        // While the scroll state is scrolling, the result is 0. Otherwise l2 goes through float
        // conversion, reverse, dispatchDelta, reverse again and conversion back to an offset. The
        // i and l arguments are not read.
        return if (f.scrollState.isScrolling()) 0L else f.toOffset(
            f.reverse(
                f.scrollState.dispatchDelta(
                    f.reverse(
                        f.toFloat(
                            l2
                        )
                    )
                )
            )
        )
    }

}
