/*
 * Builds a quantity-update request for either a picking line or a receiving line and sends it
 * through the matching repository's api. The PickingRepository constructor stores variant 0 and
 * the ReceivingRepository constructor stores 1. run uses that tag to pick the request keys and to
 * cast source back to its repository type.
 */
package unnamed

class PickingEditJob private constructor(
    private val variant: Int,
    private val headerId: Long,
    private val detailId: Long,
    private val quantity: Double,
    private val source: Any,
) {
    constructor(
        headerId: Long,
        detailId: Long,
        quantity: Double,
        repository: PickingRepository,
    ) : this(0, headerId, detailId, quantity, repository)

    constructor(
        repository: ReceivingRepository,
        headerId: Long,
        detailId: Long,
        quantity: Double,
    ) : this(1, headerId, detailId, quantity, repository)

    suspend fun run(): Any {
        val obj = RequestBuilder.create()
        // For example, variant 0 sends PickingID, PurchaseOrderDetailID and NewQty. Any other
        // value sends ReceivingID, ReceivingDetailID and Quantity.
        return if (variant == 0) {
            obj.put("PickingID", headerId)
            obj.put("PurchaseOrderDetailID", detailId)
            obj.put("NewQty", quantity)
            (source as PickingRepository).api.updatePickingQuantity(obj)
        } else {
            obj.put("ReceivingID", headerId)
            obj.put("ReceivingDetailID", detailId)
            obj.put("Quantity", quantity)
            (source as ReceivingRepository).api.updateReceivingDetailQuantity(obj)
        }
    }
}
