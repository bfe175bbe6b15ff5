/*
 * Wraps one of three repository API calls in a suspend function object. Each public constructor
 * stores a kind code and spreads its values over the shared id, first, second and third slots.
 * invoke casts those slots back by kind, builds a JsonObject body and passes it to the matching
 * api method. Slot order differs between kinds, so a constructor and its invoke branch must be
 * changed together.
 */
package unnamed

import com.google.gson.JsonObject

/**
 * Builds a JSON request body and sends it through a repository's API.
 * [kind] selects which request is made.
 */
class ApiRequestLambda private constructor(
    private val kind: Int,
    private val id: Long,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : suspend () -> Any? {

    constructor(
        palletManifestId: Long,
        bigBoxQty: Int?,
        smallBoxQty: Int?,
        repository: PalletManifestRepository
    ) : this(0, palletManifestId, bigBoxQty, smallBoxQty, repository)

    constructor(
        repository: ReceivingRepository,
        barcode: String,
        batchNumber: String,
        purchaseOrderId: Long
    ) : this(1, purchaseOrderId, repository, barcode, batchNumber)

    constructor(
        keyword: String,
        warehouseId: Long,
        pickingLock: Boolean?,
        repository: ReplenishmentRepository
    ) : this(2, warehouseId, keyword, pickingLock, repository)

    override suspend fun invoke(): Any? {
        // Any kind other than 0 or 1 falls to the replenishment search; the three constructors
        // only ever set 0, 1 or 2.
        return when (kind) {
            0 -> {
                val yy = JsonObject()
                yy.addProperty("PalletManifestID", id)
                // A null quantity is left out of the body entirely, not sent as JSON null.
                val bigBoxQty = first as Int?
                if (bigBoxQty != null) {
                    yy.addProperty("BigBoxQty", bigBoxQty)
                }
                val smallBoxQty = second as Int?
                if (smallBoxQty != null) {
                    yy.addProperty("SmallBoxQty", smallBoxQty)
                }
                (third as PalletManifestRepository).api.updateBoxQuantities(yy)
            }
            1 -> {
                val yy = JsonObject()
                val barcode = second as String?
                val batchNumber = third as String?
                yy.addProperty("Barcode", barcode)
                yy.addProperty("BatchNumber", batchNumber)
                yy.addProperty("PurchaseOrderID", id)
                (first as ReceivingRepository).api.scanBarcode(yy)
            }
            else -> {
                val yy = JsonObject()

                yy.addProperty("Keyword", first as String?)
                yy.addProperty("WarehouseID", id)

                yy.addProperty("PickingLock", second as Boolean?)

                with(third as ReplenishmentRepository) {
                    // After the body, the literal arguments 1, 100, "CreatedOn" and "desc" are
                    // passed unchanged on every search.
                    api.searchReplenishments(yy, 1, 100, "CreatedOn", "desc")
                }
            }
        }
    }
}
