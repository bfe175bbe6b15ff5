/*
 * Turns each collected BaseResult into actions on the owner. Every branch first dispatches
 * ReceivingStateReducer(10). Errors and successes then add one action that carries the result.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class BaseResultCollector17(
    private val target: ErrorResultOwner
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        when (value) {
            is BaseResult.Error -> {
                target.runAction(ReceivingStateReducer(10))
                target.runAction(ErrorAction(value, 12))
            }
            is BaseResult.Success -> {
                target.runAction(ReceivingStateReducer(10))
                target.runAction(ReportStateReducer(value, 14))
            }
            is BaseResult.UnAuthorized -> {
                // UnAuthorized gets only the state reducer and no further action.
                target.runAction(ReceivingStateReducer(10))
            }
            else    -> {
                target.runAction(ReceivingStateReducer(10))
                // A result that is not Error, Success or UnAuthorized is logged after the reducer
                // has run.
                Logger
                    .logUnexpected()
            }
        }
    }

}
