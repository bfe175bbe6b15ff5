/*
 * Builds a request that resets the picked quantity for one product and partner across several
 * pickings, and returns the raw API response.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalvovel.data.picking.models.PickingItemByProductDetail

suspend fun resetPickingQuantity(
    items: List<PickingItemByProductDetail>,
    productId: Long,
    partnerId: Long,
    quantity: Double,
    resetSplittedQuantity: Boolean,
    repository: PickingRepository
): Any {
    val request = JsonObject()
    val pickingIds = JsonArray()
    // Each item adds its pickingID in list order, and an empty list sends an empty PickingIDs
    // array.
    items.forEach {
        pickingIds.add(it.pickingID)
    }
    request.addProperty("ProductID", productId)
    request.addProperty("PartnerID", partnerId)
    request.addProperty("Quantity", quantity)
    request.add("PickingIDs", pickingIds)
    request.addProperty("ResetSplittedQuantity", resetSplittedQuantity)
    return repository.api.resetPickingQuantityByProductAndPartnerIDInShipping(request)
}
