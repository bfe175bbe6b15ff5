/*
 * Saves a waste quantity for a picking row, choosing by action between a plain update and one that
 * also sends the waste type from the current ActionUiState. Each path routes flow errors to
 * ErrorReportingLambda and results to its own collector.
 */
package unnamed

import com.zalvovel.data.picking.models.PickingListRow
import kotlinx.coroutines.flow.catch

class PickingWasteSaver(
    val action: Int,
    val viewModel: PickingViewModel,
    val pickingView: PickingListRow,
    val wasteQuantity: Double?
) {
    suspend fun save() {
        when (action) {
            0 -> {
                viewModel.repository.updateWaste(pickingView.getPickingID(), pickingView.getPurchaseOrderDetailID(), wasteQuantity)
                    .catch(ErrorReportingLambda(viewModel, null, 2))
                    .collect(BaseResultCollector12(viewModel))
            }
            else -> {
                val wasteType = (viewModel.state() as ActionUiState).getWasteType()
                // This path requires a non-null quantity and a selected waste type, since the !!
                // operators throw NullPointerException otherwise.
                viewModel.repository.updateWasteWithType(pickingView.getPickingID(), pickingView.getPurchaseOrderDetailID(), wasteQuantity!!, wasteType!!.getWasteTypeID())
                    .catch(ErrorReportingLambda(viewModel, null, 8))
                    .collect(ResultDataCollector(viewModel))
            }
        }
    }
}
