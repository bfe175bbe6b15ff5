/*
 * Resets the picking quantity for one product row and collects the outcome with the owner's
 * save-result collector.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.picking.models.PickingItemByProductRow

class PickingItemUpdateSuspendLambda(
    private val owner: VARViewModel,
    private val row: PickingItemByProductRow,
    private val quantity: Double,
    private val flag: Boolean,
) {

    suspend fun run() {
            val service = owner.pickingService
                val productID = owner.product.productID
                val partnerID = row.partnerID
                val pickingItemDetails = row.pickingItemDetails

                // The reset call takes the product ID from the owner, the partner ID and detail
                // list from the row, the constructor's quantity and flag, and the picking service.
                val flow = getResult(
                    call = ResetPickingQuantity(
                        pickingItemDetails,
                        productID,
                        partnerID,
                        quantity,
                        flag,
                        service,
                        null,
                    ),
                )

                val source = FlowBuilder(
                    1,
                    flow,
                    ErrorMapperOne(owner, null, 4),
                )

                // This collect call is the last step, so run completes only when it returns.
                source.collect(SaveResultCollector2(owner))

    }
}
