/*
 * Dispatches a status response-received action for every result, then an error or message action
 * by result type. Unauthorized results do nothing, and other variants are logged.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class StatusResultCollector5(private val channel: StatusViewModel) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(result: BaseResult<*>) {
        channel.dispatch(StatusResponseReceivedAction(7))
        when (result) {
            is BaseResult.Error -> channel.dispatch(DataErrorAction(result, 5))
            is BaseResult.Success -> channel.dispatch(MessageAction(result, 8))
            BaseResult.UnAuthorized -> Unit
            else -> Logger.log()
        }
    }
}
