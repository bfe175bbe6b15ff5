/*
 * Applies a LoadInventoryAction, then routes the result. An error becomes an ErrorEmitAction. A
 * success becomes a MessageAction whose second argument depends on whether the ResultMessageModel
 * reports success. Only the succeeded case triggers a refresh.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class MessageResultCollector6(val owner: MessageResultOwner) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        owner.updateState(LoadInventoryAction(0))
        when (value) {
            is BaseResult.Error -> {
                val j = ErrorEmitAction(value, 14)
                owner.updateState(j)
            }
            is BaseResult.Success -> {
                val success = value
                val data = success.data as ResultMessageModel?
                if (data == null || !data.isSucceed) {
                    val pz = MessageAction(success, 22)
                    owner.updateState(pz)
                } else {
                    val pz = MessageAction(success, 21)
                    owner.updateState(pz)
                    MessageResultOwner.refresh(owner, null, 3)
                }
            }
            BaseResult.UnAuthorized -> {}
        }
    }
}
