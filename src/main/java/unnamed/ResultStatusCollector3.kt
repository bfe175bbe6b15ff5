/*
 * Collects result-message emissions for the QC check view model. Each emission first sends a
 * screen state action, then a success update or an error action, while unauthorized results send
 * nothing further.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultStatusCollector3(private val store: CheckingQcViewModel) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: BaseResult<ResultMessageModel>) {
        store.onAction(ScreenStateReducer(1))
        when (result) {
            is BaseResult.Success -> store.onAction(StateUpdater3(result, 29))
            is BaseResult.Error -> store.onAction(ErrorAction2(result, 24))
            BaseResult.UnAuthorized -> {}
        }
    }
}
