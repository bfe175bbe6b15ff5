/*
 * Maps each BaseResult collected from a flow onto ScopeProvider state, with emit forwarding to
 * handleResult. A ProgressAction(19) update always comes first. Errors and failed or missing
 * messages then get their own updates. A succeeded message sets ProgressAction(20) and sends
 * NavigateToAuthEvent.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class SucceedResultCollector(
    val store: ScopeProvider,
) : FlowCollector<BaseResult<*>> {
    suspend fun handleResult(result: BaseResult<*>) {
        store.updateState(ProgressAction(19))
        when(result) {
            is BaseResult.Error -> store.updateState(ErrorHandler2(result, 28))
            is BaseResult.Success -> {
                // A null payload is handled like isSucceed being false.
                val data = result.data as ResultMessageModel?
                if(data == null || !data.isSucceed) {
                    store.updateState(ResultStateReducer(result, 17))
                } else {
                    store.updateState(ProgressAction(20))
                    // The event is sent from a new coroutine on the store's scope, so handleResult
                    // returns before it is delivered.
                    FlowUtils.scopeOf(store).launch { store.sendEvent(NavigateToAuthEvent) }
                }
            }
            BaseResult.UnAuthorized -> Unit
        }
    }

    override suspend fun emit(value: BaseResult<*>) = handleResult(value)
}
