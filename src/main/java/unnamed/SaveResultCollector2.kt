/*
 * Turns each collected result into state updates on the owner, and refreshes messages only when a
 * success carries a succeeded message model.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel

class SaveResultCollector2(
    val owner: AuthStateHolder,
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(result: BaseResult<*>) {
        handleResult(result)
    }

    suspend fun handleResult(result: BaseResult<*>) {
        owner.update(StatusUpdate(8))
        when (result) {
            is BaseResult.Error ->
                owner.update(DataErrorAction(error = result, logCode = 0))
            is BaseResult.Success ->
                if ((result.data as ResultMessageModel?)?.isSucceed != true) {
                    owner.update(SuccessAction(result = result, logCode = 8))
                } else {
                    owner.update(SuccessAction(result = result, logCode = 7))
                    owner.fetchMessages()
                }
            BaseResult.UnAuthorized -> Unit
        }
    }
}
