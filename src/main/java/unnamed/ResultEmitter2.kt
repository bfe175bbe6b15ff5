/*
 * Collects submission results and turns each one into view-state updates on the presenter. A
 * StateUpdate is always sent first, followed by an update that depends on the outcome. Only a
 * successful payload triggers a refresh.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultEmitter2(
    val presenter: ErrorHandlerOwner,
): FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        handleResult(result = value)
    }

    suspend fun handleResult(result: BaseResult<ResultMessageModel>) {
        // This runs before the outcome is checked, so even an UnAuthorized result gets this
        // update.
        presenter.setState(StateUpdate(22))

        when(result) {
            is BaseResult.Error -> presenter.setState(ErrorStateUpdate(result, 17))

            is BaseResult.Success -> {
                val data = result.data
                // A Success still counts as a failure when its payload is null or isSucceed is
                // false.
                when(data == null || !data.isSucceed) {
                    true -> presenter.setState(ResultStateUpdate(result, 5))

                    false ->{
                        presenter.setState(ResultStateUpdate(result, 4))
                        presenter.refresh()
                    }
                }
            }

            BaseResult.UnAuthorized -> {}
        }
    }
}
