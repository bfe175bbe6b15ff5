/*
 * Coroutine body for a TransferViewModel that acts on one TransferRow and quantity. By mode, it
 * either sends a status change for the row or submits a transfer built from the current
 * TransferState, then collects the resulting flow. create and invoke start a fresh copy with the
 * same arguments. invokeSuspend runs at most one collection, returning COROUTINE_SUSPENDED while
 * the flow is still being collected and Unit afterwards. Both paths wrap the request in getResult
 * with false and pass each result through ErrorHandlerCoroutine before a collector updates the
 * view model.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.transfer.models.TransferRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class TransferSubmitLoader(
    private val viewModel: TransferViewModel,
    private val row: TransferRow,
    private val quantity: Double,
    completion: Continuation<Any?>,
    private val mode: Int,
) : SuspendLambda(2, completion) {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return TransferSubmitLoader(viewModel, row, quantity, completion as Continuation<Any?>, mode) as Continuation<Unit>
    }
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as TransferSubmitLoader).invokeSuspend(Unit)
    }
    // 0 before collection starts, 1 once it has started
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        // A resume after collection suspended arrives with label 1: collection has ended.
        if (label != 0) {
            return Unit
        }
        // The state is read once, before label changes, so both branches build their request from
        // the same snapshot; it must be a TransferState or the cast throws.
        val state = viewModel.currentState() as TransferState
        label = 1
        // mode 0 changes the product status of the row, any other mode submits the transfer
        when (mode) {
            0 -> {
                // Nullable fields fall back to 0: a row with no ownerInfoID sends owningBusinessId
                // 0, and with no selected status quiddityTypeIdTo is 0. The status moves from the
                // row's quiddityTypeID to the selected one.
                val flow =
                    getResult(
                        false,
                        QuantityUpdateLambda(
                            owningBusinessId = row.ownerInfoID ?: 0,
                            productBarcodeId = row.productBarcodeID,
                            quiddityTypeIdFrom = row.quiddityTypeID,
                            quiddityTypeIdTo = state.selectedProductStatus?.quiddityTypeId ?: 0,
                            quantity = quantity,
                            repository = viewModel.repository,
                            null,
                        ),
                    )
                // ErrorHandlerCoroutine gets 0 here and 5 on the submit path, and on this path
                // ResultHandler collects the results.
                if (flow.onEach(ErrorHandlerCoroutine(viewModel, null, 0))
                    .collect(ResultHandler(viewModel), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            else -> {
                val flow =
                    getResult(
                        false,
                        TransferSubmitRequest(
                            viewModel.repository,
                            JsonParams().apply {
                                put("QuiddityTypeToID", state.selectedProductStatus?.quiddityTypeId)
                                // The target location id and code are added only when a location
                                // is selected; otherwise the request carries neither key.
                                state.selectedLocation?.let {
                                    put("WarehouseLocationToID", it.locationId)
                                    putString("WarehouseLocationCodeTo", it.locationCode)
                                }
                                put("LocationInventoryID", row.locationInventoryID)
                                putString("ExpireDateTo", state.selectedDate)
                                put("Quantity", quantity)
                                putString("BatchNumberTo", state.batchNumber.text)
                                put("WarehouseID", row.warehouseID)
                            },
                            null,
                            1,
                        ),
                    )
                if (flow.onEach(ErrorHandlerCoroutine(viewModel, null, 5))
                    .collect(LocationInventoryCollector(viewModel), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        return Unit
    }
}
