/*
 * Handles a save result. After a reset, a success whose message reports success dispatches a
 * succeeded MessageAction and then refreshes the owner. Other successes dispatch a plain
 * MessageAction, and errors dispatch ErrorEmitAction.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class SaveResultCollector(private val owner: MessageResultOwner) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(it: BaseResult<*>) {
        owner.dispatch(ResetAction())
        when (it) {
            is BaseResult.Success -> {
                // Null data takes the failure branch, and data of another type throws
                // ClassCastException.
                val data = it.data as ResultMessageModel?
                if (data == null || !data.isSucceed()) owner.dispatch(
                    MessageAction(it)
                )
                else {
                    owner.dispatch(MessageAction(it, succeeded = true))
                    owner.refresh()
                }
            }
            is BaseResult.Error -> owner.dispatch(ErrorEmitAction(it))
            BaseResult.UnAuthorized -> {}
        }

    }

}
