/*
 * Runs one shipping job inside a coroutine, picked by caseIndex. Case 0 collects the keyboard-lock
 * preference flow. Case 1 fetches shipments for the current shipping ID and search text. Every
 * other value fetches the order list for that shipping ID and the saved warehouse. Both fetch
 * cases wrap the repository call with getResult, pair it with an ErrorHandler in a FlowBuilder,
 * and collect the result into a collector built around owner.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of the shipping view model's background jobs, chosen by [caseIndex].
 */
class ShippingWarehouseLambda(
    val owner: ShippingState,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any caseIndex other than 0 or 1, including negative values, takes the order-list branch.
        when (caseIndex) {
            0 -> {
                val lockKeyboard = owner.preferences.getLockKeyboard()
                val collector = KeyboardLockCollector(15, owner)
                (lockKeyboard as FlowBuilder).collect(collector)
            }
            1 -> {
                val repository = owner.repository
                val shippingId = owner.shipping.getShippingID()
                // The search text is read from state when the job runs and trimmed, so surrounding
                // spaces never reach the keyword. An empty field gives an empty keyword.
                val keyword = owner.currentState().searchField.value.text.trim().toString()
                val flow = getResult(call = {
                    repository.fetchShipments(shippingId, keyword)
                })
                val mapped = ErrorHandler(owner, null, 0)
                val combined = FlowBuilder(1, flow, mapped)
                val collector = ShippingResultCollector(owner)
                combined.collect(collector)
            }
            else -> {
                val repository = owner.repository
                val shippingId = owner.shipping.getShippingID()
                val warehouse = owner.preferences.getWarehouse()
                // With no saved warehouse, the ID falls back to 0L and the request is still sent.
                val warehouseId = warehouse?.id ?: 0L
                val flow = getResult(call = {
                    repository.fetchOrderList(shippingId, warehouseId)
                })
                // The ErrorHandler number differs by branch, 0 for shipments and 3 for the order
                // list.
                val mapped = ErrorHandler(owner, null, 3)
                val combined = FlowBuilder(1, flow, mapped)
                val collector = WarehouseResultCollector(owner)
                combined.collect(collector)
            }
        }
    }
}
