/*
 * Collects BaseResult values for ReturnDetailViewModel and applies a StateReducer update before
 * branching. An Error becomes an ErrorStateUpdate. A Success that yields refusal text shows it
 * through StyleApplier, and any other Success launches a PhotoPickJob with ReturnFinalized on the
 * view model's scope. UnAuthorized does nothing, and other results are logged.
 */
package unnamed

import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.common.utils.refusalMessage
import kotlinx.coroutines.flow.FlowCollector

internal class ReturnResultCollector(
    private val viewModel: ReturnDetailViewModel,
) : FlowCollector<com.zalvovel.data.common.utils.BaseResult<*>> {

    override suspend fun emit(result: com.zalvovel.data.common.utils.BaseResult<*>) {
        val vm = viewModel
        vm.updateState(StateReducer(22))
        when (result) {
            is com.zalvovel.data.common.utils.BaseResult.Error -> {
                vm.updateState(ErrorStateUpdate(result, 18))
            }
            is com.zalvovel.data.common.utils.BaseResult.Success -> {
                // refusalMessage is given the fallback text, and any non-null value it returns
                // blocks the launch below.
                val error = (result.data as ResultMessageModel?).refusalMessage("The return was not finalized.")
                if (error != null) {
                    vm.updateState(StyleApplier(7, error))
                } else {
                    CoroutineLauncher.launch(
                        vm.scope(),
                        null,
                        PhotoPickJob(vm, ReturnFinalized, null, 5),
                        3,
                    )
                }
            }
            com.zalvovel.data.common.utils.BaseResult.UnAuthorized -> {
                // no-op
            }
            else -> {
                Logger.unexpectedResult()
            }
        }
    }
}
