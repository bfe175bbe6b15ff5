/*
 * Turns each collected result into view model updates for returns, and reloads the returns after a
 * success whose message reports that it succeeded.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel

class ResultCollector13(
    val owner: ReturnsViewModel,
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(result: BaseResult<*>) {
        handleResult(result)
    }

    suspend fun handleResult(result: BaseResult<*>) {
        owner.update(ValueDecoder(reason = 3))
        when (result) {
            is BaseResult.Error ->
                owner.update(ErrorStateUpdate(error = result, logCode = 22))
            is BaseResult.Success ->
                if ((result.data as ResultMessageModel?)?.isSucceed != true) {
                    owner.update(ResultStateUpdater(result = result, logCode = 22))
                } else {
                    owner.update(ResultStateUpdater(result = result, logCode = 21))
                    owner.fetchReturns()
                }
            BaseResult.UnAuthorized -> Unit
        }
    }
}
