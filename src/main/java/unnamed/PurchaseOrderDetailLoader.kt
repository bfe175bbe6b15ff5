/*
 * Dispatches on variant to one loading job for a PurchaseOrderViewModel. Variant 0 forwards the
 * keyboard-lock preference, 1 fetches the detail for the order named in the screen arguments, 2
 * fetches its items with the current barcode, handled flag, search and paging values, and every
 * other value collects the detail state's data flow. Apart from variant 0, each job goes through
 * TransformedFlow with a PurchaseOrderFlowAction indexed 0, 1 or 2 before reaching its own
 * collector.
 */
package unnamed

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.common.utils.getResult

// Runs one of the purchase order loading jobs, chosen by variant.
class PurchaseOrderDetailLoader(
    val owner: PurchaseOrderViewModel,
    val variant: Int
) {
    suspend fun load() {
        when (variant) {
            0 -> owner.preferences.lockKeyboard.collect(PurchaseOrderKeyboardCollector(3, owner))
            1 -> {
                val detailState = owner.detailState
                val purchaseOrderDetailID = owner.arguments.purchaseOrderDetailID
                val warehouse: Warehouse? = owner.preferences.warehouse
                // With no saved warehouse the request is sent with warehouse ID 0.
                val warehouseId = warehouse?.id ?: 0L
                val flow = getResult(call = {
                    detailState.getPurchaseOrderDetail(purchaseOrderDetailID, warehouseId)
                })
                TransformedFlow(1, flow, PurchaseOrderFlowAction(owner, null, 0))
                    .collect(PurchaseOrderDetailCollector(owner))
            }
            2 -> {
                val detailState = owner.detailState
                val barcodeNo = owner.currentState().barcodeNo
                val purchaseOrderDetailID = owner.arguments.purchaseOrderDetailID
                val isHandled = owner.currentState().isHandled
                val page = owner.currentState().page
                val keyword = owner.currentState().searchState.keyword
                val filterCode = owner.currentState().searchState.filter.code
                val flow = getResult(call = {
                    detailState.getAllPurchaseOrderDetail(barcodeNo, purchaseOrderDetailID, isHandled, page, keyword, filterCode)
                })
                TransformedFlow(1, flow, PurchaseOrderFlowAction(owner, null, 1))
                    .collect(PurchaseOrderItemsCollector(owner))
            }
            else -> {
                // This job wraps no call in getResult; the data flow is passed to TransformedFlow
                // as it is.
                TransformedFlow(1, owner.detailState.dataFlow(), PurchaseOrderFlowAction(owner, null, 2))
                    .collect(PurchaseOrderCommonCollector(owner))
            }
        }
    }
}
