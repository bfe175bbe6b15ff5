/*
 * Builds one request map per call and sends it to one of two paged searches. caseId 0 uses the
 * WarehouseApi, and any other value uses the PalletManifestRepository.
 */
package unnamed

/**
 * Warehouse / inventory list helpers selected by caseId; each shapes a
 * query map and dispatches to the appropriate paged endpoint.
 */
class InventoryKeywordQuery(
    private val caseId: Int,
    private val state: Any?,
    private val keyword: String?,
    private val inventoryId: Long,
    private val pageSize: Int,
    private val productCode: String?,
    private val locationCode: String?,
) {
    suspend operator fun invoke(): Any? {
        val request = ComposerSurface.newRequest(Unit)
        return when (caseId) {
            0 -> {
                // In this branch locationCode is sent as Keyword. pageSize is the second
                // searchPage argument, and keyword and productCode fill the last two.
                request.putString("Keyword", locationCode)
                request.putNumber("WarehouseID", inventoryId)
                (state as WarehouseApi).api.searchPage(request, pageSize, 10, keyword, productCode)
            }
            else -> {
                request.putString("Keyword", keyword)
                // PalletInventoryID is written through ComposerSurface.putLong, whereas the
                // warehouse branch uses putNumber.
                ComposerSurface.putLong(inventoryId, request, "PalletInventoryID")
                (state as PalletManifestRepository).api.searchPage(request, pageSize, 10, productCode, locationCode)
            }
        }
    }
}
