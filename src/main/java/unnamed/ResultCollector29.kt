/*
 * Reacts to each purchase-order result by first dispatching a response-received action, then an
 * error action, a message action or nothing for unauthorized results. Any other result variant is
 * only logged.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector29(private val channel: PurchaseOrderViewModel) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(result: BaseResult<*>) {
        channel.dispatch(ResponseReceivedAction(12))
        when (result) {
            is BaseResult.Error ->
                channel.dispatch(ErrorDataAction(result, 21))
            is BaseResult.Success -> {
                val messageModel = result.data as ResultMessageModel?
                if (messageModel != null && messageModel.isSucceed()) {
                    channel.dispatch(ResultMessageAction(result, 12))
                    PurchaseOrderViewModel.refresh(channel, null, 3)
                } else {
                    channel.dispatch(ResultMessageAction(result, 13))
                }
            }
            BaseResult.UnAuthorized ->
                Unit
            else ->
                Logger.log()
        }
    }
}
