/*
 * Takes a FlowCollector and a Throwable, wraps the throwable in an ErrorMapper and passes it to
 * the view model's execute. The state field drives resumption: 0 starts the work and 1 completes
 * it.
 */
package unnamed

class ThrowErrorLambda(
    @JvmField val viewModel: CheckingDockViewModel,
    continuation: Continuation<Any?>?,
    @JvmField val arity: Int
) : SuspendLambdaBase(3, continuation), SuspendFunction3<FlowCollector<*>, Throwable, Continuation<Any?>, Any?> {
    @JvmField
    var state: Int = 0

    override fun invoke(collector: FlowCollector<*>, cause: Throwable, completion: Continuation<Any?>): Any? {
        // Each call builds a fresh instance holding the throwable, so every invocation starts at
        // state 0.
        return ThrowErrorLambda(viewModel, completion, arity).also {
            it.cause = cause
        }.invokeSuspend(Unit)
    }

    @JvmField
    var cause: Throwable? = null

    override fun invokeSuspend(result: Any?): Any? {
        // Arity 0 to 3 maps to kinds 17 to 20 and anything else to 21; arity 2 gives 19.
        val errorKind = when (arity) {
            0 -> 17
            1 -> 18
            2 -> 19
            3 -> 20
            else -> 21
        }
        val cause = this.cause
        return when (state) {
            0 -> {
                result.throwIfFailed()
                val mapper = ErrorMapper(cause, errorKind)
                this.cause = null
                // State is set before execute, so a resume after suspension takes branch 1 and
                // only checks the result.
                state = 1
                if (viewModel.execute(mapper, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    CoroutineSingletons.COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            1 -> {
                result.throwIfFailed()
                Unit
            }

            else -> {
                IllegalStateHelper.fail("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
