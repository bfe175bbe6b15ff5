/*
 * Handles purchase order list results. Each emission first applies ResultErrorState. An error then
 * applies ErrorStateUpdate, and a success appends the new rows to the current list before applying
 * ResultQuery. UnAuthorized changes nothing more.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.picking.models.PurchaseOrderListBDModel
import kotlinx.coroutines.flow.FlowCollector

class PurchaseOrderListEmitter(
    val viewModel: PurchaseOrderViewModel2,
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        val viewModelBase = viewModel
        viewModelBase.updateState(ResultErrorState(2))
        when (value) {
            is BaseResult.Error -> {
                viewModelBase.updateState(ErrorStateUpdate(value, 7))
            }
            is BaseResult.Success -> {
                val rows = (value.data as PurchaseOrderListBDModel?)?.rows ?: emptyList()
                // Null data appends nothing, so the current rows are kept unchanged.
                val list = (viewModelBase.currentState() as PurchaseOrderListState).rows + rows
                viewModelBase.updateState(ResultQuery(list, value, 10))
            }
            BaseResult.UnAuthorized -> {}
        }
    }
}
