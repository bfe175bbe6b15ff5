/*
 * Collects BaseResult values for PalletConfirmViewModel2 as a hand-written suspend state machine.
 * It first pushes StateUpdate(27) into the view model, then picks a further update by result kind,
 * each with its own resume label. Only a Success whose ResultMessageModel reports isSucceed
 * reaches label 3, and only that path launches a SuccessEvent coroutine on yu0.t(viewModel). The
 * label and the saved value in ResultCollectorContinuation let a suspended updateState call resume
 * at the right step.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class BaseResultCollector15(@JvmField val viewModel: PalletConfirmViewModel2) : bg1 {

    fun onResult(result: BaseResult<*>?, completion: lf0?): Any? {
        var value = result
        val continuation: ResultCollectorContinuation
        // A resumed call brings back its own continuation with the top bit of the label set.
        if (completion is ResultCollectorContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            continuation = completion
            // Clearing the flag leaves the plain label, so the when below dispatches to the step
            // where the call suspended.
            continuation.label -= Int.MIN_VALUE
        } else {
            continuation = ResultCollectorContinuation(this, completion)
        }
        val outcome = continuation.result
        val viewModel = this.viewModel
        val suspended = COROUTINE_SUSPENDED
        run process@{
            when (continuation.label) {
                0 -> {
                    y14.J(outcome)
                    val loading = StateUpdate(27)
                    // The result is stored in the continuation before suspending because the local
                    // is lost on suspension; label 1 reads it back.
                    continuation.value = value
                    continuation.label = 1
                    if (viewModel.updateState(loading, continuation) === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    value = continuation.value as BaseResult<*>?
                    y14.J(outcome)
                }
                2 -> {
                    y14.J(outcome)
                    // Labels 2 and 4 resume after the error and unsuccessful-body updates, which
                    // are final, so the call ends with Unit.
                    return Unit
                }
                3 -> {
                    y14.J(outcome)
                    // Label 3 resumes after the successful update and leaves the block to launch
                    // the success event.
                    return@process
                }
                4 -> {
                    y14.J(outcome)
                    return Unit
                }
                else -> {
                    j6.h("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            if (value is BaseResult.Error) {
                val update = ErrorStateUpdate(value as BaseResult.Error, 21)
                continuation.value = null
                continuation.label = 2
                if (viewModel.updateState(update, continuation) === suspended) {
                    return suspended
                }
                return Unit
            }
            if (value !is BaseResult.Success<*>) {
                // UnAuthorized ends quietly with Unit; any other non-Success kind reaches k.b()
                // and returns null.
                if (value != BaseResult.UnAuthorized) {
                    k.b()
                    return null
                }
                return Unit
            }
            val success = value as BaseResult.Success<*>
            // A null body, or one whose isSucceed is false, takes the label 4 path and launches no
            // success event.
            val data = success.data as ResultMessageModel?
            if (data == null || !data.isSucceed) {
                val update = ResultStateUpdate(success, 22)
                continuation.value = null
                continuation.label = 4
                if (viewModel.updateState(update, continuation) === suspended) {
                    return suspended
                }
                return Unit
            }
            val update = ResultStateUpdate(success, 21)
            continuation.value = null
            continuation.label = 3
            if (viewModel.updateState(update, continuation) === suspended) {
                return suspended
            }
        }
        l16.w(yu0.t(viewModel), null, LaunchedEventCoroutine(viewModel, SuccessEvent, null, 5), 3)
        return Unit
    }

    override fun emit(value: Any?, completion: lf0?): Any? {
        return onResult(value as BaseResult<*>?, completion)
    }
}
