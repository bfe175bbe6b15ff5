/*
 * Applies one emitted checking-list result to the view model. ReleaseAction is executed first for
 * every result. A success appends the returned rows to those already in state and posts the merged
 * list. If auto-open is enabled and the previously selected row is still present, it reselects
 * that row. It also raises an empty-list event when the unsearched count is zero. An error posts
 * ErrorAction, and UnAuthorized does nothing further.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.checking.models.CheckingListModel
import com.zalvovel.data.checking.models.CheckingListRow
import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CheckingListCollector(
    val viewModel: CheckingListViewModel,
    val selectedRow: CheckingListRow?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handleResult(value as BaseResult<CheckingListModel?>)
    }

    suspend fun handleResult(result: BaseResult<CheckingListModel?>) {
        viewModel.execute(ReleaseAction(29))
        if (result is BaseResult.Success) {
            val checkingList = (viewModel.state() as CheckingState).getCheckingList()
            // Rows are appended, not replaced: 10 existing rows plus a page of 3 gives 13, and a
            // null model adds none.
            val listMerge = checkingList + (result.data?.getRows() ?: emptyList())
            viewModel.post(ResultListUpdater(listMerge, result, 0))
            val selectedCheckingRow = selectedRow?.let {
                val findCheckingRow =
                    listMerge.find { it2 -> it2.checkingID == selectedRow.checkingID }
                findCheckingRow
            }
            if (selectedCheckingRow != null && viewModel.prefs.enableAutoOpenChecking) {
                viewModel.post(RowSelectAction(selectedCheckingRow, 1))
            }
            val dataCountWithoutSearch = result.data?.getDataCountWithoutSearch()
            if (dataCountWithoutSearch != null && dataCountWithoutSearch == 0) {
                viewModel.viewModelScope.launch(block = PhotoPickJob(viewModel, EmptyCheckingListEvent, null, 5))
            }
        } else if (result is BaseResult.Error) {
            viewModel.post(ErrorAction(result, 4))
        }
    }
}
