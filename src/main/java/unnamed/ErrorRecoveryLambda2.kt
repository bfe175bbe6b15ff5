/*
 * Handles an upstream flow error by passing it to the view model as an update tagged with a code
 * picked from caseId, then ends with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ErrorRecoveryLambda2(
    val handler: PodDetailViewModel,
    completion: Continuation<Any?>?,
    val caseId: Int,
) : SuspendLambda(3, completion), Function3<FlowCollector<Any?>, Throwable, Continuation<Any?>, Any?> {
    var label: Int = 0
    var exception: Throwable? = null

    override fun invoke(
        flow: FlowCollector<Any?>,
        error: Throwable,
        completion: Continuation<Any?>,
    ): Any? {
        // Each invocation gets a fresh instance holding the thrown error, so one instance's state
        // is not reused across errors.
        val invocation = ErrorRecoveryLambda2(handler, completion, caseId)
        invocation.exception = error
        return invocation.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // caseId 0, 1 and 2 map to 11, 12 and 13; any other value, such as 5, maps to 14.
        val logId = when (caseId) {
            0 -> 11
            1 -> 12
            2 -> 13
            else -> 14
        }
        when (label) {
            0 -> {
                ErrorHandler.throwOnFailure(result)
                // The exception is read and the field cleared in one step, so the frame does not
                // keep the error after handing it on.
                val error = exception.apply {
                    exception = null // Consume exception
                }
                label = 1
                if (handler.update(ErrorConsumer(error, logId), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            1 -> {
                // Resume execution
                ErrorHandler.throwOnFailure(result)
                return Unit
            }
            else -> {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
