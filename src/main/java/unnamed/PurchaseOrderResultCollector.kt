/*
 * Turns each BaseResult from a flow into view-model state updates. emit forwards to handleResult,
 * which first clears loadingItem for every result. It then shows an error alert, merges rows into
 * the order list, or changes nothing for UnAuthorized.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.picking.models.PurchaseOrderListBDModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Results collector that appends each loaded page of rows to the previous list.
 */
class PurchaseOrderResultCollector(private val viewModel: PurchaseOrderViewModel2) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(result: BaseResult<*>) {
        viewModel.dispatch {
            updateState { loadingItem = false }
        }
        when (result) {
            is BaseResult.Error -> viewModel.dispatch {
                updateState { errorAlertHolder.showAleat(result) }
            }

            is BaseResult.Success<*> -> {
                // The old rows come first. If 10 are held and 5 arrive, the list becomes 15 with
                // the new 5 at the end.
                val oldData = (viewModel.state as OrdererListState).purchaseOrders
                // A null data value or null rows adds nothing, but loadingResult is still replaced
                // with this result.
                val bdModel = result.data as PurchaseOrderListBDModel?
                val newData = bdModel?.rows ?: emptyList()
                val mergedData = oldData + newData

                viewModel.dispatch {
                    updateState {
                        purchaseOrders = mergedData
                        loadingResult = result
                    }
                }
            }

            BaseResult.UnAuthorized -> {
                // no state change
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
