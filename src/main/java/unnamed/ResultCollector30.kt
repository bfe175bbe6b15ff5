/*
 * Turns each emitted BaseResult into a sequence of view model actions. A start update is always
 * sent first, then an error action for an Error, a StateUpdater3 for a Success, and a loadMore
 * call after a succeeded message. Every onAction may suspend, so the label in
 * HandleResultContinuation records which action is outstanding. The result itself is kept in
 * savedResult only across the first one.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel

class ResultCollector30(
    @JvmField val repository: PalletListViewModel2,
) : FlowCollector {

    /**
     * Returns Unit once the result is handled, the suspension marker while an action is pending,
     * or null for a result type it does not recognise.
     */
    fun handleResult(result: BaseResult<*>?, completion: Continuation?): Any? {
        // reuse the caller's continuation when resuming, otherwise start a new one
        var continuation: HandleResultContinuation? = null
        if (completion is HandleResultContinuation) {
            val label = completion.label
            if ((label and Int.MIN_VALUE) != 0) {
                completion.label = label - Int.MIN_VALUE
                continuation = completion
            }
        }
        if (continuation == null) {
            continuation = HandleResultContinuation(this, completion)
        }
        var current = result
        val state = continuation.result
        val label = continuation.label
        val unit = Unit.INSTANCE
        val viewModel = this.repository
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Labels 1 to 4 mean resumed after the start update, the error action, the succeeded
        // update or the failed update, in that order.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    if (label != 3) {
                        if (label == 4) {
                            Results.throwOnFailure(state)
                            return unit
                        }
                        Exceptions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A resume after the succeeded update still calls loadMore, matching the path
                    // that did not suspend.
                    Results.throwOnFailure(state)
                    PalletListViewModel2.loadMore(viewModel, 3)
                    return unit
                }
                Results.throwOnFailure(state)
                return unit
            }
            // The result was saved before the start update, so it is restored here to continue the
            // checks below.
            current = continuation.savedResult
            Results.throwOnFailure(state)
        } else {
            Results.throwOnFailure(state)
            val update = StartStateUpdater(15)
            continuation.savedResult = current
            continuation.label = 1
            if (viewModel.onAction(update, continuation) == suspended) {
                return suspended
            }
        }
        if (current is BaseResult.Error) {
            val error = ErrorSink(current, 11)
            continuation.savedResult = null
            continuation.label = 2
            if (viewModel.onAction(error, continuation) == suspended) {
                return suspended
            }
            return unit
        }
        if (current !is BaseResult.Success) {
            // UnAuthorized ends with Unit and no action; any other unrecognised result is logged
            // and yields null.
            if (!Intrinsics.areEqual(current, BaseResult.UnAuthorized)) {
                Logger.log()
                return null
            }
            return unit
        }
        val success = current
        // A Success whose data is null or whose isSucceed is false takes the label 4 path, which
        // never calls loadMore.
        val data = success.data as ResultMessageModel?
        if (data == null || !data.isSucceed) {
            val failed = StateUpdater3(success, 6)
            continuation.savedResult = null
            continuation.label = 4
            if (viewModel.onAction(failed, continuation) == suspended) {
                return suspended
            }
            return unit
        }
        val succeeded = StateUpdater3(success, 5)
        continuation.savedResult = null
        continuation.label = 3
        if (viewModel.onAction(succeeded, continuation) == suspended) {
            return suspended
        }
        PalletListViewModel2.loadMore(viewModel, 3)
        return unit
    }

    /**
     * Any emitted value that is neither a BaseResult nor null fails the cast with
     * ClassCastException.
     */
    override fun emit(value: Any?, completion: Continuation?): Any? {
        return handleResult(value as BaseResult<*>?, completion)
    }
}
