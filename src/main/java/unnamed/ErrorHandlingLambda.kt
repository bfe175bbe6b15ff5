/*
 * Runs as a flow error handler: when invoked with a collector and a throwable, it takes the stored
 * throwable, clears the field, and hands it to the owning view model's setStatusIfNone wrapped in
 * a ThrowableMapper. The tag given to the mapper is picked by mode, so one class serves five call
 * sites.
 */
package unnamed

import kotlin.coroutines.Continuation

class ErrorHandlingLambda : SuspendLambda, SuspendFunction3<FlowCollector<*>, Throwable, Continuation<*>?, Any?> {
    /**
     * Set before invokeSuspend runs; it is the only input the body reads besides mode and owner.
     */
    var throwable: Throwable? = null
    val owner: ErrorStateViewModel
    val mode: Int

    constructor(owner: ErrorStateViewModel, continuation: Continuation<*>?, mode: Int)
        : super(3, continuation) {
        this.mode = mode
        this.owner = owner
    }

    override suspend fun invokeSuspend(result: Any?): Any? {
        val th = throwable
        // Cleared before use so the lambda keeps no reference to the throwable after it has been
        // handled.
        throwable = null
        // Mode picks the mapper tag: 0 gives 20, 1 gives 21, 2 gives 22, 3 gives 23, and any other
        // value gives 24.
        return when (mode) {
            0 -> {
                owner.setStatusIfNone(ThrowableMapper(th, 20))
                Unit
            }
            1 -> {
                owner.setStatusIfNone(ThrowableMapper(th, 21))
                Unit
            }
            2 -> {
                owner.setStatusIfNone(ThrowableMapper(th, 22))
                Unit
            }
            3 -> {
                owner.setStatusIfNone(ThrowableMapper(th, 23))
                Unit
            }
            else -> {
                owner.setStatusIfNone(ThrowableMapper(th, 24))
                Unit
            }
        }
    }
}
