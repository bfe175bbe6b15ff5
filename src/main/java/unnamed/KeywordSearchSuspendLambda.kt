/*
 * Builds a request body that holds only the keyword and sends it, with the page index and date
 * range, to one of four api calls.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult

/** Coroutine lambda that runs a keyword search through [AdjustmentUseCase]'s api; [searchMode] picks the endpoint. */
internal class KeywordSearchSuspendLambda(
    private val searchMode: Int,
    private val keyword: String,
    private val target: AdjustmentUseCase,
    private val pageIndex: Int,
    private val startDate: String,
    private val endDate: String
) : suspend () -> BaseResult<*> {

    override suspend fun invoke(): BaseResult<*> {
        val payload = RequestBuilder()
        payload.set("Keyword", keyword)
        return when (searchMode) {
            // Page size is fixed at 10 in every branch, and any searchMode outside 0 to 2 falls
            // back to searchRange.
            0 -> target.api.search(payload, pageIndex, 10, startDate, endDate)
            1 -> target.api.searchBy(payload, pageIndex, 10, startDate, endDate)
            2 -> target.api.searchAll(payload, pageIndex, 10, startDate, endDate)
            else -> target.api.searchRange(payload, pageIndex, 10, startDate, endDate)
        }
    }
}
