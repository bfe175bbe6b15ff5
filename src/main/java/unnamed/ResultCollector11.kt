/*
 * Collects request results for the checking dock view model. Errors are merged into the error
 * field, successes update the data state, and only a succeeded message also triggers a reload.
 * UnAuthorized changes nothing beyond clearing loading.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector11(
    val viewModel: CheckingDockViewModel
) : FlowCollector<BaseResult<*>> {
    suspend fun handleResult(result: BaseResult<*>) {
        // Loading is cleared before the result is handled, since each collected result marks the
        // end of a request.
        viewModel.runAction {
            copy(isLoading = false)
        }
        when (result) {
            is BaseResult.Error -> {
                viewModel.runAction {
                    // The handler receives the state's current error and dataState, and its return
                    // becomes the new error.
                    copy(error = ErrorHandler2.handleError(result, error, dataState))
                }
            }

            is BaseResult.Success<*> -> {
                ((result.data) as ResultMessageModel?).let {
                    // Success data must be a ResultMessageModel or null, or the cast throws; a
                    // null payload or isSucceed false still updates dataState but returns early,
                    // skipping the reload.
                    if (it == null || !it.isSucceed) {
                        viewModel.runAction {
                            copy(
                                dataState = ResultStateReducer.handleResultState(
                                    result,
                                    this
                                )
                            )
                        }
                        return
                    }
                    viewModel.runAction {
                        copy(
                            dataState = ResultStateReducer.handleResultState(
                                result,
                                this
                            )
                        )
                    }
                    // Runs only after the data state update has been dispatched for a succeeded
                    // message.
                    viewModel.reload()

                }
            }

            BaseResult.UnAuthorized -> {}
        }
    }

    /**
     * Each emitted value is handled fully before emit returns, so results are processed in
     * emission order.
     */
    override suspend fun emit(value: BaseResult<*>) = handleResult(value)
}
