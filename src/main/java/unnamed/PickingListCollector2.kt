/*
 * Collects the results of a picking-list load and folds them into the picking view model's state.
 * Each emission first clears the loading flag and any error. A success appends the returned rows
 * to the list already held, and an error marks picking as failed with a readable message. When a
 * search leaves exactly one row, that row is unpicked and no waste, modify, cancel or increase
 * operation is pending, the row becomes the current transaction section and row. A success
 * reporting zero rows without search also launches a PhotoPickJob in the view model's scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.picking.models.PickingListByB2BModel
import com.zalvovel.data.picking.models.PickingListByB2BRow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PickingListCollector2(
    private val viewModel: PickingListViewModel,
    private val fetchState: LoadState
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(data: BaseResult<*>) {
        viewModel.update { it.copy(isLoading = false, errorMessage = null) }

        when (data) {
            is BaseResult.Success<*> -> {
                val current = viewModel.state.pickingList
                val model = data.data as PickingListByB2BModel?
                val incoming: List<PickingListByB2BRow> = model?.rows.orEmpty()

                // This appends rather than replaces, so pages add up: 3 held rows plus 2 incoming
                // give 5, and duplicate rows are kept.
                val merged = current + incoming

                viewModel.post {
                    copy(
                        isPickingFinished = true,
                        message = prettyBaseResultMessage(data),
                        pickingList = merged
                    )
                }

                val singleHit =
                    merged.size == 1 && (fetchState == LoadState.SEARCHING) && viewModel.state.keyword.isNotEmpty()

                if (singleHit) {
                    val row = merged.firstOrNull()
                    val isOperationEmpty = viewModel.state.run {
                        !hasWaste && !hasModify && !hasCancel && !hasIncrease
                    }

                    if (row?.isPicked != true && isOperationEmpty) {
                        viewModel.update {
                            it.copy(
                                pickingTrxSection = row,
                                pickingTrxRow = row
                            )
                        }
                    }
                }

                // A null model makes this comparison false, so no job is launched.
                if (model?.dataCountWithoutSearch == 0) {
                    viewModel.viewModelScope.launch(
                        block = PhotoPickJob(viewModel, RefreshActions.Many2)
                    )
                }
            }

            is BaseResult.Error -> viewModel.post {
                copy(
                    isPickingFailed = true,
                    message = prettyBaseResultError(data)
                )
            }

            else -> Unit
        }
    }
}
