/*
 * Handles each BaseResult emitted for DataState and dispatches FormErrorUpdater first. It then
 * reads the warehouse from currentState to decide whether to dispatch that action again. Successes
 * go out as SuccessAction, errors are published as DataErrorAction, and UnAuthorized is ignored.
 */
package unnamed

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class WarehouseResultCollector(
    private val viewModel: DataState,
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) = handleResult(value)

    private suspend fun handleResult(result: BaseResult<*>) {
        var b = 28
        viewModel.dispatch(FormErrorUpdater(b))

        val warehouse: Warehouse? = viewModel.currentState().warehouse
        val isWarehouseRequired1 = warehouse?.mandatoryItemPickingProcessThroughBarcodeScanning == true
        // The second FormErrorUpdater, carrying 29, goes out only when neither barcode-scanning
        // flag is true. A null warehouse counts as both flags being false.
        if (!isWarehouseRequired1) {
            val warehouse2: Warehouse? = viewModel.currentState().warehouse
            val isWarehouseRequired2 =
                warehouse2?.mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning == true
            if (!isWarehouseRequired2) {
                b++
                viewModel.dispatch(FormErrorUpdater(b))
            }
        }

        when (result) {
            is BaseResult.Success<*> -> {
                val model: ResultMessageModel? = result.data as ResultMessageModel?

                b = 26
                // A succeeded model is dispatched with 25 and then finishLoading is called. Any
                // other model, including null, is dispatched with 26.
                if (model != null && model.isSucceed) {
                    b--
                    viewModel.dispatch(SuccessAction(result, b))
                    viewModel.finishLoading()
                } else {
                    viewModel.dispatch(SuccessAction(result, b))
                }
            }

            is BaseResult.Error -> {
                b = 10
                viewModel.publish(DataErrorAction(result, b))
            }

            BaseResult.UnAuthorized -> Unit
        }
    }
}
