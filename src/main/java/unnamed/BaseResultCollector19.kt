/*
 * Collects result emissions and turns each into owner state updates. Every result first gets one
 * common update, then one chosen by its case. A success whose message reports success also
 * triggers a refresh.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class BaseResultCollector19(private val owner: ErrorHandlerOwner) : FlowCollector<BaseResult<*>> {
    suspend fun handleResult(f: BaseResult<*>) {
        // Runs before the case split, so even UnAuthorized results get this update.
        owner.updateState(StateReducer(26))
        return when (f) {
            is BaseResult.Error -> owner.updateState(ErrorDialogAction(f, 21))
            is BaseResult.Success<*> -> {
                val data = f.data as ResultMessageModel?
                if (data == null || !data.isSucceed) {
                    owner.updateState(ResultStateReducer(f, 12))
                } else {
                    owner.updateState(ResultStateReducer(f, 11))
                    // Refresh only runs after the success state has been applied.
                    owner.refresh()
                }
            }
            BaseResult.UnAuthorized -> Unit
        }
    }

    override suspend fun emit(value: BaseResult<*>) = handleResult(value)
}
