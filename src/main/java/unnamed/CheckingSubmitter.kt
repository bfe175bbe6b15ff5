/*
 * Sends one checking's id, quantity, damage flag and location code as a RequestJson through the
 * api of the repository that owner is cast to; each submit method needs owner to be its own
 * repository type, or the cast throws ClassCastException.
 */
package unnamed

class CheckingSubmitter(
    val owner: Any,
    val checkingId: Long,
    val quantity: Double,
    val isDamaged: Boolean,
    val locationCode: String
) {

    suspend fun submitToWarehouse() = RequestJson().apply {
        put("CheckingID", checkingId)
        put("Quantity", quantity)
        put("WarehouseLocationCode", locationCode)
        put("IsDamaged", isDamaged)
    }.let { (owner as CheckingRepository).api.submitToWarehouse(it) }

    /**
     * Unlike the other two methods, this one sends the code under LocationCode rather than
     * WarehouseLocationCode.
     */
    suspend fun submitToLocation() = RequestJson().apply {
        put("Quantity", quantity)
        put("IsDamaged", isDamaged)
        put("CheckingID", checkingId)
        put("LocationCode", locationCode)
    }.let { (owner as LocationCheckingRepository).api.submitToLocation(it) }

    suspend fun submitToPallet() = RequestJson().apply {
        put("CheckingID", checkingId)
        put("Quantity", quantity)
        put("WarehouseLocationCode", locationCode)
        put("IsDamaged", isDamaged)
    }.let { (owner as PalletCheckingRepository).api.submitToPallet(it) }
}
