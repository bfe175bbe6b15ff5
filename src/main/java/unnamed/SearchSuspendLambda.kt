/*
 * Runs one pallet search for a keyword, search type and sort option. It wraps
 * repository.searchPallets in getResult, calls onSearchStarted when collection begins, and feeds
 * each result to ObserverResult.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.flow.onStart

internal class SearchSuspendLambda(
    private val navigator: EventNavigator,
    private val keyword: String,
    private val searchType: Int,
    private val sortOption: SortOption
) {

    suspend fun run() {
        val repository = navigator.repository
        // Without a stored warehouse, the search sends WarehouseID 0.
        val warehouseId = navigator.prefs.warehouse?.id ?: 0L
        // The sort goes out as the option's label and its direction's label, the same strings the
        // view model saves to prefs.
        val sortBy = sortOption.label
        val order = sortOption.direction.label
        val params = Params().apply {
            put("Keyword", keyword)
            put("WarehouseID", warehouseId)
        }
        getResult(false, {
            repository.searchPallets(params, searchType, sortBy, order)
        })
            .onStart { navigator.onSearchStarted() }
            .collect(ObserverResult(navigator))
    }
}
