/*
 * Maps each BaseResult collected from a flow onto DataViewModel state, with emit forwarding to
 * handleResult. A NavigationLoadingAction(16) update always comes first. Then an error update, a
 * message update or nothing for UnAuthorized follows. Only a succeeded message also sends
 * AuthEvent.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ResultDialogCollector2(
    val store: DataViewModel,
) : FlowCollector<BaseResult<*>> {
    suspend fun handleResult(result: BaseResult<*>) {
        store.updateState(NavigationLoadingAction(16))
        when (result) {
            is BaseResult.Error -> store.updateState(ErrorHandler2(result, 1))
            is BaseResult.Success -> {
                // A null payload is handled like isSucceed being false, so both take the 11
                // variant.
                val data = result.data as ResultMessageModel?
                if (data == null || !data.isSucceed) {
                    store.updateState(ResultMessageAction(result, 11))
                } else {
                    store.updateState(ResultMessageAction(result, 10))
                    // The event is sent from a new coroutine on the store's scope, so handleResult
                    // returns without waiting for it.
                    FlowUtils.scopeOf(store).launch { store.sendEvent(AuthEvent) }
                }
            }

            BaseResult.UnAuthorized -> Unit
        }
    }

    override suspend fun emit(value: BaseResult<*>) = handleResult(value)
}
