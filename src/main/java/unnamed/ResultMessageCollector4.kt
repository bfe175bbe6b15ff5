/*
 * Turns each BaseResult collected from a flow into NavigationStateHolder updates, with emit
 * forwarding to handleResult. A NavigationLoadingAction(14) update always comes first. Errors,
 * failed or missing messages and succeeded messages then each get their own update, and a success
 * also reloads.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class ResultMessageCollector4(val store: NavigationStateHolder) : FlowCollector<BaseResult<*>> {
    suspend fun handleResult(result: BaseResult<*>) {
        store.updateState(NavigationLoadingAction(14))
        when(result) {
            is BaseResult.Error -> store.updateState(ErrorAction(result, 29))
            is BaseResult.Success -> {
                // Null data is handled like isSucceed being false.
                val data = result.data as ResultMessageModel?
                if(data == null || !data.isSucceed) {
                    store.updateState(ResultMessageAction(result, 7))
                } else {
                    store.updateState(ResultMessageAction(result, 6))
                    // The reload runs only after the success message update has been applied.
                    store.reload()
                }
            }
            BaseResult.UnAuthorized -> Unit
        }
    }

    override suspend fun emit(value: BaseResult<*>) = handleResult(value)
}
