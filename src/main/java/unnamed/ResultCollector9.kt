/*
 * Turns each result into view model state: one fixed update first, then an error or success
 * update. An unauthorized result adds nothing after the first update.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector9(private val viewModel: OrderPickingViewModel) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        viewModel.updateState(StateUpdateAction(21))
        when (value) {
            is BaseResult.Error -> viewModel.updateState(ErrorStateUpdate(value, 5))
            is BaseResult.Success -> viewModel.updateState(ResultStateUpdater(value, 3))
            BaseResult.UnAuthorized -> {}
            else -> Logger.unexpectedBranch()
        }
    }
}
