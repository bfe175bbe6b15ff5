/*
 * Builds a shipping-info request from the constructor values and uploads it through one of two
 * APIs.
 */
package unnamed

@Suppress(
    "EXTENSION_SHADOWED_BY_MEMBER",
    "ACCIDENTAL_OVERRIDE",
    "REDUNDANT_CALL_OF_CONVERSION_METHOD",
    "KotlinRedundantDiagnosticSuppress",
    "NOTHING_TO_INLINE"
)

class ShippingInfoUploadLambda(
    private val receiver: Any,
    private val shippingId: Long,
    private val driverFullName: String,
    private val driverTin: String,
    private val carNumber: String,
    private val trailerNumber: String,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val request = RequestBuilder()
        request.addId(shippingId, "ShippingID")
        request.put("DriverFullName", driverFullName)
        request.put("DriverTin", driverTin)
        request.put("CarNumber", carNumber)
        request.put("TrailerNumber", trailerNumber)
        // Kind 0 casts receiver to AdjustmentUseCase and any other kind casts it to
        // PalletRepository. The receiver must match the kind or the cast throws.
        return when (kind) {
            0 -> (receiver as AdjustmentUseCase).api.upload(request)
            else -> (receiver as PalletRepository).api.upload(request)
        }
    }
}
