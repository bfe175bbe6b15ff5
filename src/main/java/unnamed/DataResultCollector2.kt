/*
 * Maps each BaseResult from a flow onto DataViewModel actions. NavigationLoadingAction is
 * dispatched before anything else, then an error or a success action.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class DataResultCollector2(private val viewModel: DataViewModel)
    : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(response: BaseResult<*>) {
        viewModel.dispatch(NavigationLoadingAction(18))

        when (response) {
            is BaseResult.Error -> {
                viewModel.dispatch(ErrorDialogAction(response, 3))
            }
            is BaseResult.Success<*> -> {
                // Unlike the error action, the success action also receives the view model itself.
                viewModel.dispatch(SuccessAction(22, response, viewModel))
            }
            is BaseResult.UnAuthorized -> {}
        }
    }
}
