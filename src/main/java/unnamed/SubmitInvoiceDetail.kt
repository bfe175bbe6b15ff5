/*
 * Builds the JSON payload for an invoice detail claim and submits it through the use case's
 * repository, returning that call's result unchanged. The document ID array keeps the list's order
 * and length, with null IDs written as JSON null.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.zalvovel.data.common.utils.BaseResult

class SubmitInvoiceDetail(
    private val documentIds: List<String?>,
    private val podDetailId: Long,
    private val podInvoiceId: Long,
    private val claimQuantity: Double,
    private val claimReasonId: Long,
    private val storeDescription: String,
    private val service: AdjustmentUseCase,
) : suspend () -> BaseResult<*> {
    override suspend operator fun invoke(): BaseResult<*> {
        val documentItems = JsonArray()
        for (documentId in documentIds) {
            val documentItem: JsonElement = if (documentId == null) JsonNull.INSTANCE else JsonPrimitive(documentId)
            documentItems.add(documentItem)
        }
        val payload = JsonObject()
        RequestBuilder.putLong(podDetailId, payload, "PODInvoiceDetailID")
        RequestBuilder.putLong(podInvoiceId, payload, "PODInvoiceID")
        // Gson writes ClaimQuantity as a JSON number, so 2.0 stays numeric rather than becoming a
        // string.
        payload.addProperty("ClaimQuantity", claimQuantity)
        RequestBuilder.putLong(claimReasonId, payload, "ClaimReasonID")
        payload.addProperty("StoreDescription", storeDescription)
        payload.add("DocumentInfoIDs", documentItems)
        // Any exception from submit propagates to the caller, because nothing here catches it.
        return service.repository.submit(payload)
    }
}
