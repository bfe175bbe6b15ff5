/*
 * Runs one of four paged searches, chosen by mode, with ten rows per page.
 */
package unnamed

internal class WarehouseSearchQuery(private val mode: Int, private val repository: PickingRepository ,private val pageIndex: Int, private val deliveryId: String, private val orderBy: String, private val clientKey: String, private val warehouseId: Long) {
    suspend operator fun invoke() = repository.getApi().run{
        when(mode){
            // Mode 0 and the fallback share one argument mapping and differ only in endpoint.
            0 -> searchByDelivery(RequestBuilder().apply { put("Keyword", deliveryId); putLong("WarehouseID", warehouseId) }, pageIndex = pageIndex, pageSize = 10, orderBy = orderBy, sortDirection = clientKey)
            // Modes 1 and 2 reassign the constructor arguments: clientKey becomes the keyword,
            // deliveryId the sort field, and orderBy the sort direction. Mode 1 also sends
            // warehouseId as ShippingOrderID.
            1 -> searchByKeyword(RequestBuilder().apply { put("Keyword", clientKey); putLong("ShippingOrderID", warehouseId) }, pageIndex = pageIndex, pageSize = 10, orderBy = deliveryId, sortDirection = orderBy)
            2 -> searchByslot(RequestBuilder().apply { put("Keyword", clientKey); putLong("WarehouseID", warehouseId) }, pageIndex = pageIndex, pageSize = 10, orderBy = deliveryId, sortDirection = orderBy)
            else ->searchByOrder(RequestBuilder().apply { put("Keyword", deliveryId); putLong("WarehouseID", warehouseId) }, pageIndex = pageIndex, pageSize = 10, orderBy = orderBy, sortDirection = clientKey)
        }
    }
}
