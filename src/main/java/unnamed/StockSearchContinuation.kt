/*
 * Runs one of two coroutine jobs for the stock search view model. One collects the repository's
 * lock-keyboard flow. The other builds a keyword search form, sends it with the current paging and
 * sort, and collects the result into a collector that updates the owner.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.CoroutineScope

class StockSearchContinuation(
    private val owner: StockSearchViewModel,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> lockKeyboardCollect()
            else -> searchByKeyword()
        }
    }

    private suspend fun lockKeyboardCollect() = owner.repository.lockKeyboard.collect(EventHandler2(14, owner))

    private suspend fun searchByKeyword() {
        // The request goes through the service, while the warehouse and lock-keyboard values come
        // from the repository.
        val repo = owner.service
        TransformedFlow(
            1,
            getResult(
                call = RequestBuilder2(
                    repo,
                    FormParams().apply {
                        putString("Keyword", owner.state.keyword)
                        // A missing customer code is sent as an empty string rather than left out.
                        putString("CustomerCode", owner.prefs.customerCode ?: "")
                        // With no warehouse selected, WarehouseID is sent as 0.
                        putNumber("WarehouseID", owner.repository.warehouse?.id ?: 0L)
                    },
                    owner.state.pageSize,
                    owner.state.pageInfo.label,
                    owner.state.pageInfo.sortOption.field,
                    null,
                    0
                )
            ),
            StockSearchFlowStep(owner, null, 1)
        ).collect(StockSearchResultCollector(owner))
    }
}
