/*
 * Runs one of two lookups for a query through getResult and collects each result into the model.
 * Variant 0 does a pallet lookup and reports failures to the model; any other variant does a
 * status lookup.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.flow.catch

class ResultFetchCoroutine(
    private val source: PalletLookupModel,
    private val query: String,
    private val variant: Int,
) {
    suspend fun run() {
        if (variant == 0) {
            val repository = source.repository
            getResult {
                unnamed.PalletLookup(query)
            }.catch {
                source.onPalletLookupFailed(it)
            }.collect {
                source.PalletLookupCollector(it)
            }
        } else {
            val repository = source.repository
            // Exceptions from this flow are caught and dropped without reaching the model.
            getResult {
                repository.StatusLookup(query)
            }.catch {
            }.collect {
                source.StatusCollector(it)
            }
        }
    }
}
