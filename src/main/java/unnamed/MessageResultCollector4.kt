/*
 * Handles each BaseResult emitted for a return detail. A StateReducer is dispatched first, then
 * errors and successes each lead to their own dispatch. A success counts as positive only when its
 * data is a ResultMessageModel that reports isSucceed(). A positive result then either launches a
 * PhotoPickJob in the view model's scope or calls setLoadingState.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel

class MessageResultCollector4(private val viewModel: ReturnDetailViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) = handleResult(value as BaseResult<*>)

    suspend fun handleResult(result: BaseResult<*>) {
        viewModel.dispatch(coroutine = StateReducer(selector = 21))
        when {
            result is BaseResult.Error -> viewModel.dispatch(coroutine = ErrorStateUpdate(
                error = result,
                kind = 17
            ))
            result is BaseResult.Success -> {
                val data: ResultMessageModel? = result.data as ResultMessageModel?
                when {
                    // A null payload is treated the same as a failed one and gets case 15.
                    data == null || !data.isSucceed() -> viewModel.dispatch(coroutine = ResultStateUpdater(
                        result = result,
                        caseIndex = 15
                    ))
                    else -> {
                        viewModel.dispatch(coroutine = ResultStateUpdater(
                            result = result,
                            caseIndex = 14
                        ))
                        // returnValue is compared with true, so a null value counts as false and
                        // falls through to setLoadingState.
                        if (data.returnValue == true) CoroutineLauncher.launch(scope = scopeOf(component = viewModel), launchDispatcher = PhotoPickJob(
                            viewModel = viewModel,
                            dispatcher = DispatcherHolder.main,
                            pageSize = 5
                        )) else viewModel.setLoadingState()
                    }
                }
            }
            result == BaseResult.UnAuthorized -> {
            }
            else -> Logger.logUnexpected()
        }
    }
}
