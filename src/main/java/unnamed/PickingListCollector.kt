/*
 * Collects picking-list results into the view model. Every result first sends ResultEvent(12). A
 * success appends its rows to the current list and may auto-dispatch a lone search match. An error
 * is posted as DataErrorAction.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.picking.models.PickingListModel
import com.zalvovel.data.picking.models.PickingListRow
import kotlinx.coroutines.flow.FlowCollector

class PickingListCollector(
    val viewModel: PickingListViewModel2,
    val mode: LoadState2
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(result: BaseResult<*>) {
        viewModel.send(ResultEvent(12))

        when (result) {
            is BaseResult.Success -> {
                val currentList = viewModel.state().list
                val responseList = (result.data as PickingListModel?)?.rows.orEmpty()
                // Rows append to the list already in state, so 3 new rows on a list of 10 give 13;
                // a null payload adds nothing.
                val newList = currentList + responseList

                viewModel.send(ResultListUpdater(result, newList, 8))

                // Auto-dispatch needs exactly one row in total, SEARCHING mode and a non-empty
                // keyword.
                if (newList.size == 1 &&
                    mode == LoadState2.SEARCHING &&
                    viewModel.state().keyword.length > 0
                ) {
                    // The row counts as unpicked when isPicked is false or null. Dispatch is also
                    // held back while loading, while a dialog or sheet is shown, or during
                    // navigation, all read after the list update was sent.
                    val row = newList.firstOrNull() as PickingListRow?
                    val shouldDispatch =
                        row?.isPicked != true &&
                                !viewModel.state().isLoading &&
                                !viewModel.state().isDialogShown &&
                                !viewModel.state().isSheetShown &&
                                !viewModel.state().isNavigating

                    if (shouldDispatch) {
                        viewModel.send(ResultDispatchAction(newList, 2))
                    }
                }

                val model = result.data as PickingListModel?
                if (model?.dataCountWithoutSearch == 0) {
                    // When dataCountWithoutSearch is exactly 0, NoPickingDataEvent is handed to
                    // CoroutineLauncher with the view model's scope instead of being sent from
                    // here.
                    CoroutineLauncher.launch(
                        FlowUtils.scope(viewModel),
                        null,
                        ViewModelTask(viewModel, NoPickingDataEvent, null, 5),
                        3
                    )
                }
            }
            is BaseResult.Error -> {
                // Errors use post, while every other event in this class uses send.
                viewModel.post(DataErrorAction(result, 26))
            }
            else -> Unit
        }
    }
}
