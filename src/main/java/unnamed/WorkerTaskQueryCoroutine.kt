/*
 * Builds a query body from the given input, stores taskId in it under a key, and requests a page
 * of ten items from offset, sorted by CreatedOn descending. Variant 0 queries receiving detail
 * serial items under ReceivingWorkerTaskID; any other variant fetches pallet items under
 * ShippingDetailID.
 */
package unnamed

class WorkerTaskQueryCoroutine(
    private val taskId: Long,
    private val source: Any,
    private val offset: Int,
    private val variant: Int,
) {
    suspend fun run(it: Any?): Any? {
        return if (variant == 0) {
            // The cast throws ClassCastException if source is not the type this variant expects.
            val owner = source as ReceivingDetailSource
            val body = newQueryBody(it)
            putQueryId(taskId, body, "ReceivingWorkerTaskID")
            owner.repository.getReceivingDetailSerialItems(
                request = body,
                offset = offset,
                limit = 10,
                sort = "CreatedOn",
                sorts = "desc",
            )
        } else {
            val owner = source as PalletRepository
            val body = newQueryBody(it)
            putQueryId(taskId, body, "ShippingDetailID")
            owner.api.fetchPalletItems(
                request = body,
                offset = offset,
                limit = 10,
                sort = "CreatedOn",
                sorts = "desc",
            )
        }
    }
}
