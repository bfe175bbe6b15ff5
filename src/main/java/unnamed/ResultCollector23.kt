/*
 * Converts each BaseResult the flow emits into dispatches on the GroupedCheckingPresenter: a
 * ScreenStateReducer with case 2 first, then an error or success action.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult

class ResultCollector23(private val repository: GroupedCheckingPresenter) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) = handleResult(value as BaseResult<*>)

    suspend fun handleResult(result: BaseResult<*>) {
        repository.dispatch(coroutine = ScreenStateReducer(caseId = 2))
        when {
            result is BaseResult.Error -> repository.dispatch(coroutine = ErrorAction2(
                error = result,
                kind = 25
            ))
            result is BaseResult.Success -> repository.dispatch(coroutine = SuccessAction(result = result, mode = 0))
            // UnAuthorized gets only the leading reducer dispatch, and any other result reaches
            // Logger.logUnexpected.
            result == BaseResult.UnAuthorized -> {
            }
            else -> Logger.logUnexpected()
        }
    }
}
