/*
 * Coroutine body on the shipping-serial view model that loads one of two lists through the
 * repository. Variant 0 builds a KeywordSearch with empty strings. Other variants build a
 * ProductsRequest for the selected warehouse. Each request is turned into a flow by getResult,
 * wrapped with an ErrorMapLambda, and collected into WarehouseListCollector or
 * ProductListCollector. As in the other lambdas, label is set to 1 before collect, and the resumed
 * body returns Unit.
 */
package unnamed

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.common.utils.getResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class WarehouseLoadLambda(@JvmField val viewModel: ShippingSerialViewModel,
                          completion: Continuation<Any?>?, val variant: Int):
    SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val repository = viewModel.repository
        if (variant == 0) {
            // The cast expects getResult to return a FlowBuilder and throws for any other type.
            val source = getResult(call = KeywordSearch(repository, 1, "", "", "", null, 0)) as FlowBuilder
            val errorMap = ErrorMapLambda(3, null, 8)
            val flow = FlowBuilder(1, source, errorMap)
            val collector = WarehouseListCollector(viewModel)
            // Setting label first makes a suspended collect resume into the label 1 branch instead
            // of starting the load again.
            label = 1
            if (flow.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            return Unit
        } else {
            // The warehouse is read from the state when the body runs, so the current selection is
            // the one used.
            val warehouse: Warehouse? = (viewModel.currentState() as SerialUiState).selectedWarehouse
            // With no selected warehouse, ID 0 is sent rather than failing.
            val warehouseId = if (warehouse != null) warehouse.getId() else 0L
            val request = ProductsRequest(repository, 1, "", "", "", warehouseId, null, 2)
            val source = getResult(call = request) as FlowBuilder
            val errorMap = ErrorMapLambda(3, null, 9)
            val flow = FlowBuilder(1, source, errorMap)
            val collector = ProductListCollector(viewModel)
            label = 1
            if (flow.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            return Unit
        }
    }

    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        // Only viewModel and variant are carried over, so each run starts with a fresh label of 0.
        return WarehouseLoadLambda(viewModel, completion, variant)
    }

    override fun invoke(completion: Continuation<Any?>): Any? {
        return (create(completion) as WarehouseLoadLambda).invokeSuspend(Unit)
    }
}
