/*
 * Forwards each result to the store as a ResultEvent followed by a state update for a success or
 * an error.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class ResultDispatchCollector(
    val store: ResultDispatchViewModel
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(result: BaseResult<*>) {
        // This is sent before the branch, so the store gets it for every result, UnAuthorized
        // included, which gets nothing further.
        store.send(ResultEvent(20))
        when (result) {
            is BaseResult.Success -> store.send(ResultStateUpdater(result, 2))
            is BaseResult.Error -> store.send(ErrorStateUpdate(result, 4))
            BaseResult.UnAuthorized -> Unit
        }
    }
}
