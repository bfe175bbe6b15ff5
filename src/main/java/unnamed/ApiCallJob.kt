/*
 * Wraps one suspend call that fetches receiving data from the repository, always passing a fixed
 * 10 after the page.
 */
package unnamed

class ApiCallJob(
    private val repo: WarehouseSearcher,
    private val params: RequestBuilder2,
    private val page: Int,
    private val pageSize: String,
    private val search: String,
    private val mode: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Mode 0 picks the detail request; any other mode, such as 1, picks the list request.
        return if (mode == 0) {
            repo.repository.getReceivingDetail(params, page, 10, pageSize, search)
        } else {
            repo.repository.getReceiving(params, page, 10, pageSize, search)
        }
    }
}
