/*
 * Collects BaseResult values and turns each one into view-model state updates. An Error gets an
 * error update, and a Success gets a failure or success reducer. Only a Success whose
 * ResultMessageModel reports isSucceed also launches a PhotoPickJob on the view model's scope.
 */
package unnamed

import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector24(
    private val viewModel: ErrorHandlerOwner,
) : FlowCollector<com.zalvovel.data.common.utils.BaseResult<*>> {

    override suspend fun emit(result: com.zalvovel.data.common.utils.BaseResult<*>) {
        val vm = viewModel
        // Applied before branching, so it runs for every result, including UnAuthorized and
        // unexpected ones.
        vm.updateState(ResultSupplier(24))
        when (result) {
            is com.zalvovel.data.common.utils.BaseResult.Error -> {
                vm.updateState(ErrorHandler2(result, 19))
            }
            is com.zalvovel.data.common.utils.BaseResult.Success -> {
                val data = result.data as ResultMessageModel?
                if (data == null || !data.isSucceed) {
                    vm.updateState(ResultStateReducer(result, 9))
                    return
                }
                vm.updateState(ResultStateReducer(result, 8))
                CoroutineLauncher.launch(
                    vm.scope(),
                    null,
                    PhotoPickJob(vm, BalletContinuedClient, null, 5),
                    3,
                )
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
