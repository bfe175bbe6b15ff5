/*
 * Builds a keyword payload and calls one of three repository search methods chosen by variant,
 * passing page, a fixed page size of 10 and the sort settings. taskId fills a different ID field
 * for each variant.
 */
package unnamed

class KeywordSearchCoroutine(
    private val keyword: String,
    private val taskId: String,
    private val source: Any,
    private val page: Int,
    private val sortBy: String,
    private val sortOrder: String,
    private val variant: Int
) {
    /**
     * source must be the repository type that matches the variant, or the cast throws
     * ClassCastException.
     */
    suspend operator fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val payload = RequestBuilder.create()
                payload.put("Keyword", keyword)
                payload.put("CycleCountWorkerTaskID", taskId)
                (source as CycleCountRepository).service.search(payload, page, 10, sortBy, sortOrder)
            }
            1 -> {
                val payload = RequestBuilder.create()
                payload.put("Keyword", keyword)
                payload.put("PalletManifestID", taskId)
                (source as PalletManifestRepository).api.search(payload, page, 10, sortBy, sortOrder)
            }
            else -> {
                // Any variant other than 0 or 1 searches orders by purchase order ID.
                val payload = RequestBuilder.create()
                payload.put("Keyword", keyword)
                payload.put("PurchaseOrderID", taskId)
                (source as PickingRepository).api.searchOrders(payload, page, 10, sortBy, sortOrder)
            }
        }
    }
}
