/*
 * Runs one of two shipping-screen suspend lambdas, chosen by variant. Variant 0 collects the app
 * state's lockKeyboard flow into a KeyboardLockCollector. Any other variant reads the current
 * query and query type from the handler's state, runs a ShippingSearch for the handler's shipping
 * through getResult, wraps that flow with a FlowHandler and collects it into
 * ShippingEventCollector. Both paths set label 1 before collecting, so a resume only completes
 * with Unit.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ShippingLoadContinuation(val handler: ShippingSerialHandler, completion: Continuation<*>?, val variant: Int) : hd5(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(scope: Any?, completion: Continuation<*>): Continuation<*> {
        // Any variant other than 0 produces a copy with variant 1, so that copy runs the search
        // path.
        return if (variant == 0) ShippingLoadContinuation(handler, completion, 0) else ShippingLoadContinuation(handler, completion, 1)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<*>) as ShippingLoadContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        if (variant == 0) {
            val label = this.label
            if (label == 0) {
                y14.J(result)
                val lockKeyboard = handler.appState.lockKeyboard
                val collector = KeyboardLockCollector(14, handler)
                this.label = 1
                // lockKeyboard must be an ig1; any other type fails this cast.
                if ((lockKeyboard as ig1).collect(collector, this) == suspended) {
                    outcome = suspended
                }
            } else if (label == 1) {
                y14.J(result)
            } else {
                Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
            return outcome
        } else {
            val label = this.label
            if (label == 0) {
                y14.J(result)
                val repository = handler.shippingRepository
                // The current state must be a ShippingUiState2; it is read separately for query
                // and for queryType.
                val query = (handler.currentState() as ShippingUiState2).query
                val shippingID = handler.shipping.shippingID
                val queryType = (handler.currentState() as ShippingUiState2).queryType
                // The null passed between shippingID and the repository is fixed for every search
                // made here.
                val resultFlow = getResult(call = ShippingSearch(queryType, shippingID, null, repository, query))
                val flowHandler = FlowHandler(handler, null, 17)
                val flow = ig1(1, resultFlow, flowHandler)
                val collector = ShippingEventCollector(handler)
                this.label = 1
                if (flow.collect(collector, this) == suspended) {
                    outcome = suspended
                }
            } else if (label == 1) {
                y14.J(result)
            } else {
                Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
            return outcome
        }
    }
}
