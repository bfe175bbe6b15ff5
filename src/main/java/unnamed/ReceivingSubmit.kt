/*
 * Builds a return-receiving save request from the constructor values, sends it through the
 * repository's API service and returns the untyped response.
 */
package unnamed

internal class ReceivingSubmit(
    private val referenceNumber: String,
    private val receivedAt: String,
    private val origin: Long,
    private val tenant: Long,
    private val defectCode: Long,
    private val datastore: ReceivingRepository,
) {
    suspend operator fun invoke(): Any? {
        // origin, tenant and defectCode go out under WarehouseID, PartnerID and OwnerInfoID.
        val request = jsonObjectOf().apply {
            addProperty("ReceivingReferenceNumber", referenceNumber)
            addProperty("ReceivingDate", receivedAt)
            addProperty("WarehouseID", origin)
            addProperty("PartnerID", tenant)
            addProperty("OwnerInfoID", defectCode)
        }

        return datastore.apiService.saveReturnReceiving(request)
    }
}
