/*
 * Passes every Density conversion straight to the wrapped delegate. It adds a pending
 * ChannelHandle that awaitPending suspends on and that clearPending completes with null.
 */
package unnamed

class DensityWrapper(
    private val delegate: Density,
) : Density by delegate {
    /**
     * This handle is shared by clearPending and awaitPending, so a waiter resumes only through
     * clearPending completing it.
     */
    private val pending = ChannelHandle()
    /**
     * Each override hands its argument unchanged to the delegate and returns the delegate's
     * result.
     */
    override fun G(size: Long): Float = delegate.G(size = size)
    override fun P(fontSize: Float): Int = delegate.P(fontSize = fontSize)

    fun clearPending() {
        // Completion is attempted only while the handle reports itself active.
        if (pending.isActive()) {
            pending.complete(value = null)
        }
    }

    /**
     * Waits for the pending operation to complete.
     */
    suspend fun awaitPending() {
        pending.await()
    }

    override fun c(): Float = delegate.c()
    override fun d0(size: Long): Long = delegate.d0(size = size)
    override fun h0(sp: Long): Float = delegate.h0(sp = sp)
    override fun l(): Float = delegate.l()
    override fun p0(sp: Float): Long = delegate.p0(sp = sp)
    override fun t(dp: Float): Long = delegate.t(dp = dp)
    override fun u0(pixels: Int): Float = delegate.u0(pixels = pixels)
    override fun v(dp: Long): Long = delegate.v(dp = dp)
    override fun w(dp: Float): Float = delegate.w(dp = dp)
    override fun x0(pixels: Float): Float = delegate.x0(pixels = pixels)
}
