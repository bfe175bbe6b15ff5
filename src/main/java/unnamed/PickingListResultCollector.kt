/*
 * Reacts to each result of a picking-list submission by updating loading state on the view model
 * and, when the submission succeeds, requesting a reload.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class PickingListResultCollector(
    private val viewModel: PickingListViewModel
) : FlowCollector<BaseResult<ResultMessageModel?>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel?>) {
        val result = value
        viewModel.onLoadingChanged(LoadingAction5(13))
        // A null warehouse counts as having neither flag set, so this second update runs in that
        // case too.
        if (viewModel.state.warehouse?.mandatoryItemPickingProcessThroughBarcodeScanning != true &&
            viewModel.state.warehouse?.mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning != true
        ) {
            viewModel.onLoadingChanged(LoadingAction5(14))
        }
        // Results that are neither Success nor Error are ignored.
        when (result) {
            is BaseResult.Success -> {
                val data = result.data
                // A success whose payload is null or not marked succeeded takes the failure update
                // and triggers no reload.
                if (data == null || !data.isSucceed) {
                    viewModel.onLoadingChanged(ResultStateUpdate(result, 10))
                } else {
                    viewModel.onLoadingChanged(ResultStateUpdate(result, 9))
                    viewModel.requestLoading()
                }
            }

            is BaseResult.Error -> viewModel.dispatch(ErrorEvent(result, 1))
            else -> {}
        }
    }
}
