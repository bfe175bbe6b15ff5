/*
 * Forwards each result to a ShippingSerialHandler. ActionRequest(0) is sent first for every value,
 * followed by an error update, a success message, or nothing for UnAuthorized.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class ShippingEventCollector(private val delegate: ShippingSerialHandler) : FlowCollector<BaseResult<*>>{
    override suspend fun emit(value: BaseResult<*>) {
        delegate.send(ActionRequest(0))
        when(value) {
            is BaseResult.Error -> delegate.send(ErrorStateUpdate(value, 29))
            BaseResult.UnAuthorized -> {

            }

            is BaseResult.Success -> delegate.send(MessageAction(value, messageId = 1))
        }
    }

}
