/*
 * Puts the keyword and warehouse ID into a request body, then passes it with the paging and sort
 * options to getResult and returns the flow it yields.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult

class WarehouseSearcher(
    val repository: ReceivingApi,
) {
    fun searchByKeyword(
        keyword: String?,
        warehouseId: Long,
        pageNumber: Int,
        sortBy: String?,
        sortOrder: String?,
    ): OperatorFlow {
        val opText = RequestBuilder2()
        opText.addString("Keyword", keyword)
        opText.addNumber("WarehouseID", warehouseId)
        // sortOrder is passed before sortBy, which is the reverse of this method's parameter
        // order.
        return getResult(call = WarehouseSearchRequest(this, opText, pageNumber, sortOrder, sortBy, null, 1)) as OperatorFlow
    }
}
