/*
 * Builds a JSON search body from the keyword, the invoice ID and an optional claim status. It then
 * sends that body, with the page index, ordering and a fixed 10, to one of two repository
 * searches, chosen by usePrimarySearch.
 */
package unnamed

import com.google.gson.JsonObject

class InvoiceSearchTask(
    val keyword: String,
    val invoiceId: Long,
    val claimStatusId: Int?,
    val usePrimarySearch: Boolean,
    val owner: AdjustmentUseCase,
    val pageIndex: Int,
    val orderColumn: String,
    val orderType: String,
) : suspend () -> SearchResponse {

    override suspend fun invoke(): SearchResponse {
        val params = JsonObject()
        params.addProperty("Keyword", keyword)
        params.addProperty("PODInvoiceID", invoiceId)
        // A null claim status leaves ClaimStatusID out of the body entirely.
        claimStatusId?.let { params.addProperty("ClaimStatusID", it) }
        if (usePrimarySearch) {
            return owner.repository.searchPrimary(params, pageIndex, 10, orderColumn, orderType)
        }
        return owner.repository.searchSecondary(params, pageIndex, 10, orderColumn, orderType)
    }
}
