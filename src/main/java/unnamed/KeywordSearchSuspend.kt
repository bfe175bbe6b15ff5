/*
 * Wraps a keyword search as a suspend function: each call builds a request holding the keyword,
 * reference number and store code, then runs the repository search with the stored page size and
 * sort settings.
 */
package unnamed

class KeywordSearchSuspend(
    val repository: PalletRepository,
    val pageSize: Int,
    val sortField: String,
    val sortOrder: String,
    val keyword: String,
    val referenceNumber: String,
    val storeCode: String,
): suspend () -> Any? {
    override suspend fun invoke(): Any? {
            val requestBody = RequestBuilder()
            requestBody.putString("Keyword", keyword)
            requestBody.putString("ReferenceNumber", referenceNumber)
            requestBody.putString("StoreCode", storeCode)
            return repository.api.search(requestBody, pageSize, 10, sortField, sortOrder)
    }

}
