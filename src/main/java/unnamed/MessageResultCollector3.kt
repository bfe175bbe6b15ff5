/*
 * Turns a ResultMessageModel result into a message on the owner. The previous message is cleared
 * first, so an old message is never shown next to the new one. The owner reloads only when the
 * server reports success.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class MessageResultCollector3(private val owner: MessageResultOwner) :
    FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(result: BaseResult<*>) {
        owner.dispatch({ clearMessage() })
        when (result) {
            is BaseResult.Error -> {
                owner.dispatch({ error(result.message) })
            }

            is BaseResult.Success -> {
                val data = result.data as ResultMessageModel?
                if (data?.isSucceed != true) {
                    owner.dispatch({ message(data?.message) })
                } else {
                    owner.dispatch({ message(data.message) })
                    owner.reload()
                }
            }

            BaseResult.UnAuthorized -> Unit
        }


    }
}
