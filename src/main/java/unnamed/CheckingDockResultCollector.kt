/*
 * Reacts to each BaseResult emitted into the collector by driving CheckingDockViewModel through a
 * hand-written suspend state machine. emit casts the value and hands it to handleResult.
 * handleResult keeps its progress in a HandleResultContinuation, where label records the next step
 * and savedResult carries the incoming value across the first suspension. A fresh call first sends
 * a ResultSupplier action, then picks a second action by result type, and a successful message
 * also triggers a reload. Whenever handleAction returns COROUTINE_SUSPENDED, that marker is
 * returned and the method is re-entered later with the same continuation.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CheckingDockResultCollector(val viewModel: CheckingDockViewModel) : ValueCollector {

    override fun emit(value: Any?, continuation: Continuation<Any?>?): Any? {
        // A non-null value that is not a BaseResult makes this cast throw ClassCastException.
        return handleResult(value as BaseResult<*>?, continuation)
    }

    fun handleResult(value: BaseResult<*>?, continuation: Continuation<Any?>?): Any? {
        val p1: HandleResultContinuation
        var resultVal = value
        when (continuation) {
            is HandleResultContinuation -> {
                // A set sign bit on the label marks a resumption, and clearing it restores the
                // step number (Int.MIN_VALUE + 1 becomes 1). The same object is then reused, so
                // savedResult survives.
                if ((continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    p1 = continuation
                } else {
                    p1 = HandleResultContinuation(this, continuation)
                }
            }

            else -> {
                p1 = HandleResultContinuation(this, continuation)
            }
        }
        val k = p1.result
        val act1 = p1.label
        val willBe = COROUTINE_SUSPENDED
        when (act1) {
            0 -> {
                ResultChecks.throwOnFailure(k)
                val supplier = ResultSupplier(17)
                // The result is parked on the continuation because the local is lost if
                // handleAction suspends; step 1 reads it back.
                p1.savedResult = resultVal
                p1.label = 1
                if (viewModel.handleAction(supplier, p1) == willBe) {
                    return willBe
                }
            }

            1 -> {
                resultVal = p1.savedResult as BaseResult<*>?
                ResultChecks.throwOnFailure(k)
            }

            3 -> {
                ResultChecks.throwOnFailure(k)
                // This is the resume path after the successful-message update. The reload has to
                // run here because the inline reload further down is skipped when handleAction
                // suspended.
                CheckingDockViewModel.reload(viewModel, null, 3)
                return Unit
            }

            4 -> {
                ResultChecks.throwOnFailure(k)
                return Unit
            }

            2 -> {
                ResultChecks.throwOnFailure(k)
                return Unit
            }

            else -> {
                Logger.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Each branch sets label before calling so a resumption lands in the matching step above:
        // 2 after an error, 4 after a failed message, 3 after a successful one.
        if (resultVal is BaseResult.Error) {
            val handler = ErrorResultHandler(resultVal, 12)
            p1.savedResult = null
            p1.label = 2
            if (viewModel.handleAction(handler, p1) == willBe) {
                return willBe
            }
            return Unit
        }
        if (resultVal is BaseResult.Success) {
            val resultValb = resultVal
            val data = resultValb.data as ResultMessageModel?
            if (data == null || !data.isSucceed) {
                val updater = ResultModelUpdater(resultValb, 26)
                p1.savedResult = null
                p1.label = 4
                if (viewModel.handleAction(updater, p1) == willBe) {
                    return willBe
                }
                return Unit
            }
            val updater = ResultModelUpdater(resultValb, 25)
            p1.savedResult = null
            p1.label = 3
            if (viewModel.handleAction(updater, p1) == willBe) {
                return willBe
            }
            CheckingDockViewModel.reload(viewModel, null, 3)
            return Unit
        }
        // UnAuthorized needs no second action and ends with Unit. Any other result type reports an
        // unmatched branch and returns null.
        if (!CollectionsHelper.isEqual(resultVal, BaseResult.UnAuthorized)) {

            BranchGuard.reportUnmatched()
            return null
        }
        return Unit
    }

}
