/*
 * Appends each batch of partner receiving counts to the view model's current details list.
 * ReceivingStateReducer goes out first, and errors dispatch ErrorAction. A success concatenates
 * the rows onto the existing list.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.receiving.model.ReceivingDetailCountByPartnerModel
import kotlinx.coroutines.flow.FlowCollector

class ReceivingCountsCollector(private val viewModel: DataViewModel2)
: FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(response: BaseResult<*>) {
        viewModel.dispatch(ReceivingStateReducer(29))

        when(response) {
            is BaseResult.Error -> {
                viewModel.dispatch(ErrorAction(response, 19))
            }
            is BaseResult.Success<*> -> {
                val currentItems = viewModel.state().details
                // Null data or null rows add nothing, so the existing list is sent again
                // unchanged. For example, 3 existing details plus 2 rows give 5.
                val rows = (response.data as ReceivingDetailCountByPartnerModel?)?.rows ?: emptyList()
                val updated = currentItems + rows
                viewModel.dispatch(ResultListUpdater(response, updated, 2))
            }
            is BaseResult.UnAuthorized -> {}
        }
    }
}
