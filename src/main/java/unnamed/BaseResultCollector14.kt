/*
 * Reacts to each BaseResult emitted into it by sending events to PickingDetailViewModel, and
 * suspends whenever sendEvent does. handleResult is a resumable state machine. Label 0 sends a
 * start event and keeps the value in the continuation across that suspension, and label 1 restores
 * it. Error, unsuccessful Success and successful Success then each send their own event and record
 * labels 2, 4 and 3, so a later resume only finishes that branch. Only the successful Success path
 * refreshes the view model, either right after sendEvent returns or on resume at label 3.
 * UnAuthorized sends nothing beyond the start event.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class BaseResultCollector14(val viewModel: PickingDetailViewModel) : bg1 {

    fun handleResult(value: BaseResult<*>, completion: Continuation<*>): Any? {
        var result: BaseResult<*> = value
        val continuation: CollectorContinuation
        // Reuses the caller's continuation when it is being resumed.
        if (completion is CollectorContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            // Clearing the flag bit gives back the plain label that the switch reads; for example,
            // a stored Int.MIN_VALUE + 3 becomes 3.
            completion.label -= Int.MIN_VALUE
            continuation = completion
        } else {
            continuation = CollectorContinuation(this, completion)
        }
        val resumed = continuation.result
        val detailViewModel = viewModel
        val suspended = COROUTINE_SUSPENDED
        when (continuation.label) {
            0 -> {
                y14.J(resumed)
                val startEvent = ResultEvent(17)
                // The value is saved before the call because a suspension leaves this frame; label
                // 1 reads it back into result.
                continuation.savedResult = value
                continuation.label = 1
                if (detailViewModel.sendEvent(startEvent, continuation) == suspended) return suspended
            }
            1 -> {
                result = continuation.savedResult as BaseResult<*>
                y14.J(resumed)
            }
            2 -> {
                y14.J(resumed)
                return Unit
            }
            3 -> {
                y14.J(resumed)
                // A resume after the success event must still refresh, so the result matches the
                // path where sendEvent did not suspend.
                PickingDetailViewModel.refresh(detailViewModel, null, 3)
                return Unit
            }
            4 -> {
                y14.J(resumed)
                return Unit
            }
            else -> {
                Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        when (result) {
            is BaseResult.Error -> {
                val errorEvent = ErrorEvent(result as BaseResult.Error, 1)
                continuation.savedResult = null
                continuation.label = 2
                if (detailViewModel.sendEvent(errorEvent, continuation) == suspended) return suspended
                return Unit
            }
            is BaseResult.Success -> {
                val success = result as BaseResult.Success
                // Success data must be a ResultMessageModel or null; any other type fails this
                // cast before an event is sent.
                val data = success.data as ResultMessageModel?
                if (data == null || !data.isSucceed()) {
                    val failedEvent = SuccessEvent(success, 29)
                    continuation.savedResult = null
                    continuation.label = 4
                    if (detailViewModel.sendEvent(failedEvent, continuation) == suspended) return suspended
                    return Unit
                }
                val succeededEvent = SuccessEvent(success, 28)
                continuation.savedResult = null
                continuation.label = 3
                if (detailViewModel.sendEvent(succeededEvent, continuation) == suspended) return suspended
                PickingDetailViewModel.refresh(detailViewModel, null, 3)
                return Unit
            }
            else -> {
                // Any result type other than Error, Success or UnAuthorized ends in
                // NoWhenBranchMatchedException.
                if (result != BaseResult.UnAuthorized) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
        }
    }

    override fun emit(value: Any?, completion: Continuation<*>): Any? {
        // A value that is not a BaseResult fails this cast before any event is sent.
        return handleResult(value as BaseResult<*>, completion)
    }
}
