/*
 * Loads and searches dock data for the CheckingDockViewModel. Each method builds a repository
 * request, turns it into a flow with getResult, maps it through Flow3 with a
 * WarehouseStockLoaderMapper and collects the result into a view-model collector. load needs only
 * the checking row's dockID.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult

class DockDataLoader(
    private val viewModel: CheckingDockViewModel
) {
    suspend fun load() {
        getResult(
            function2 = DockRequest(viewModel.repository, viewModel.checkingRow.dockID, null, 1)
        ).let { flow ->
            Flow3(1, flow, WarehouseStockLoaderMapper(viewModel, null, 2)).collect(
                ResultCollector4(viewModel)
            )
        }
    }

    /**
     * Reads page, sort field and order, keyword and filter flag from state(), which must be a
     * CheckingDockState or the casts throw.
     */
    suspend fun search() {
        getResult(
            function2 = DockSearchRequest(
                viewModel.repository,
                (viewModel.state() as CheckingDockState).page,
                (viewModel.state() as CheckingDockState).query.field,
                (viewModel.state() as CheckingDockState).query.order.value,
                (viewModel.state() as CheckingDockState).keyword,
                viewModel.checkingRow.dockID,
                (viewModel.state() as CheckingDockState).filterEnabled,
                null,
                1
            )
        ).let { flow ->
            Flow3(1, flow, WarehouseStockLoaderMapper(viewModel, null, 3)).collect(
                DockSearchCollector(viewModel)
            )
        }
    }
}
