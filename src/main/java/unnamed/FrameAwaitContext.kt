/*
 * Suspends a coroutine until the next frame and runs the given lambda, in one of three ways chosen
 * by which constructor built the object. Mode 0 waits on an Android Choreographer. When that
 * choreographer belongs to the FrameDispatcher, tasks are queued and batched behind one frame
 * callback. Mode 1 registers the request with a BindingSet against a FrameSource. Mode 2 first
 * waits for a latch to open, then delegates to another FrameAwaitContext. Each waiting path wraps
 * the continuation in a CancellableCoroutine and registers a cancellation handler that removes or
 * undoes its registration.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FrameAwaitContext : CoroutineElement {
    /**
     * Set only by the constructors, as 0, 1 or 2; it decides how source and holder are cast in
     * await.
     */
    val mode: Int
    val source: Any
    val holder: Any

    constructor(choreographer: Choreographer, dispatcher: FrameDispatcher) {
        mode = 0
        this.source = choreographer
        this.holder = dispatcher
    }

    constructor(source: FrameSource) {
        mode = 1
        this.source = source
        this.holder = BindingSet(0)
    }

    constructor(other: FrameAwaitContext) {
        mode = 2
        this.source = other
        this.holder = ThreadPoolSingleton()
    }

    suspend fun await(lambda: SuspendFunction1<*, *>): Any? {
        when (mode) {
            0 -> {
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    val dispatcher = holder as FrameDispatcher
                    // initCancellability must run before invokeOnCancellation can attach the
                    // handlers below.
                    val cancellable = CancellableCoroutine(1, ContinuationUtils.intercepted(continuation))
                    cancellable.initCancellability()
                    val frameTask = FrameTask(cancellable, this, lambda)
                    // frames on the dispatcher's own choreographer are batched into one callback
                    if (Objects2.equals(dispatcher.choreographer, source as Choreographer)) {
                        synchronized(dispatcher.lock) {
                            dispatcher.pendingTasks.add(frameTask)
                            // Under the lock, only the first task queued while no frame is pending
                            // posts runnerCallback. Later tasks just join pendingTasks until that
                            // callback clears frameScheduled.
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.runnerCallback)
                            }
                        }
                        // If cancelled, ResumeTarget with tag 1 gets the dispatcher and the task,
                        // so the queued task can be taken off the pending list.
                        cancellable.invokeOnCancellation(ResumeTarget(1, dispatcher, frameTask))
                    } else {
                        (source as Choreographer).postFrameCallback(frameTask)
                        cancellable.invokeOnCancellation(ResumeTarget(2, this, frameTask))
                    }
                    // Returns the frame result when the coroutine has already resumed, and
                    // otherwise the suspension marker expected by
                    // suspendCoroutineUninterceptedOrReturn.
                    cancellable.getResult()
                }
            }

            1 -> {
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    val cancellable = CancellableCoroutine(1, ContinuationUtils.intercepted(continuation))
                    cancellable.initCancellability()
                    val bindings = holder as BindingSet
                    val request = RequestBuilder()
                    request.continuation = cancellable
                    request.onFrame = lambda
                    // The handle returned by register is the only thing the cancellation handler
                    // keeps, and it is used to undo the registration.
                    val handle = bindings.register(request, source as FrameSource)
                    cancellable.invokeOnCancellation(ErrorRecoveryLambda4(1, handle))
                    cancellable.getResult()
                }
            }

            else -> {
                // waits until the latch is open, then delegates to the wrapped clock
                val latch = holder as ThreadPoolSingleton
                // The latch is read under its lock. When it is already open, the wrapped clock is
                // called at once with no suspension.
                val isOpen = synchronized(latch.lock) { latch.isOpen }
                if (!isOpen) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        val cancellable = CancellableCoroutine(1, ContinuationUtils.intercepted(continuation))
                        cancellable.initCancellability()
                        synchronized(latch.lock) {
                            // The awaiter is added in a second, separate lock block; waiters
                            // resume when the latch opens, and ResumeTarget tag 8 handles
                            // cancellation.
                            latch.awaiters.add(cancellable)
                        }
                        cancellable.invokeOnCancellation(ResumeTarget(8, latch, cancellable))
                        cancellable.getResult()
                    }
                }
                // Runs after the latch wait; the wrapped context's mode decides how the frame is
                // awaited.
                return (source as FrameAwaitContext).await(lambda)
            }
        }
    }

    override fun <R : Any?> fold(initial: R, operation: SuspendFunction2<R, CoroutineContext.Element, R>): R {
        // Folding a single element applies the operation once, with this element as the only
        // entry.
        return operation.invoke(initial, this)
    }

    override operator fun <E : CoroutineContext.Element?> get(key: CoroutineContext.Key<E>): E? {
        return ContextElementDefaults.get(this, key)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return ContextElementDefaults.minusKey(this, key)
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return ContextElementDefaults.plus(this, context)
    }

    override val key: CoroutineContext.Key<*>
        get() = ParcelableSuperState.EMPTY_STATE
}
