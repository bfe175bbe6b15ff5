/*
 * Collects a flow of BaseResult values for a MessageSubmitViewModel. Each emission first triggers
 * one state update. Errors, and successes whose message model does not report isSucceed, then
 * update state again with the result. A success whose model reports isSucceed sends a
 * SubmitSucceeded effect instead.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MessageSubmitResultCollector(
    private val owner: MessageSubmitViewModel,
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(result: BaseResult<*>) {
        owner.updateState(ActionRequest(6))

        when (result) {
            is BaseResult.Error -> {
                owner.updateState(ErrorEmitAction(result, 4))
            }
            is BaseResult.Success<*> -> {
                val data = result.data as ResultMessageModel?
                if (data?.isSucceed == true) {
                    // The effect is sent from a new coroutine in viewModelScope, so emit returns
                    // without waiting for it.
                    owner.viewModelScope.launch {
                        owner.sendEffect(SubmitSucceeded)
                    }
                } else {
                    owner.updateState(MessageAction(result, 7))
                }
            }
            BaseResult.UnAuthorized -> Unit
        }
    }
}
