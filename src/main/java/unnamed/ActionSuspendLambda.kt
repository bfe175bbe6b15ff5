/*
 * Runs one paged search through the service config with a fixed page size of 10 and returns that
 * call's result unchanged.
 */
package unnamed

class ActionSuspendLambda(
    private val service: ConfigHolder2,
    private val request: RequestBuilder2,
    private val page: Int,
    private val keyword: String,
    private val code: String,
    private val branch: Int,
) {

    suspend fun run(): Any? {

        // Only branch 0 runs the keyword search; any other value runs the code search.
        return if(branch == 0) {
            service.config.searchByKeyword(request, page, 10, keyword, code)
        } else {
            service.config.searchByCode(request, page, 10, keyword, code)
        }

    }
}
