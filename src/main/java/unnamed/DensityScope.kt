/*
 * Wraps an input node so it serves both as a density converter and as the continuation of a
 * coroutine that runs against the node. Most unit conversions are forwarded to the node, but the
 * float toPx and toDp pair compute directly from density. awaitEvent records the event pass it
 * waits for and parks the caller in a resumable continuation. runWithTimeout and
 * runWithTimeoutOrNull are suspend state machines that bound a block with a launched timeout task.
 * When the whole block finishes, resumeWith removes this scope from the node's handler list under
 * its lock, then resumes the outer continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DensityScope(
    val node: InputNode,
    val result: ResumableContinuation,
) : Density, Continuation<Any?> {
    /**
     * Awaiter from the latest awaitEvent call; runWithTimeout fails it with EventTimeoutException
     * when given a non-positive time.
     */
    var continuation: ResumableContinuation? = null
    val delegate: InputNode = node
    /**
     * Pass recorded by the most recent awaitEvent call.
     */
    var syncPhase: EventPass = EventPass.Main

    override fun toPx(value: Long): Float = delegate.toPx(value)

    override fun roundToPx(value: Float): Int = delegate.roundToPx(value)

    fun awaitEvent(pass: EventPass, continuation: ContinuationFrame): Any? {
        val awaiter = ResumableContinuation(1, CoroutineUtil.intercepted(continuation))
        awaiter.prepare()
        // Pass and awaiter are stored before awaitResult, so they are already set if the wait
        // suspends; awaitResult's value is returned as is and may be the suspension marker.
        this.syncPhase = pass
        this.continuation = awaiter
        return awaiter.awaitResult()
    }

    override fun density(): Float = delegate.density()

    override fun toSize(value: Long): Long = delegate.toSize(value)

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    // Half of the amount by which the minimum target size exceeds the node size, per axis
    fun computeCenterOffset(): Long {
        val node = this.node
        val targetSize = node.toSize(NodeTree.requireOwner(node).viewConfig.minimumTargetSize())
        val size = node.size
        // Example: a 48 by 48 target and a 40 by 30 node give offsets 4 and 9, while a node larger
        // than the target on an axis gives 0 there.
        val horizontal = Math.max(0.0f, Float.fromBits((targetSize shr 32).toInt()) - (size shr 32).toInt()) / 2.0f
        val vertical = Math.max(0.0f, Float.fromBits((targetSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2.0f
        // Packs the raw float bits with horizontal in the high 32 bits and vertical in the low 32.
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    override fun toDp(value: Long): Float = delegate.toDp(value)

    fun viewConfiguration(): ViewConfig = NodeTree.requireOwner(node).viewConfig

    override fun fontScale(): Float = delegate.fontScale()

    fun runWithTimeout(
        timeMillis: Long,
        block: Function2<DensityScope, Continuation<Any?>, Any?>,
        continuation: ContinuationFrame,
    ): Any? {
        // Reuse the caller's frame when it is being resumed, otherwise start a new one
        val frame: TimeoutFrame =
            if (continuation is TimeoutFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                // Clearing the sign bit marks the frame as taken for this resume.
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                TimeoutFrame(this, continuation)
            }
        var value = frame.result
        val job: TaskHandle
        when (frame.label) {
            0 -> {
                ErrorHandler.throwOnFailure(value)
                // A non-positive timeout fails any pending awaitEvent at once, yet the timeout
                // task is still launched and the block still runs.
                if (timeMillis <= 0L) {
                    val pending = this.continuation
                    if (pending != null) {
                        pending.resumeWith(Result.failure(EventTimeoutException(timeMillis)))
                    }
                }
                // The timeout task is launched in the node's coroutine scope and receives the time
                // limit and this scope.
                job = Launcher.launch(node.coroutineScope(), null, TimeoutTask(timeMillis, this, null, 2), 3)
                try {
                    frame.job = job
                    // Label 1 is set before invoking, so a block that suspends resumes into the
                    // second branch.
                    frame.label = 1
                    value = block.invoke(this, frame)
                } catch (e: Throwable) {
                    // The timer is cancelled on every exit path: here on a thrown error, on a
                    // failed resume in branch 1, and after a normal result below.
                    job.cancel(CancellationCauses.DEFAULT)
                    throw e
                }
                // On suspension the timer keeps running, and the job saved in the frame lets
                // branch 1 cancel it later.
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                job = frame.job
                try {
                    ErrorHandler.throwOnFailure(value)
                } catch (e: Throwable) {
                    job.cancel(CancellationCauses.DEFAULT)
                    throw e
                }
            }
            else -> {
                // Any other label means the frame was resumed without first being started.
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        job.cancel(CancellationCauses.DEFAULT)
        return value
    }

    fun runWithTimeoutOrNull(
        timeMillis: Long,
        block: Function2<DensityScope, Continuation<Any?>, Any?>,
        continuation: BaseFrame,
    ): Any? {
        val frame: TimeoutOrNullFrame =
            if (continuation is TimeoutOrNullFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                TimeoutOrNullFrame(this, continuation)
            }
        val value = frame.result
        when (frame.label) {
            0 -> {
                ErrorHandler.throwOnFailure(value)
                val outcome: Any?
                try {
                    frame.label = 1
                    // A timeout thrown synchronously from runWithTimeout becomes null; other
                    // exceptions propagate.
                    outcome = runWithTimeout(timeMillis, block, frame)
                } catch (e: EventTimeoutException) {
                    return null
                }
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return outcome
            }
            1 -> {
                // On resume, a timeout delivered as the failed result also becomes null, while a
                // success is returned as is.
                try {
                    ErrorHandler.throwOnFailure(value)
                    return value
                } catch (e: EventTimeoutException) {
                }
                return null
            }
            else -> {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    override fun toSp(value: Float): Long = delegate.toSp(value)

    override fun resumeWith(result: Result<Any?>) {
        val node = this.node
        // The scope is removed under the node lock before resuming, so the handler list no longer
        // holds it when the outer continuation runs.
        synchronized(node.lock) { node.handlers.remove(this) }
        this.result.resumeWith(result)
    }

    override fun pxToSp(value: Float): Long = delegate.pxToSp(value)

    override fun toDp(value: Int): Float = delegate.toDp(value)

    override fun toDpSize(value: Long): Long = delegate.toDpSize(value)

    /**
     * Computed from density rather than forwarded: 10 at density 2.5 gives 25 pixels, and toDp
     * below maps 25 back to 10.
     */
    override fun toPx(value: Float): Float = delegate.density() * value

    override fun toDp(value: Float): Float = value / delegate.density()
}
