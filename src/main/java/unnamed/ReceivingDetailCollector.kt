/*
 * Appends each fetched page of receiving detail rows to the items already in the
 * ReceivingViewModel state, after dispatching ReceivingStateReducer(24). A detail whose
 * dataCountWithoutSearch is zero starts another fetch in viewModelScope. An empty merged list with
 * a non-empty keyword sets the loading state when loadMoreIfEmpty is true.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.receiving.model.ReceivingDetailModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ReceivingDetailCollector(
    private val target: ReceivingViewModel,
    private val loadMoreIfEmpty: Boolean,
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        target.dispatch(ReceivingStateReducer(24))
        when (value) {
            is BaseResult.Error -> target.dispatch(ErrorAction(value, 16))
            is BaseResult.Success<*> -> {
                val detail = value.data as ReceivingDetailModel?
                val pageItems = detail?.rows ?: emptyList()
                // Null data counts as no rows: state with 3 items and a page of 2 rows gives 5,
                // while null data leaves 3.
                val mergedPage = target.state().items + pageItems
                target.dispatch(ResultListUpdater(value, mergedPage, 1))

                if (detail != null && detail.dataCountWithoutSearch == 0) {
                    target.viewModelScope.launch {
                        target.fetchItemDetails(isInitialLoad = false, DetailsTrigger.EMPTY_RESULT)
                    }
                }
                if (loadMoreIfEmpty && mergedPage.isEmpty() && target.state().keyword.isNotEmpty()) {
                    target.dispatch(ReceivingStateReducer(25))
                    target.setLoadingState()
                }
            }
            else -> Unit
        }
    }
}
