/*
 * Turns each BaseResult into RouteRunner state actions: a StartAction first, then a message action
 * on success or an error action on failure. UnAuthorized yields only the StartAction.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class ResultDispatchCollector2(
    private val owner: RouteRunner
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        owner.updateState(StartAction(2))
        when (value) {
            is BaseResult.Success -> {
                owner.updateState(MessageAction(value, 24))
            }
            BaseResult.UnAuthorized -> Unit
            is BaseResult.Error -> {
                owner.updateState(ErrorEmitAction(value, 16))
            }
        }
    }
}
