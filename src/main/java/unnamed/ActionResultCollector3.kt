/*
 * Turns each BaseResult emitted by a flow into actions on InventoryViewModel. HideKeyboardAction
 * always goes first, then an action picked by the result's kind.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class ActionResultCollector3(private val viewModel: InventoryViewModel)
    : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(response: BaseResult<*>) {
        viewModel.dispatch(HideKeyboardAction(2))

        // An UnAuthorized result dispatches nothing after the first action.
        when (response) {
            is BaseResult.Error -> {
                viewModel.dispatch(ErrorMessageAction(response, 25))
            }
            is BaseResult.Success<*> -> {
                viewModel.dispatch(ResultFailureAction(response, 6))
            }
            is BaseResult.UnAuthorized -> {}
        }
    }
}
