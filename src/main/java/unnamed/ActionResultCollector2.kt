/*
 * Each emission first dispatches ActionRequest(1) to the shared state and then one action chosen
 * by the result's kind. A success whose message reports isSucceed dispatches code 2 and then
 * finishes, and any other success dispatches code 3.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects an action's [BaseResult] into [ShippingState] and calls
 * [ShippingState.finish] when the returned message reports success.
 */
internal class ActionResultCollector2(
    private val target: ShippingState,
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        target.dispatch(ActionRequest(1))
        when (value) {
            is BaseResult.Success<*> -> {
                // Null data or a null isSucceed goes to the else branch, so finish is skipped.
                val message = value.data as ResultMessageModel?
                if (message?.isSucceed == true) {
                    target.dispatch(MessageAction(value, 2))
                    target.finish()
                } else {
                    target.dispatch(MessageAction(value, 3))
                }
            }
            is BaseResult.Error -> {
                target.dispatch(ErrorEmitAction(value, 0))
            }
            BaseResult.UnAuthorized -> Unit
        }
    }
}
