/*
 * Turns each flow result into actions on the target, always starting with a reducer action. Errors
 * and failed message payloads go out as actions. A succeeded payload dispatches a second reducer
 * action, then calls onSuccess with the stored entity id.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class MessageResultCollector2(private val target: MessageResultOwner,
                              private val entityId: Long) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        target.dispatch(MessageReducer(25))
        when (value) {
            is BaseResult.Error -> target.dispatch(ErrorEmitAction(value, 10))
            is BaseResult.Success -> {
                // A null payload is handled the same way as one that did not succeed.
                val payload = value.data as ResultMessageModel?
                if (payload == null || !payload.isSucceed()) {
                    target.dispatch(MessageAction(value, 14))
                } else {
                    target.dispatch(MessageReducer(26))
                    target.onSuccess(entityId)
                }
            }
            BaseResult.UnAuthorized -> {}
            else -> logUnexpected()
        }
    }
}
