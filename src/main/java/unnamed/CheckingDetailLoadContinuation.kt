/*
 * Runs one of three suspending collections for a CheckingDetailHost, chosen by kind. Kind 0
 * collects the keyboard-lock preference and kind 1 collects the repository's pallets. Any other
 * kind searches with the query, page and sort read from the host's current CheckingDetailState.
 */
package unnamed

import kotlinx.coroutines.flow.catch

class CheckingDetailLoadContinuation(
    val kind: Int,
    val viewModel: CheckingDetailHost,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> viewModel.prefs.lockKeyboard.collect(KeyboardStateCollector(17, viewModel))
            1 -> viewModel.repository.pallets()
                .catch { error -> FlowErrorHandler(13)(this, error) }
                .collect(PalletCollector(viewModel))
            else -> {
                val query = (viewModel.currentState() as CheckingDetailState).query
                val page = (viewModel.currentState() as CheckingDetailState).page
                // With no selected sort, the search uses CreatedOn with desc. A selected sort
                // whose order is null keeps its own key but still uses desc.
                val sortKey = (viewModel.currentState() as CheckingDetailState).selectedSort?.key ?: "CreatedOn"
                val sortOrder =
                    (viewModel.currentState() as CheckingDetailState).selectedSort?.order?.value ?: "desc"
                viewModel.repository.search(page, sortKey, sortOrder, query)
                    .catch { error -> DetailErrorHandler(viewModel, 18)(this, error) }
                    .collect(SearchResultCollector(viewModel))
            }
        }
    }
}
