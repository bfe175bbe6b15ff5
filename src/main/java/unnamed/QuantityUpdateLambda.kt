/*
 * Sends a quantity update request as a restartable suspend block: the four ids and the quantity go
 * into form parameters, then the configured API's updateQuantity is called. Its result or
 * suspension marker is returned directly. On resume a failure is rethrown, while a success is
 * passed through.
 */
package unnamed

import kotlin.coroutines.Continuation

class QuantityUpdateLambda(
    val ownerInfoId: Long,
    val productBarcodeId: Long,
    val quiddityTypeFromId: Long,
    val quiddityTypeToId: Long,
    val quantity: Double,
    val service: ConfigHolder2,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    var label: Int = 0

    override fun create(completion: Continuation<Any?>): Continuation<Any?> =
        QuantityUpdateLambda(
            ownerInfoId,
            productBarcodeId,
            quiddityTypeFromId,
            quiddityTypeToId,
            quantity,
            service,
            completion,
        )

    override fun invoke(completion: Continuation<Any?>): Any? =
        (create(completion) as QuantityUpdateLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                val formParams = ApiUtil.createFormParams(result).apply {
                    // The Long ids go through ApiUtil.putLong with the map as the second argument,
                    // while the Double quantity uses put directly.
                    ApiUtil.putLong(ownerInfoId, this, "OwnerInfoID")
                    ApiUtil.putLong(productBarcodeId, this, "ProductBarcodeID")
                    ApiUtil.putLong(quiddityTypeFromId, this, "QuiddityTypeFromID")
                    ApiUtil.putLong(quiddityTypeToId, this, "QuiddityTypeToID")
                    put("Quantity", quantity)
                }
                val api = service.config
                // The label moves to 1 before the call, so a resumed frame skips rebuilding the
                // request.
                label = 1
                return api.updateQuantity(formParams, this)
            }
            1 -> {
                // Resume execution
                ErrorHandler.throwOnFailure(result)
                return result
            }
            else -> {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
