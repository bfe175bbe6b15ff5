package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * [BaseResult] akışını toplayıp palet onay durumunu güncelliyor.
 */
class ResultStateCollector(
    val viewModel: PalletConfirmViewModel
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    /**
     * [BaseResult] parametreli ileri seviye dallanma işlemini üstleniyor.
     * @param result akış içerisinden parça parça alınan model.
     */
    suspend fun handleResult(result: BaseResult<*>) {
        // Dispatched for every result before branching, so it runs even when no other update
        // follows.
        viewModel.dispatch(DispatchFunction2(15))
        when (result) {
            is BaseResult.Success -> {
                // A null or failed message is reported with code 24; only success with isSucceed
                // true uses 23.
                val opResult = result.data as ResultMessageModel?
                if (opResult == null || !opResult.isSucceed) {
                    viewModel.dispatch(ResultModelUpdater(result, 24))
                } else {
                    viewModel.dispatch(ResultModelUpdater(result, 23))
                    // notifyDone runs only after the success update, so it never fires for a null
                    // or failed message.
                    viewModel.notifyDone()
                }
            }
            is BaseResult.Error -> {
                // Yalnızca hata mesajı güncelleniyor, diğer alanlar aynı kalıyor
                val newState = (viewModel.state as PurchaseOrderListState).copy(
                    error = result.message
                )
                // Writes the state flow directly instead of dispatching; the cast throws if the
                // state is not PurchaseOrderListState.
                viewModel.stateFlow.value = newState
            }
            is BaseResult.UnAuthorized -> {
                // Do nothing
            }
            else -> {
            }
        }
    }

}
