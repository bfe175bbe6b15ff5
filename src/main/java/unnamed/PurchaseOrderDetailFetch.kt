/*
 * Sends one request carrying both captured IDs. caseId 0 fetches through OrderRepository2, and any
 * other value submits through PalletRepository.
 */
package unnamed

/**
 * Builds a request from the two captured IDs and sends it to the repository
 * selected by caseId.
 */
class PurchaseOrderDetailFetch(
    private val caseId: Int,
    private val state: Any?,
    private val detailId: Long,
    private val warehouseId: Long,
) {
    /**
     * state is cast inside each branch, so it must be the repository type that caseId selects.
     */
    suspend operator fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val request = ComposerSurface.newRequest(Unit)
                ComposerSurface.putLong(detailId, request, "PurchaseOrderDetailID")
                ComposerSurface.putLong(warehouseId, request, "WarehouseID")
                (state as OrderRepository2).api.fetchDetail(request)
            }
            else -> {
                val request = ComposerSurface.newRequest(Unit)
                // Here detailId is sent as ShippingID. warehouseId keeps the WarehouseID key in
                // both branches.
                ComposerSurface.putLong(detailId, request, "ShippingID")
                ComposerSurface.putLong(warehouseId, request, "WarehouseID")
                (state as PalletRepository).api.submitWarehouse(request)
            }
        }
    }
}
