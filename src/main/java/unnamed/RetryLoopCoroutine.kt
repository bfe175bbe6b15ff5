/*
 * Coroutine body that calls session.ensureSession when phase is 0 and session.releaseSession for
 * any other phase, then returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class RetryLoopCoroutine(
    private val session: SessionHolder,
    completion: Continuation<Any?>?,
    private val phase: Int
) : SuspendLambda(2, completion), TwoArgFunction {

    override fun invokeSuspend(result: Any?): Any? {
        when (phase) {
            0 -> session.ensureSession()
            else -> session.releaseSession()
        }
        return Unit
    }

    override fun create(o: Any?, completion: Continuation<*>?): Continuation<Any?> {
        val conv = completion as Continuation<Any?>?
        when (phase) {
            // Phase 0 stays 0, and every other phase becomes 1. The body still treats 1 like any
            // non-zero phase, so it calls releaseSession.
            0 -> return RetryLoopCoroutine(session, conv, 0)
            else -> return RetryLoopCoroutine(session, conv, 1)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<*>?) as RetryLoopCoroutine).invokeSuspend(Unit)
    }
}
