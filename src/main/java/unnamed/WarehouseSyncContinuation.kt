/*
 * Loads and syncs the orderer list for a warehouse. case0 and case1 use the query, page and sort
 * held in the current state, with separate page and sort fields for syncing, and take the
 * warehouse from preferences. case2 and case3 request page 1 with an empty query and sort, take
 * the warehouse from the state, and collect the repository flow directly.
 */
package unnamed

import com.zalvovel.data.auth.models.Warehouse

internal object WarehouseSyncContinuation {
    suspend fun case0(viewModel: OrdererListViewModel) {
        val repository: CheckingRepository = viewModel.repository
        val query: String = (viewModel.currentState() as ListUiStateHolder).query
        // When no warehouse is stored, the request is sent with ID 0.
        val warehouse: Warehouse? = viewModel.preferences.getWarehouse()
        val flow = repository.getList(query, if (warehouse != null) warehouse.id else 0L, (viewModel.currentState() as ListUiStateHolder).page, (viewModel.currentState() as ListUiStateHolder).sort.column, (viewModel.currentState() as ListUiStateHolder).sort.direction.code)
        ig1(1, flow, OrdererFlowAction(viewModel, null, 0)).collect(OrdererListCollector(viewModel))
        return
    }

    suspend fun case1(viewModel: OrdererListViewModel) {
        val repository: CheckingRepository = viewModel.repository
        val query: String = (viewModel.currentState() as ListUiStateHolder).query
        val warehouse: Warehouse? = viewModel.preferences.getWarehouse()
        val warehouseId: Long = if (warehouse != null) warehouse.id else 0L
        val page: Int = (viewModel.currentState() as ListUiStateHolder).syncPage
        val column: String = (viewModel.currentState() as ListUiStateHolder).syncSort.column
        val code: String = (viewModel.currentState() as ListUiStateHolder).syncSort.direction.code
        // syncList takes page first and query fourth, unlike the argument order of getList.
        ig1(1, repository.syncList(page, column, code, query, warehouseId), OrdererFlowAction(viewModel, null, 1))
            .collect(OrdererSyncCollector(viewModel))
        return
    }

    suspend fun case2(viewModel: OrdererListViewModel) {
        val repository: CheckingRepository = viewModel.repository
        val warehouse: Warehouse? = (viewModel.currentState() as ListUiStateHolder).warehouse
        // With no warehouse in the state, this sends an empty query, ID 0, page 1, and an empty
        // sort column and direction.
        repository.getList("", if (warehouse != null) warehouse.id else 0L, 1, "", "")
            .collect(OrdererDefaultListCollector(viewModel))
        return
    }

    suspend fun case3(viewModel: OrdererListViewModel) {
        val repository: CheckingRepository = viewModel.repository
        val warehouse: Warehouse? = (viewModel.currentState() as ListUiStateHolder).warehouse
        val warehouseId: Long = if (warehouse != null) warehouse.id else 0L
        // Uses the same defaults as case2, passed in syncList's argument order.
        repository.syncList(1, "", "", "", warehouseId).collect(OrdererDefaultSyncCollector(viewModel))
        return
    }
}
