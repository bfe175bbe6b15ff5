/*
 * Turns each BaseResult into BranchViewModel state actions: a ReadyAction first, then a success or
 * error action. An UnAuthorized result yields only the ReadyAction.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class ResultBranchCollector(
    private val owner: BranchViewModel
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        owner.updateState(ReadyAction(22))
        when (value) {
            is BaseResult.Success -> {
                owner.updateState(TransferViewModel2Action(value, 26))
            }
            BaseResult.UnAuthorized -> Unit
            is BaseResult.Error -> {
                owner.updateState(ErrorAction2(value, 4))
            }
        }
    }
}
