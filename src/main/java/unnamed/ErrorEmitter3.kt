/*
 * A three-argument suspend block takes a flow collector, a Throwable and a continuation, and
 * reports the Throwable to holder through an ErrorMessageUpdater. The updater code depends on
 * kind: 0 to 3 map to 11 to 14, and any other kind acts like 3.
 */
package unnamed

class ErrorEmitter3(
    @JvmField val holder: SyncStateHolder,
    continuation: Continuation?,
    @JvmField val kind: Int
) : SuspendLambdaBase(3, continuation), SuspendFunction3 {

    @JvmField
    var label: Int = 0;
    @JvmField
    var error: Throwable? = null;

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as FlowCollector<*>
        val e = o1 as Throwable
        val continuation = o2 as Continuation
        // Each call builds a fresh instance, so label and error start clean for this run.
        val emitter = when (kind) {
            0 -> ErrorEmitter3(holder, continuation, 0)
            1 -> ErrorEmitter3(holder, continuation, 1)
            2 -> ErrorEmitter3(holder, continuation, 2)
            else -> ErrorEmitter3(holder, continuation, 3)
        }
        emitter.error = e
        return emitter.invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        var a: Any? = Unit;
        val h = error;
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(value)
                val update = when (kind) {
                    0 -> ErrorMessageUpdater(h, 11)
                    1 -> ErrorMessageUpdater(h, 12)
                    2 -> ErrorMessageUpdater(h, 13)
                    else -> ErrorMessageUpdater(h, 14)
                }
                // label moves to 1 before update so that a suspended call resumes into the
                // finishing branch; error is cleared because the updater already holds it.
                error = null;
                label = 1;
                if (holder.update(update, this) == SuspendState.COROUTINE_SUSPENDED) {
                    a = SuspendState.COROUTINE_SUSPENDED;
                }
            }
            1 -> ResultUtils.throwOnFailure(value)
            else -> {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                a = null;
            }
        }

        return a;
    }
}
