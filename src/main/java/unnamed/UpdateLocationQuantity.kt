/*
 * Sends one location inventory update through the holder's config. The body carries the inventory
 * id, destination location code and quantity.
 */
package unnamed

class UpdateLocationQuantity(
    private val service: ConfigHolder2,
    private val locationInventoryId: Long,
    private val warehouseLocationCodeTo: String,
    private val quantity: Double
) {
    /**
     * Returns whatever updateLocationInventory returns, unchanged.
     */
    suspend operator fun invoke() = service.config.updateLocationInventory(
        buildRequestBody {

            +("LocationInventoryID" to locationInventoryId)
            add("WarehouseLocationCodeTo", warehouseLocationCodeTo)
            add("Quantity", quantity)
        }
    )
}
