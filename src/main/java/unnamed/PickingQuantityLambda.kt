/*
 * Coroutine body that sends a quantity update for a picking row and collects the resulting flow
 * into the picking-detail view model. Variant 0 updates the picked quantity and collects with
 * QuantityResultCollector. Other variants update the waste quantity, using the state's selected
 * waste type, and collect with ResultSource. Each path wraps the repository flow with an
 * ErrorRecoveryLambda before collecting. create copies the captured values into a new instance,
 * and invoke runs that instance from label 0.
 */
package unnamed

import com.zalvovel.data.checking.models.WasteTypeRow
import com.zalvovel.data.picking.models.PickingListRow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PickingQuantityLambda(@JvmField val viewModel: PickingDetailViewModel,
                            @JvmField val row: PickingListRow, @JvmField val quantity: Double?,
                            completion: Continuation<Any?>?, val variant: Int):
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        // Label 1 means collect suspended and has now resumed: a failure is rethrown, otherwise
        // the body ends with Unit. Any other nonzero label is rejected.
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        if (variant == 0) {
            // On this path quantity is passed through as it is, null included.
            val source = viewModel.repository.updatePickedQuantity(row.getPickingID(), row.getPurchaseOrderDetailID(), quantity)
            val recovery = ErrorRecoveryLambda(viewModel, null, 1)
            val flow = FlowBuilder(1, source, recovery)
            val collector = QuantityResultCollector(viewModel)
            // label is set before collect so that a suspended collect resumes into the label 1
            // branch instead of repeating the update.
            label = 1
            if (flow.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            return Unit
        } else {
            val repository = viewModel.repository
            val pickingID = row.getPickingID()
            val purchaseOrderDetailID = row.getPurchaseOrderDetailID()
            // quantity!! throws NullPointerException when quantity is null, so the waste path
            // needs a value while the picked path accepts null.
            val doubleValue = quantity!!.toDouble()
            // The waste type is read from the current state when the body runs, not when it was
            // created. The cast throws if the state is not a UiState.
            val wasteType: WasteTypeRow = (viewModel.currentState() as UiState).selectedWasteType
            val source = repository.updateWasteQuantity(pickingID, purchaseOrderDetailID, doubleValue, wasteType.getWasteTypeID())
            val recovery = ErrorRecoveryLambda(viewModel, null, 5)
            val flow = FlowBuilder(1, source, recovery)
            val collector = ResultSource(viewModel)
            label = 1
            if (flow.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            return Unit
        }
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return PickingQuantityLambda(viewModel, row, quantity, completion, variant)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as PickingQuantityLambda).invokeSuspend(Unit)
    }
}
