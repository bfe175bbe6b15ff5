/*
 * Forwards one post-fling dispatch to the ticker's delegate, putting periodMillis in vertical
 * velocity when ascending and in horizontal velocity otherwise, with the other axis zero.
 */
package unnamed

class DelayedToggle(
    private val ascending: Boolean,
    private val ticker: ScrollTicker,
    private val periodMillis: Long,
) {
    public suspend fun run() {
        val root = ticker.delegate
        val b = ascending
        if (!b) {
            root.dispatchPostFling(
                velocityY = 0L,
                velocityX = periodMillis,
            )
            return
        }
        root.dispatchPostFling(
            velocityY = periodMillis,
            velocityX = 0L,
        )
    }
}
