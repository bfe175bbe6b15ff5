/*
 * Turns a throwable caught from a flow into an ErrorStateCopier dispatched to the owner, with the
 * error kind chosen from the index fixed at construction.
 */
package unnamed

internal class ErrorHandlerLambda(
    private val owner: ReturnDetailViewModel,
    completion: Continuation<Any?>,
    private val index: Int,
) : SuspendLambda(3, completion),
    SuspendFunction3<FlowCollector<Any?>, Throwable, Continuation<Any?>, Any?> {

    private var error: Throwable? = null

    /**
     * Each call builds a fresh instance holding the throwable, so separate invocations don't share
     * the error field.
     */
    override fun invoke(
        p1: FlowCollector<Any?>,
        p2: Throwable,
        p3: Continuation<Any?>,
    ): Any? = ErrorHandlerLambda(owner, p3, index).apply { error = p2 }.invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val e = error
        // The field is cleared once read, so the instance stops holding the throwable.
        error = null
        // Indexes 0..5 map to kinds 7..12; any other index maps to 13
        return owner.dispatch(ErrorStateCopier(error = e, kind = if (index in 0..5) index + 7 else 13))
    }
}
