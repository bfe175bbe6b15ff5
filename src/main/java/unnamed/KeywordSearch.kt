/*
 * Sends a keyword search through the repository's API: the input becomes a request body with a
 * Keyword entry added, and mode chooses which search runs.
 */
package unnamed

class KeywordSearch(
    private val mode: Int,
    private val repository: PickingRepository,
    private val page: Int,
    private val sortField: String,
    private val sortOrder: String,
    private val keyword: String
){
    suspend operator fun invoke(input: Any?): Any? {
        // Mode 0 searches orders and every other value falls to history; both pass the same page,
        // a fixed 10 and the sort field and order.
        when (mode) {
            0 -> {
                val body = RequestBuilder2.newBody(input).apply { put("Keyword", keyword) }
                return repository.api.searchOrders(body, page, 10, sortField, sortOrder)
            }
            else -> {
                val body = RequestBuilder2.newBody(input).apply { put("Keyword" , keyword) }
                return repository.api.searchHistory(body, page, 10, sortField, sortOrder)
            }
        }
    }
}
