/*
 * Forwards each result to the shipping state as a fixed update, then an error or message update.
 * An unauthorized result stops after the first update.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class ResultReporter(private val sink: ShippingState) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        sink.updateState(ActionRequest(3))
        when (value) {
            is BaseResult.Error -> sink.updateState(ErrorEmitAction(value, 2))
            is BaseResult.Success -> sink.updateState(MessageAction(value, 6))
            BaseResult.UnAuthorized -> {}
            else -> Logger.unexpectedBranch()
        }
    }
}
