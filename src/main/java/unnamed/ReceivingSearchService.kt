/*
 * Builds form parameters for a paged receipt search and passes the resulting PagedRequestCoroutine
 * to getResult, returning the Flow3 it gives back. The two methods differ only in the second
 * filter field and in the last constructor argument, 0 or 1.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult

class ReceivingSearchService(val api: ReceivingApi2) {
    fun searchReceipts(keyword: String, receiptId: Long?, pageNumber: Int, pageSize: String, pageOrder: String): Flow3<*> =
        getResult(
            call = PagedRequestCoroutine(this,
                FormParams().apply { putString("Keyword", keyword); putNumber("ReceiptID", receiptId) }, pageNumber, pageSize, pageOrder, null, 0)
        )

    /**
     * Unlike receiptId, warehouseId cannot be null here.
     */
    fun searchByWarehouse(keyword: String, warehouseId: Long, pageNumber: Int, pageSize: String, pageOrder: String): Flow3<*> =
        getResult(
            call = PagedRequestCoroutine(this,
                FormParams().apply { putString("Keyword", keyword); putNumber("WarehouseID", warehouseId) }, pageNumber, pageSize, pageOrder, null, 1)
        )
}
