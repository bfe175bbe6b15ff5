/*
 * Runs one of four host.api requests chosen by caseIndex and returns its result. Each request is
 * built by RequestBuilder from _completion, with id stored under a named key.
 */
package unnamed

internal class EntityLookupCoroutine(
    private val caseIndex: Int,
    private val id: Long,
    private val host: AdjustmentUseCase,
) {
    suspend operator fun invoke(_completion: Any?): Any? {
        // 0 keys id as PODInvoiceDetailID and 1 as WaybillInfoID. Both 2 and the fallback key it
        // as ShippingID but call different api methods.
        when (caseIndex) {
            0 -> {
                // apply stores the id on the built request before it is passed to the api.
                return host.api.requestPodInvoiceDetail(RequestBuilder.buildRequest(_completion).apply {
                    RequestBuilder.putIdParam(id, this, "PODInvoiceDetailID")
                })
            }
            1 -> {
                return host.api.requestWaybillInfo(RequestBuilder.buildRequest(_completion).apply {
                    RequestBuilder.putIdParam(id, this, "WaybillInfoID")
                })
            }
            2 -> {
                return host.api.requestByShippingId(RequestBuilder.buildRequest(_completion).apply {
                    RequestBuilder.putIdParam(id, this, "ShippingID")
                })
            }
            else -> {
                // Reached for every index other than 0, 1 and 2, negatives included.
                return host.api.requestOtherByShippingId(RequestBuilder.buildRequest(_completion).apply {
                    RequestBuilder.putIdParam(id, this, "ShippingID")
                })
            }
        }
    }
}
