/*
 * State machine for a suspending two-argument lambda that calls one suspend member of source,
 * chosen by index, and completes once that call finishes. invoke builds a fresh copy through
 * create and runs invokeSuspend with a success result. If the chosen member suspends, the
 * coroutine machinery later resumes invokeSuspend with label already set to 1, which only rethrows
 * a failed result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SyncCoroutine(
    private val source: gv4,
    completion: Continuation<Any?>,
    private val index: Int,
) : SuspendLambda(2, completion),
    TwoArgFunction<ScopeProvider, Continuation<Unit>, Any?> {

    // 0 before the call on source is started, 1 once it has been started
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SyncCoroutine(source, completion as Continuation<Any?>, index)

    override fun invoke(scope: ScopeProvider, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as SyncCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                val outcome = when (index) {
                    // Index 7 or 14 selects e, 9 or 12 selects f, and 11 or 13 selects b. Any
                    // other value, 0 for example, selects c, and the member's return value is
                    // discarded.
                    7, 14 -> source::e.startCoroutineUninterceptedOrReturn(this)
                    9, 12 -> source::f.startCoroutineUninterceptedOrReturn(this)
                    11, 13 -> source::b.startCoroutineUninterceptedOrReturn(this)
                    else -> source::c.startCoroutineUninterceptedOrReturn(this)
                }
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
