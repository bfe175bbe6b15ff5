/*
 * Applies each fetched result to the waybill list view model. Failure state is cleared first, then
 * a success dispatches ResultFailureAction and an error dispatches ErrorState. An unauthorized
 * result changes nothing further.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector12(private val viewModel: WaybillListViewModel):FlowCollector<BaseResult<*>>{

    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(it: BaseResult<*>) {
        viewModel update ClearFailureState()
        when (it) {
            is BaseResult.Success -> {
                 viewModel update ResultFailureAction(it)
            }
            is BaseResult.Error -> viewModel update ErrorState(it)
            BaseResult.UnAuthorized -> {}
        }

    }

}
