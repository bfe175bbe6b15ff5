/*
 * Catch-style three-argument handler that turns a caught Throwable into a state update on the
 * scan-list view model. invoke creates a fresh instance for each call, stores the cause, and runs
 * invokeSuspend at label 0. That first run picks an ErrorStateCopier by variant and calls
 * updateState. Label 1 is the resumption after that call suspended.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ErrorHandlingLambda6(@JvmField val viewModel: ScanListViewModel,
                           completion: Continuation<Any?>?, val variant: Int):
    SuspendLambda(3, completion), Function3<FlowCollector<Any?>, Throwable, Continuation<Any?>, Any?> {

    @JvmField
    var label: Int = 0

    @JvmField
    var error: Throwable? = null

    override fun invoke(collector: FlowCollector<Any?>, cause: Throwable, completion: Continuation<Any?>): Any? {
        // A new instance per invocation keeps label and error per call, so this object only serves
        // as a template.
        val lambda = ErrorHandlingLambda6(viewModel, completion, variant)
        lambda.error = cause
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val cause = error
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        // Variants 0 and 1 each pick their own copier, and every other value falls to the last
        // one.
        val update = when (variant) {
            0 -> ErrorStateCopier(cause, 21)
            1 -> ErrorStateCopier(cause, 22)
            else -> ErrorStateCopier(cause, 23)
        }
        // error is cleared before suspending, so the resumed frame no longer references the
        // Throwable.
        error = null
        label = 1
        // Passing this as continuation means a suspended updateState resumes this method at label
        // 1, which then returns Unit.
        if ((viewModel as BaseStateViewModel).updateState(update, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }
}
