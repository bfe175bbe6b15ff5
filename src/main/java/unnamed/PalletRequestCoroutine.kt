/*
 * Sends one pallet request: puts the three constructor values into form parameters and returns
 * whatever the API's `submit` call gives back.
 */
package unnamed

class PalletRequestCoroutine(
    private val service: PalletRepository,
    private val shippingPalletId: Long,
    private val palletQuantity: Int,
    private val palletTypeId: Long
) {
    suspend fun invokeSuspend(): Any? {
        val data = service.api
        val params = FormParams()
        params.put("ShippingPalletID", shippingPalletId)
        params.put("PalletQuantity", palletQuantity)
        params.put("PalletTypeID", palletTypeId)
        return data.submit(params)
    }
}
