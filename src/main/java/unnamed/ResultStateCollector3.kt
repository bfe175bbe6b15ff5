/*
 * Handles a result whose payload carries a success flag and a message. When the payload reports
 * success, the state is marked successful and the view model refreshes. Otherwise the payload's
 * message is shown as an error, and a failed call puts its own message in the state.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultStateCollector3(
    val viewModel: MessageResultViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        viewModel.emitState { state -> state.copy(isLoading = true) }
        when (value) {
            is BaseResult.Success -> {
                // A null payload counts as failure, which gives an error with an empty message.
                if (value.data?.isSucceed() == true) {
                    viewModel.setState { state ->
                        state.copy(
                            isLoading = false,
                            isSuccess = true,
                        )
                    }
                    // The refresh runs only after the success state has been set.
                    viewModel.refresh()
                } else {
                    // isError is set only here; the failed-call branch below sets just the
                    // message.
                    viewModel.setState { state ->
                        state.copy(
                            isLoading = false,
                            isError = true,
                            message = value.data?.getMessage().orEmpty()
                        )
                    }
                }
            }

            is BaseResult.Error -> {
                // Errors set the message and clear the loading flag set above.
                val state = viewModel.currentState()
                viewModel.uiState.value = state.copy(
                    isLoading = false,
                    message = value.message
                )
            }

            else -> {}
        }
    }
}
