/*
 * Forwards each orderer-list result to the view model: a response-received action always comes
 * first, then an error or message action. Unauthorized results do nothing, and other variants are
 * logged.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class ResultFlowCollector3(
    private val channel: OrdererListViewModel
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(result: BaseResult<*>) {
        channel.dispatch(OrdererResponseReceivedAction(7))
        when (result) {
            is BaseResult.Error -> channel.dispatch(ErrorAction(result, 9))
            is BaseResult.Success -> channel.dispatch(OrdererMessageAction(result, 11))
            BaseResult.UnAuthorized -> Unit
            else -> Logger.log()
        }
    }
}
