/*
 * Builds form parameters for one receiving entry and sends them through the repository's API,
 * returning its ResultMessageModel.
 */
package unnamed

import com.zalvovel.data.common.utils.ResultMessageModel

internal suspend fun submitReceivingContinuation(
    receivingId: Long,
    warehouseId: Long,
    quantity: Double,
    quiddityTypeId: Long,
    barcode: String,
    expireDate: String?,
    productCode: String?,
    batchNumber: String?,
    repository: ReceivingRepository
): ResultMessageModel {
    // Keys are sent with exactly the casing written here. The nullable expireDate, productCode and
    // batchNumber go to put even when null.
    val params = FormParams()
    params.put("ReceivingID", receivingId)
    params.put("WarehouseID", warehouseId)
    params.put("quantity", quantity)
    params.put("QuiddityTypeID", quiddityTypeId)
    params.put("Barcode", barcode)
    params.put("ExpireDate", expireDate)
    params.put("ProductCode", productCode)
    params.put("BatchNumber", batchNumber)
    return repository.api.saveAndReturnReceiving(params)
}
