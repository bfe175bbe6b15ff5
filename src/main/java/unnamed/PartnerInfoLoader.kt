/*
 * Coroutine body for a ReceivingByPartnerViewModel that collects one flow, chosen by mode, and
 * finishes when that collection ends. create copies the owner and mode into a fresh instance for a
 * new completion, and invoke runs that copy from its start. invokeSuspend either collects a
 * preference flow or builds a search flow from the current ReceivingState and collects it.
 * Returning COROUTINE_SUSPENDED hands control back until the collection resumes this continuation.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class PartnerInfoLoader(private val owner: ReceivingByPartnerViewModel, completion: Continuation<Any?>, private val mode: Int) :
    SuspendLambda(2, completion) {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PartnerInfoLoader(owner, completion as Continuation<Any?>, mode) as Continuation<Unit>
    }
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as PartnerInfoLoader).invokeSuspend(Unit)
    }
    // 0 before collection starts, 1 once it has started
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        // A resume after collection suspended arrives with label 1: collection has ended.
        if (label != 0) {
            return Unit
        }
        label = 1
        // mode 0 follows the keyboard-lock preference, any other mode loads the partner's search results
        when (mode) {
            0 -> if (owner.prefs.lockKeyboard.collect(FlowCollector2(4, owner), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            else -> {
                // Keyword, page, sort column and sort order each come from a fresh currentState()
                // cast, so the state must be a ReceivingState here; partnerID comes from
                // owner.row.
                val flow =
                    getResult(
                        false,
                        KeywordSearchCoroutine2(
                            owner.row.partnerID,
                            (owner.currentState() as ReceivingState).keyword,
                            owner.repo,
                            (owner.currentState() as ReceivingState).page,
                            (owner.currentState() as ReceivingState).sort.columnName,
                            ((owner.currentState() as ReceivingState).sort).order.value,
                            null,
                            1,
                        ),
                    )

                // onEach passes each result to SuspendFunctionWrapper before
                // ReceivingDetailCollector2 receives it.
                if (flow.onEach(SuspendFunctionWrapper(owner, null, 3))
                    .collect(ReceivingDetailCollector2(owner), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        return Unit
    }
}
