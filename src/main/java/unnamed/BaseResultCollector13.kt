/*
 * Turns each emitted BaseResult into store dispatches: a loading action first, then an action
 * picked by the result's kind.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult

class BaseResultCollector13(private val store: CountingSortViewModel) : FlowCollector<Any?> {

    /**
     * A value that is not a BaseResult fails this cast with a ClassCastException before anything
     * is dispatched.
     */
    override suspend fun emit(value: Any?) = handleResult(value as BaseResult<*>)

    suspend fun handleResult(result: BaseResult<*>) {
        store.dispatch(coroutine = NavigationLoadingAction(selector = 20))
        when {
            result is BaseResult.Error -> store.dispatch(coroutine = ErrorHandler2(result = result, kind = 5))
            result is BaseResult.Success -> store.dispatch(coroutine = ResultModelUpdater(result = result, caseIndex = 16))
            result == BaseResult.UnAuthorized -> {
            }
            else -> Logger.logUnexpected()
        }
    }
}
