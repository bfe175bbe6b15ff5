/*
 * Builds one claim body for an invoice detail and posts it through the adjustment use case's claim
 * repository, returning whatever postInvoice returns.
 */
package unnamed

class ClaimSubmitContinuation(
    val documentIds: ArrayList<String?>,
    val detailId: Long,
    val invoiceId: Long,
    val claimQuantity: Double,
    val claimReasonId: Long,
    val claimId: Long,
    val storeDescription: String?,
    val api: AdjustmentUseCase,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The document list is filled first so it can be stored as a single field of the body.
        val docArray = DocumentInfoList().also { dto ->
            documentIds.forEach { id ->
                val ref = if (id == null) EmptyDocumentInfoId.value else DocumentInfoIdString(id)
                dto.items.add(ref)
            }
        }
        val body = RequestBuilder2().apply {
            putLong(detailId, this, "PODInvoiceDetailID")
            putLong(invoiceId, this, "PODInvoiceID")
            addNumber("ClaimQuantity", claimQuantity)
            putLong(claimReasonId, this, "ClaimReasonID")
            putLong(claimId, this, "ClaimID")
            fields.put("DocumentInfoIDs", docArray)
            addString("StoreDescription", storeDescription)
        }
        return api.claimRepository.postInvoice(body)
    }
}
