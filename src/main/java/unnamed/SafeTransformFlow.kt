/*
 * Wraps an upstream flow so that transform runs once collection ends. On failure, transform goes
 * through ErrorWrapper and the cause is rethrown. On success, it runs with a FlowContextHolder
 * around the collector.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Runs [transform] after the upstream flow completes, passing the failure cause or null. */
@Suppress("TYPE_PARAMETER_VARIANCE_ERROR")
class SafeTransformFlow<T>(
    private val upstream: Flow<T>,
    private val transform: suspend FlowCollector<T>.(Throwable?) -> Unit,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (cause: Throwable) {
            ErrorWrapper(cause).invokeHandler(transform, cause)
            throw cause
        }
        val holder = FlowContextHolder(collector,coroutineContext)
        try {
            transform.invoke(holder, null)
        }catch (t:Throwable){
            holder.releaseIntercepted()
            throw t
        }
        // The holder is released here and in the catch above, so it is released whether transform
        // returns or throws.
        holder.releaseIntercepted()
    }

}
