/*
 * Applies the result of a warehouse switch. A success whose model reports isSucceed copies the
 * stored privilege into state, clears loading and saves the chosen warehouse to prefs. Errors,
 * failed successes and UnAuthorized each execute their own action. onSuccess is dispatched
 * afterwards in every case, not only on success.
 */
package unnamed

import com.zalvovel.data.auth.models.SwitchWarehouseModel
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class SwitchWarehouseCollector(
    val viewModel: MappedFlow,
    val warehouse: Warehouse,
    val onSuccess: LoadState
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handleResult(value as BaseResult<SwitchWarehouseModel?>)
    }

    suspend fun handleResult(result: BaseResult<SwitchWarehouseModel?>) {
        val prefs = viewModel.prefs
        when (result) {
            is BaseResult.Error -> {
                viewModel.execute(CheckingAction(result, 20))
            }
            is BaseResult.Success -> {
                if (result.data?.isSucceed() == true) {
                    val state = viewModel.state() as SwitchWarehouseState
                    // State is replaced with a copy rather than changed in place, so collectors of
                    // stateFlow receive the new value.
                    viewModel.stateFlow.value = state.copy(
                        privilege = prefs.getPrivilege(), isLoading = false
                    )
                    prefs.warehouse = warehouse
                } else {
                    viewModel.execute(CheckingAction(result, 21))
                }
            }

            BaseResult.UnAuthorized -> {
                viewModel.execute(LambdaDispatcher2(6))
            }
        }
        viewModel.dispatch(onSuccess)
    }
}
