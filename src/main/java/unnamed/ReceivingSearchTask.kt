/*
 * Fetches one page of return records filtered by keyword, choosing the endpoint by kind: 0 lists
 * return details for a receiving ID, and any other kind lists return receivings for a warehouse
 * ID.
 */
package unnamed

class ReceivingSearchTask(
    val kind: Int,
    val keyword: String,
    val referenceNumber: Long,
    val service: ReceivingRepository,
    val page: Int,
    val sortBy: String,
    val sortOrder: String
) {
    /**
     * Returns the chosen fetch's result unchanged, typed as Any?.
     */
    suspend fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val params = FormParams().apply {
                    put("Keyword", keyword)
                    put("ReceivingID", referenceNumber)
                }
                // page size is fixed at 10
                service.payload.fetchReturnDetailList(
                    params,
                    page,
                    10,
                    sortBy,
                    sortOrder
                )
            }

            else -> {
                // Same keyword, paging and sorting, but referenceNumber is sent as WarehouseID.
                val params = FormParams().apply {
                    put("Keyword", keyword)
                    put("WarehouseID", referenceNumber)
                }
                service.payload.fetchReturnReceivingList(
                    params,
                    page,
                    10,
                    sortBy,
                    sortOrder
                )
            }
        }
    }
}
