/*
 * Applies each emitted BaseResult to the return-detail state, always running a reducer before the
 * error- or success-specific update.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class ResultHandler4(private val target: ReturnDetailViewModel) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        return handleOutcome(value)
    }

    suspend fun handleOutcome(result: BaseResult<*>) {
        target.updateState(StateReducer(24))
        // An UnAuthorized result is left at the initial reducer; any unlisted subtype ends in
        // noWhenBranchMatched.
        when (result) {
            is BaseResult.Error -> target.updateState(ErrorStateUpdate(result, 20))
            is BaseResult.Success -> target.updateState(ResultStateUpdater(result, 16))
            else -> if (result != BaseResult.UnAuthorized) ErrorHelper.noWhenBranchMatched()
        }
    }
}
