/*
 * Sends one quantity update, with the same count and id going to either the warehouse or the
 * receiving API. Each method builds its own body, so the id key differs: CheckingID for QC
 * quantity and ReceivingWorkerTaskCountID for count quantity.
 */
package unnamed

class QuantityUpdateRequest(
    private val requestID: Long,
    private val count: Double
) {
    suspend fun updateFromWarehouse(repository: WarehouseApi): Any? {

        val body = RequestBuilder()
        body.putDouble("QcQuantity", count)
        putLong(requestID, body, "CheckingID")
        // The API response is returned unchanged to the caller.
        return repository.api.updateQcQuantity(body)

    }

    suspend fun updateFromReceiving(repository: ReceivingRepository): Any? {

        val body = RequestBuilder()
        putLong(requestID, body, "ReceivingWorkerTaskCountID")
        body.putDouble("CountQuantity", count)
        return repository.api.updateCountQuantity(body)

    }
}
