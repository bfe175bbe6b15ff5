/*
 * Fetches one page of 10 results. Kind 0 calls fetchPage and any other kind calls
 * fetchAlternatePage, both with the same query, page, filter and sort order.
 */
package unnamed

class PagedRequestCoroutine(val repository: ReceivingSearchService, val query: FormParams, val page: Int, val filter: String, val sortOrder: String, val kind: Int) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        if (kind == 0) {
            return repository.api.fetchPage(query, page, 10, filter, sortOrder)
        }
        return repository.api.fetchAlternatePage(query, page, 10, filter, sortOrder)
    }
}
