/*
 * Turns each collected BaseResult into owner actions and always dispatches DispatchFunction2(25)
 * first.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class ResultEmitter3(
    private val target: ErrorHandlerOwner
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        target.runAction(DispatchFunction2(25))
        // Error and Success each get one action that carries the result. UnAuthorized gets nothing
        // more, and any other result is logged.
        when (value) {
            is BaseResult.Error -> target.runAction(ErrorHandler2(value, 20))
            is BaseResult.Success -> target.runAction(ResultStateReducer(value, 10))
            BaseResult.UnAuthorized -> Unit
            else -> Logger
                .logUnexpected()
        }
    }
}
