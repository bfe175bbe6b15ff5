/*
 * Turns each BaseResult collected from a flow into PickingListViewModel updates, with emit
 * forwarding to handleResult. ErrorStateMapper(21) always goes out first. Then comes an error, a
 * failure message (20) or a success message (19), and a success also triggers reload. UnAuthorized
 * adds nothing more.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class ResultNavigationCollector2(
    val store: PickingListViewModel,
) : FlowCollector<BaseResult<*>> {
    suspend fun handleResult(result: BaseResult<*>) {
        store.updateState(ErrorStateMapper(21))
        when(result) {
            is BaseResult.Error -> store.updateState(DataErrorAction(result, 7))
            is BaseResult.Success -> {
                // Null data counts as a failed message.
                val data = result.data as ResultMessageModel?
                if(data == null || !data.isSucceed) {
                    store.updateState(SuccessAction(result, 20))
                } else {
                    store.updateState(SuccessAction(result, 19))
                    // The reload follows the success update, so it happens after state 19 is set.
                    store.reload()
                }
            }
            BaseResult.UnAuthorized -> Unit
        }
    }

    override suspend fun emit(value: BaseResult<*>) = handleResult(value)
}
