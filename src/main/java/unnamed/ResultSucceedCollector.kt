/*
 * Turns each BaseResult into ErrorSource state updates: a request action first, then separate
 * actions for a succeeded message, any other success, and an error. Only a succeeded message also
 * triggers ErrorSource.reload.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultSucceedCollector(
    private val owner: ErrorSource
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        owner.updateState(ActionRequest(8))
        when (value) {
            is BaseResult.Success -> {
                // Only a result message that reports success counts as succeeded
                if (value.data == null || !(value.data as ResultMessageModel).isSucceed) {
                    owner.updateState(MessageAction(value, 10))
                } else {
                    owner.updateState(MessageAction(value, 9))
                    ErrorSource.reload(owner, 3)
                }
            }
            BaseResult.UnAuthorized -> Unit
            is BaseResult.Error -> {
                owner.updateState(ErrorEmitAction(value, 6))
            }
        }
    }
}
