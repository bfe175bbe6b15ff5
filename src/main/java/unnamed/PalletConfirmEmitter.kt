/*
 * Collects pallet confirm search results. Every emission first hands a reducer to the view model.
 * A success then appends the returned rows to those already shown and stores the total, while an
 * error stores its message. Other results change nothing further.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.pallet.model.PalletConfirmModel
import kotlinx.coroutines.flow.FlowCollector

class PalletConfirmEmitter(
    val viewModel: PalletConfirmViewModel,
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        val mutableState = viewModel.mutableState
        viewModel.updateState(PalletConfirmStateReducer(16))
        when (value) {
            is BaseResult.Success -> {
                val rows = (value.data as PalletConfirmModel?)?.rows ?: emptyList()
                // Rows are appended, not replaced: a page of 3 added to 5 shown rows gives 8. Null
                // data adds nothing and sets the total to 0.
                val list = (viewModel.currentState() as LoadingListViewModel).rows + rows
                val state = viewModel.currentState() as LoadingListViewModel
                mutableState.value = state.copy(
                    rows = list,
                    total = (value.data as PalletConfirmModel?)?.total ?: 0,
                )
                val data = value.data as PalletConfirmModel?
                if (data != null) {
                    val dataCountWithoutSearch = data.dataCountWithoutSearch
                    // Only an explicit zero launches the follow-up task; a null count, like any
                    // nonzero count, skips it.
                    if (dataCountWithoutSearch != null && dataCountWithoutSearch == 0) {
                        CoroutineLauncher.start(
                            FlowUtils.scopeOf(viewModel),
                            null,
                            ViewModelTask(viewModel, ShippingScreenState.DEFAULT, null, 5),
                            3,
                        )
                    }
                }
            }
            is BaseResult.Error -> {
                val state = viewModel.currentState() as LoadingListViewModel
                mutableState.value = state.copy(error = value.message)
            }
            else -> {}
        }
    }
}
