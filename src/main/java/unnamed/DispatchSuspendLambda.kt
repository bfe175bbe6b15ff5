/*
 * A one-step coroutine state machine: the first step starts collecting the scope's flow into a
 * StateFlowCallback on the channel, and a later resume only checks the result and returns Unit.
 * invoke builds a fresh instance through create for every call, so label is 0 at the start of each
 * run. The kind is copied into that instance and only picks which callback variant is built.
 */
package unnamed

/**
 * Collects the scope's flow into a callback bound to the channel; the collection does not
 * return normally, so the first step always reports suspension.
 */
class DispatchSuspendLambda(
    val scope: ScopeHolder2,
    val channel: ChannelHolder,
    completion: Resumable?,
    val kind: Int,
) : CoroutineLambda(2, completion), TwoArgFunction {
    /**
     * Resume point: 0 before the first step, 1 once collection has been started; any other value
     * is rejected as a resume before invoke.
     */
    var label: Int = 0

    override fun create(p1: Any?, p2: Resumable): Resumable {
        // Any non-zero kind collapses to 1, so the copy always carries 0 or 1.
        return when (kind) {
            0 -> DispatchSuspendLambda(scope, channel, p2, 0)
            else -> DispatchSuspendLambda(scope, channel, p2, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Resumable) as DispatchSuspendLambda).invokeSuspend(UnitSingleton.INSTANCE)
    }

    override fun invokeSuspend(p1: Any): Any? {
        val unit = UnitSingleton.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var result: Any? = null
        return when (kind) {
            0 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        CommonFunctions.checkResult(p1)
                        result = unit
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CommonFunctions.checkResult(p1)
                    val flow = this.scope.flow
                    val callback = StateFlowCallback(this.channel, 0)
                    // Set before collecting so that a later resume lands in the step == 1 branch
                    // and returns Unit instead of starting the collection again.
                    this.label = 1
                    FlowAbortException.collectFrom(flow, callback, this)
                    result = suspended
                }
                result
            }
            else -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        CommonFunctions.checkResult(p1)
                        result = unit
                    } else {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CommonFunctions.checkResult(p1)
                    val flow = this.scope.flow
                    val callback = StateFlowCallback(this.channel, 1)
                    this.label = 1
                    FlowAbortException.collectFrom(flow, callback, this)
                    result = suspended
                }
                result
            }
        }
    }
}
