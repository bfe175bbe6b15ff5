/*
 * Calls owner.refresher.refresh with the stored index once, as a two-argument suspend lambda. Its
 * scope argument is cast to eg0 and otherwise ignored. It completes with Unit both when refresh
 * returns directly and when refresh resumes it at label 1, and whatever refresh produced is
 * discarded.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RefreshRetryContinuation(val owner: RefreshOwner, val index: Int, completion: Continuation<*>?) : hd5(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(scope: Any?, completion: Continuation<*>): Continuation<*> {
        return RefreshRetryContinuation(owner, index, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as eg0, completion as Continuation<*>) as RefreshRetryContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            y14.J(result)
        } else {
            y14.J(result)
            val refresher = owner.refresher
            // Recording label 1 before the call makes the resume path skip the call and finish
            // with Unit.
            this.label = 1
            val refreshed = refresher.refresh(index, this)
            val suspended = COROUTINE_SUSPENDED
            if (refreshed == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
