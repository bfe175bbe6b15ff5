/*
 * Starts the view model's loads and refreshes. Each method asks the repository for a flow built
 * from session and state values, wraps it in HandledFlow with an error handler, and collects it
 * into a collector bound to the same view model, so results come back to that view model.
 */
package unnamed

class CountingSortLoader(
    private val viewModel: CountingSortViewModel
) {
    suspend fun lockKeyboardEvents() {
        // Suspends for as long as the lockKeyboard flow keeps emitting, and hands each value to
        // EventHandler2.
        viewModel.session.lockKeyboard.collect(EventHandler2(10, viewModel))
    }

    suspend fun loadByPage() {
        // The warehouse falls back to ID 0 when the session has none. Keyword, page, sort and
        // filters come from the current page query.
        HandledFlow(
            1,
            viewModel.repository.loadPage(
                warehouseID = viewModel.session.warehouse?.id ?: 0L,
                keyword = viewModel.state.keyword,
                page = viewModel.state.page,
                sortByField = viewModel.state.pageQuery.sortByField,
                baseFilters = viewModel.state.pageQuery.baseFilter.value
            ),
            ErrorMapLambda(viewModel, null, 0)
        ).collect(PageResultCollector(viewModel))
    }

    suspend fun loadByCount() {
        // Mirrors loadByPage, but uses the count page and count query and calls searchPage instead
        // of loadPage.
        val flow = viewModel.repository.searchPage(
            keyword = viewModel.state.keyword,
            warehouseID = viewModel.session.warehouse?.id ?: 0L,
            page = viewModel.state.countPage,
            baseFilters = viewModel.state.countQuery.baseFilter.value,
            sortByField = viewModel.state.countQuery.sortByField
        )
        HandledFlow(1, flow, ErrorMapLambda(viewModel, null, 1)).collect(CountResultCollector(viewModel))
    }

    suspend fun refreshCountItems() {
        // Reads the warehouse from state rather than session. It also drops the user's keyword,
        // filters and sort and always asks for page 1.
        val flow = viewModel.repository.searchPage(
            keyword = "",
            warehouseID = viewModel.state.warehouse?.id ?: 0L,
            page = 1,
            baseFilters = "",
            sortByField = ""
        )
        HandledFlow(1, flow, FlowErrorLambda(3, null, 1)).collect(CountRefreshCollector(viewModel))
    }

    suspend fun refreshCountingTypes() {
        HandledFlow(
            1,
            viewModel.repository.loadPage(
                warehouseID = viewModel.state.warehouse?.id ?: 0L,
                keyword = "",
                page = 1,
                sortByField = "",
                baseFilters = ""
            ),
            FlowErrorLambda(3, null, 2)
        ).collect(PageRefreshCollector(viewModel))
    }
}
