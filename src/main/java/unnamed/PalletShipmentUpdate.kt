/*
 * Sends one pallet request chosen by caseId. 0 submits and 1 confirms a pallet for a shipping ID,
 * and any other value submits a serial number.
 */
package unnamed

class PalletShipmentUpdate(
    private val state: PalletRepository,
    private val shippingId: Long,
    private val palletBarcode: String?,
    private val caseId: Int,
) {
    suspend operator fun invoke(): Any? {
        // A new request is built on every call, so two calls send two separate requests.
        val request = ComposerSurface.newRequest(Unit)
        return when (caseId) {
            0 -> {
                ComposerSurface.putLong(shippingId, request, "ShippingID")
                request.putString("PalletBarcode", palletBarcode)
                state.api.submitPallet(request)
            }
            1 -> {
                ComposerSurface.putLong(shippingId, request, "ShippingID")
                request.putString("PalletBarcode", palletBarcode)
                state.api.confirmPallet(request)
            }
            else -> {
                // In this branch palletBarcode is sent as SerialNo and shippingId as
                // ShippingDetailID.
                request.putString("SerialNo", palletBarcode)
                ComposerSurface.putLong(shippingId, request, "ShippingDetailID")
                state.api.submitSerial(request)
            }
        }
    }
}
