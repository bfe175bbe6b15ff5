/*
 * Builds a JSON body of dock ID, nullable customer ID and consignee flag, then posts it through
 * the state's service and returns the response.
 */
package unnamed

class DockRequestBuilder(
    val state: PurchaseOrderDetailState,
    val dockId: Long,
    val customerId: Long?,
    val hasConsignee: Boolean
) {
    suspend fun build(): Any? {
        val body = RequestJson()
        body.addNumber("DockID", dockId)
        body.addNumber("CustomerID", customerId)
        body.addBoolean("HasConsignee", hasConsignee)

        return state.service.post(body)
    }
}
