/*
 * Sends one filtered request for a page of pallet manifests, ten per page, sorted by orderBy with
 * clientKey as the sort direction.
 */
package unnamed

internal class PalletManifestQuery(
    private val repository: WarehouseApi,
    private val pageIndex: Int,
    private val orderBy: String,
    private val clientKey: String,
    private val deliveryId: String,
    private val pn: String,
    private val warehouseId: Long,
    private val customerId: String,
    private val shippingOrderId: Long,
    private val hasBolDiscrepancy: Boolean,
    private val isRejected: Boolean,
    private val isWaitingForQc: Boolean?
) {
    suspend fun invoke() = RequestBuilder().apply {
        put("Keyword", deliveryId)
        // The keys do not follow the parameter names: pn goes out as CustomerID, customerId as
        // Consignee, and shippingOrderId as PalletManifestID.
        put("CustomerID", pn)
        putLong("WarehouseID", warehouseId)
        put("Consignee", customerId)
        putLong("PalletManifestID", shippingOrderId)
        // hasBolDiscrepancy fills Rejected, and isRejected fills OnlyDiscrepancy.
        putBoolean("Rejected", hasBolDiscrepancy)
        putBoolean("OnlyDiscrepancy", isRejected)
        putBoolean("QcIsDone", isWaitingForQc)
    }.run {
        repository.getApi().fetchPalletManifests(this, pageIndex = pageIndex, pageSize = 10, orderBy = orderBy, sortDirection = clientKey)
    }

}
