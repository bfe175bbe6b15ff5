/*
 * Saves a waste quantity for one purchase order detail as a suspend function. Both branches send
 * the same four fields, and differ only in the ID key and in which API on the owner is called.
 */
package unnamed

class QuantityWasteSuspend(
    val ownerId: Long,
    val purchaseOrderDetailId: Long,
    val quantity: Double,
    val wasteTypeId: Long,
    val owner: Any,
    val kind: Int
) : suspend () -> Any? {

    // kind 0 records the waste for a checking, any other kind for a picking
    override suspend fun invoke(): Any? {
        if (kind == 0) {
            val request = RequestBuilder()
            // ownerId is sent as the checking's ID here and as the picking's ID in the other
            // branch.
            request.putNumber("CheckingID", ownerId)
            request.putNumber("PurchaseOrderDetailID", purchaseOrderDetailId)
            request.putNumber("Quantity", quantity)
            request.putNumber("WasteTypeID", wasteTypeId)
            // The owner must be a WarehouseApi for kind 0 and a PickingRepository for any other
            // kind. A mismatch throws ClassCastException.
            return (owner as WarehouseApi).api.saveCheckingWaste(request)
        } else {
            val request = RequestBuilder()
            request.putNumber("PickingID", ownerId)
            request.putNumber("PurchaseOrderDetailID", purchaseOrderDetailId)
            request.putNumber("Quantity", quantity)
            request.putNumber("WasteTypeID", wasteTypeId)
            return (owner as PickingRepository).api.savePickingWaste(request)
        }
    }

}
