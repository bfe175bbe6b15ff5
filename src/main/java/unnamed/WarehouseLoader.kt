/*
 * Runs a warehouse search for the warehouse selected in the current OrdererListState and feeds the
 * results back into the view model. The two methods differ only in the last query argument and in
 * how results are handled. Neither adds a catch, so thrown exceptions reach the caller.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult

class WarehouseLoader(private val vm: PurchaseOrderViewModel2) {
    suspend fun loadWarehouse() {

        // When no warehouse is selected, the id falls back to 0L instead of failing.
        getResult(
            call =
                WarehouseSearchQuery(
                    "",
                    (vm.currentState() as OrdererListState).warehouse?.id ?: 0L,
                    vm.repository,
                    1,
                    "",
                    "",
                    0
                )
        ).collect {
            // Every emitted result, whether success or error, becomes a FilterResult action.
            vm.reduce(ReceivingListAction.FilterResult(it))
        }
    }

    /**
     * Same query with a last argument of 3, with result handling delegated to ResultCollector10.
     */
    suspend fun loadWarehouseWithCollector() {

        getResult(
            call =
                WarehouseSearchQuery(
                    "",
                    (vm.currentState() as OrdererListState).warehouse?.id ?: 0L,
                    vm.repository,
                    1,
                    "",
                    "",
                    3
                )
        ).collect(ResultCollector10(vm))
    }

}
