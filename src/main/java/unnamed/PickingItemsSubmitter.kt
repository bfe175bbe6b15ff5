/*
 * Builds a picking submission request and sends it through the repository's network. Each
 * PickingItemByProductDetail becomes its own map of reference number, picking ID, quantity and
 * shipping order ID. These maps are collected into a list nested under PickingItemDetails. The top
 * level carries the order, product and partner IDs, total quantity, location code and barcode.
 */
package unnamed

import com.zalvovel.data.picking.models.PickingItemByProductDetail

class PickingItemsSubmitter(
    val pickingDetails: List<PickingItemByProductDetail>,
    val shippingOrderID: Long,
    val productID: Long,
    val partnerID: Long,
    val sumQuantity: Double?,
    val locationCode: String?,
    val barcode: String?,
    val repository: PickingRepository
) {
    suspend fun submit(): Any {
        val pickingItemDetails = DocumentInfoList()
        for (detail in pickingDetails) {
            val itemDetailMap = RequestBuilder2()
            itemDetailMap.putString("ReferenceNumber", detail.getReferenceNumber())
            itemDetailMap.putValue("PickingID", detail.getPickingID())
            itemDetailMap.putValue("Quantity", detail.getQuantity())
            RequestUtils.putLong(detail.getShippingOrderID(), itemDetailMap, "ShippingOrderID")
            pickingItemDetails.add(itemDetailMap)
        }
        val requestMap = RequestBuilder2()
        RequestUtils.putLong(shippingOrderID, requestMap, "ShippingOrderID")
        RequestUtils.putLong(productID, requestMap, "ProductID")
        RequestUtils.putLong(partnerID, requestMap, "PartnerID")
        requestMap.putValue("SumQuantity", sumQuantity)
        // The detail list is written straight into params rather than through a put helper; an
        // empty pickingDetails list leaves it with no entries.
        requestMap.params["PickingItemDetails"] = pickingItemDetails
        requestMap.putString("LocationCode", locationCode)
        requestMap.putString("Barcode", barcode)
        return repository.network.send(requestMap)
    }
}
