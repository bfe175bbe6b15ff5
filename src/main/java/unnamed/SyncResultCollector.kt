/*
 * Passes each result to the CheckingListViewModel: ReceivingStateReducer(2) on every emission,
 * then ReportStateReducer code 5 and a refresh when the message reports isSucceed, code 6 for
 * other successes, or ErrorAction(5) for an error.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class SyncResultCollector(
    private val target: CheckingListViewModel,
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        target.dispatch(ReceivingStateReducer(2))
        when (value) {
            is BaseResult.Success<*> -> {
                val message = value.data as ResultMessageModel?
                if (message?.isSucceed == true) {
                    target.dispatch(ReportStateReducer(value, 5))
                    // The refresh runs only after the code 5 dispatch.
                    target.refresh()
                } else {
                    target.dispatch(ReportStateReducer(value, 6))
                }
            }
            is BaseResult.Error -> {
                target.dispatch(ErrorAction(value, 5))
            }
            BaseResult.UnAuthorized -> Unit
        }
    }
}
