/*
 * Folds the results of a receiving-detail item request into the view model's state. Successful
 * responses are appended to the items already shown, so repeated emissions accumulate rows. The
 * auto-batch flag is raised when the response asks for it.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.receiving.model.ReceivingDetailGetItemsModel
import kotlinx.coroutines.flow.FlowCollector

class ReceivingDetailResultCollector(
    val viewModel: ReceivingDetailViewModel
) : FlowCollector<BaseResult<ReceivingDetailGetItemsModel>> {
    override suspend fun emit(value: BaseResult<ReceivingDetailGetItemsModel>) {
        // Loading is set for every emission; every branch clears it.
        viewModel.emitState { current -> current.copy(isLoading = true) }
        when (value) {
            is BaseResult.Error -> {
                viewModel.emitState { current ->
                    current.copy(isLoading = false, message = value.message)
                }
            }

            is BaseResult.Success -> {
                val state = viewModel.currentState()
                // Items are read before the new rows are added. A success with no data or no rows
                // leaves the list unchanged.
                val lastAddedItems =
                    state.items
                val rows = value.data?.rows ?: emptyList()
                val gridItems = lastAddedItems + rows
                viewModel.emitState { current ->
                    current.copy(isLoading = false, items = gridItems)
                }
                // State is read again after the items update, so the batch check sees the latest
                // batch number.
                val state2 = viewModel.currentState()
                val defaultBatchNumber = state2.batchNumber
                // Fill in a batch only when the server asks for it and none is entered yet.
                if (value.data?.pcb?.autoSetBatch == true &&
                    defaultBatchNumber.value.text.isEmpty()
                ) {
                    viewModel.emitState { current -> current.copy(isAutoBatch = true) }
                }
            }

            else -> viewModel.emitState { current -> current.copy(isLoading = false) }
        }
    }
}
