/*
 * Wraps each flow result in actions for the handler: a receiving action first, then an error or
 * success action carrying the result.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class CheckingCollector(private val handler: CheckingListState) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        handler.dispatch(ReceivingStateReducer(5))
        when (value) {
            is BaseResult.Error -> handler.dispatch(ErrorResultAction(value, 7))
            is BaseResult.Success -> handler.dispatch(SuccessResultAction(value, 9))
            // Unauthorized results get only the receiving action.
            BaseResult.UnAuthorized -> {}
            else -> logUnexpected()
        }
    }
}
