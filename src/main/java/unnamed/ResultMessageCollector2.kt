/*
 * Turns each BaseResult of ResultMessageModel into actions on AuthStateHolder. Every emission
 * first dispatches a loading action, then dispatches an error action or a SuccessAction. Success
 * results whose data reports isSucceed also trigger reload. UnAuthorized adds nothing after the
 * loading action.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultMessageCollector2(
    private val viewModel: AuthStateHolder,
) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        viewModel.dispatch(action = LoadingAction4(id = 0b101))

        when (value) {
            is BaseResult.Error -> {
                viewModel.dispatch(action = ErrorAction2(error = value, id = 0b11011))
            }
            is BaseResult.Success -> {
                val result = value.data
                if (result != null && result.isSucceed) {
                    viewModel.dispatch(action = SuccessAction(message = value, id = 0b11))
                    // Called only after the succeeded action has been dispatched.
                    viewModel.reload()
                } else {
                    // Null data and isSucceed false both land here, and they reuse SuccessAction.
                    // Only id 4, instead of 3, tells them apart.
                    viewModel.dispatch(action = SuccessAction(message = value, id = 0b100))
                }
            }
            BaseResult.UnAuthorized -> {}
        }
    }
}
