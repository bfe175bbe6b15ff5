/*
 * Collects result-message emissions for the pallet list view model. Each emission first sends a
 * state update, then sends an error action for errors or a success or failure update for
 * successes. A successful reply also calls loadMorePages(3), and unauthorized results add nothing
 * more.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultDataCollector2(private val repository: PalletListViewModel2) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: BaseResult<ResultMessageModel>) {
        repository.onAction(StateUpdateLambda(18))
        when (result) {
            is BaseResult.Error -> repository.onAction(ErrorAction2(result, 14))
            is BaseResult.Success -> {
                val data = result.data
                // Null data falls into the else branch, the same as a reply whose isSucceed() is
                // false.
                if (data != null && data.isSucceed()) {
                    repository.onAction(StateUpdater3(result, 9))
                    repository.loadMorePages(3)
                } else {
                    repository.onAction(StateUpdater3(result, 10))
                }
            }
            BaseResult.UnAuthorized -> {}
        }
    }
}
