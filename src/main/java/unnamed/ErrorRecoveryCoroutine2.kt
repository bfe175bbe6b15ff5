/*
 * Forwards a caught Throwable to the owner as an ErrorMapper, with kind 14 for variant 0 and 15
 * otherwise.
 */
package unnamed

class ErrorRecoveryCoroutine2(private val owner: ErrorResultOwner, private val variant: Int) : SuspendFunction2 {

    override suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        owner.dispatch(ErrorMapper(error = e, kind = if (variant == 0) 14 else 15))
    }
}
