/*
 * Fetches a page of the warehouse list through OrderListViewModel's warehouseApi and sends it to a
 * collector chosen by index. Indexes 0 and 1 use the query, page and filter from state, in the
 * normal and forced variants, while 2 and above always ask for page 1 with an empty query and
 * filter.
 */
package unnamed

class WarehouseStockLoader(
    private val viewModel: OrderListViewModel,
    private val index: Int,
) {

    suspend operator fun invoke() {
        when (index) {
            0 -> {
                val state = viewModel.currentState()
                // This branch takes the warehouse from prefs; branches 2 and above use
                // selectedWarehouse from state.
                val warehouse = viewModel.prefs.getWarehouse()
                // A missing warehouse is sent as id 0.
                val flow = viewModel.warehouseApi.fetchList(
                    state.query,
                    warehouse?.id ?: 0L,
                    true,
                    state.page,
                    state.filter.key,
                    state.filter.option.value,
                )
                // Only indexes 0 and 1 wrap the flow in Flow3 with an ErrorRecovery2 tagged by
                // index; the later branches collect the raw flow.
                Flow3(1, flow, ErrorRecovery2(viewModel, null, 0))
                    .collect(StatusResultCollector(viewModel))
            }
            1 -> {
                val state = viewModel.currentState()
                val warehouse = viewModel.prefs.getWarehouse()
                // Same request shape as branch 0, but it reads forcedPage and forcedFilter instead
                // of page and filter.
                val flow = viewModel.warehouseApi.fetchListForced(
                    state.query,
                    warehouse?.id ?: 0L,
                    true,
                    state.forcedPage,
                    state.forcedFilter.key,
                    state.forcedFilter.option.value,
                )
                Flow3(1, flow, ErrorRecovery2(viewModel, null, 1))
                    .collect(RollCageListCollector(viewModel))
            }
            2 -> {
                val warehouse = viewModel.currentState().selectedWarehouse
                val flow = viewModel.warehouseApi.fetchList(
                    "",
                    warehouse?.id ?: 0L,
                    true,
                    1,
                    "",
                    "",
                )
                flow.collect(BaseResultCollector2(viewModel))
            }
            else -> {
                val warehouse = viewModel.currentState().selectedWarehouse
                val flow = viewModel.warehouseApi.fetchListForced(
                    "",
                    warehouse?.id ?: 0L,
                    true,
                    1,
                    "",
                    "",
                )
                flow.collect(ForcedListResultCollector(viewModel))
            }
        }
    }
}
