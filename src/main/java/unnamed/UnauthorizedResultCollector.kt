/*
 * Each BaseResult first applies a StateUpdateLambda to the screen's state. Errors then become an
 * ErrorAction2, and successes become a ReportStateReducer. An UnAuthorized result adds no second
 * update.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class UnauthorizedResultCollector(val owner: ScreenViewModel) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        val j = StateUpdateLambda(9)
        owner.updateState(j)
        when (value) {
            is BaseResult.Error -> {
                val action = ErrorAction2(value, 7)
                owner.updateState(action)
            }
            is BaseResult.Success -> {
                val s = ReportStateReducer(value, 0)
                owner.updateState(s)
            }
            is BaseResult.UnAuthorized -> {}
        }
    }
}
