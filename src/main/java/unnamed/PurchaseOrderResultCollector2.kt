/*
 * Turns purchase order detail results into view model actions, dispatching StateReducer(1) before
 * it handles each emission. A success appends the new rows to the items already in state. When the
 * count without search is zero, it also launches a job that posts the empty event.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PurchaseOrderResultCollector2(
    private val target: PurchaseOrderDetailViewModel
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        target.runAction(StateReducer(1))
        when (value) {
            is BaseResult.Error -> {
                target.runAction(ErrorStateUpdate(value, 6))
            }

            is BaseResult.Success -> {
                // The cast requires the view model state to be a PurchaseOrderDetailState. New
                // rows are appended, so 20 held items plus 10 received give 30.
                val currentItems = (target.currentState() as PurchaseOrderDetailState).items
                // A null payload or null rows gives an empty list, so nothing is appended.
                val newItems = (value.getData() as PurchaseOrderDetailListBDModel?)?.getRows()
                    ?: emptyList()

                val updatedItems = ListUtils.plus(currentItems, newItems)

                target.runAction(ResultListUpdater(updatedItems, value, 9))

                val dataCountWithoutSearch =
                    (value.getData() as PurchaseOrderDetailListBDModel?)
                        ?.getDataCountWithoutSearch()

                // A null count is not equal to 0, so a missing payload never launches the empty
                // event.
                if (dataCountWithoutSearch == 0) {
                    val scope = target.viewModelScope
                    scope.launch(
                        block = PhotoPickJob(target, PurchaseOrderEvents.empty, null, 5)
                    )
                }
            }

            // UnAuthorized needs nothing beyond the StateReducer already dispatched.
            BaseResult.UnAuthorized -> Unit
            else -> Logger
                .logUnexpected()
        }
    }
}
