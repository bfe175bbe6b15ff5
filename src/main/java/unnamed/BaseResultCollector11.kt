/*
 * Each result arriving from a flow becomes one or more actions passed to the owner's handle
 * method. A ClearAction is always sent first, then an action chosen by the result's type.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel

class BaseResultCollector11(
    private val owner: ErrorFlow
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) = handleResult(value)

    suspend fun handleResult(result: BaseResult<*>) {
        // Sent before the branch, so even UnAuthorized results produce this action.
        owner.handle(ClearAction(24))
        when (result) {
            is BaseResult.Error -> owner.handle(ErrorAction2(result, 2))
            is BaseResult.Success<*> -> {
                // Null data takes the else branch. Non-null data of another type makes this cast
                // throw.
                val payload = result.data as ResultMessageModel?
                if (payload?.isSucceed() == true) {
                    owner.handle(ResultStateReducer(result, 22))
                    // Runs only after the success reducer has been handled.
                    owner.refresh(3)
                } else {
                    owner.handle(ResultStateReducer(result, 23))
                }
            }
            // Nothing beyond the earlier ClearAction.
            BaseResult.UnAuthorized -> Unit
        }
    }
}
