/*
 * Collects a flow of BaseResult values for an UnauthorizedAwareViewModel, sending one state update
 * per emission and then a second one carrying the result for errors and successes; unauthorized
 * results stop after the first.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class UnauthorizedAwareResultCollector(
    private val owner: UnauthorizedAwareViewModel,
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(result: BaseResult<*>) {
        owner.updateState(StateUpdateLambda(10))

        when (result) {
            is BaseResult.Error -> {
                owner.updateState(ErrorAction2(result, 8))
            }
            is BaseResult.Success<*> -> {
                owner.updateState(StateUpdater3(result, 1))
            }
            is BaseResult.UnAuthorized -> Unit
        }
    }
}
