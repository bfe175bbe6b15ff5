/*
 * Runs one of three coroutine jobs for PurchaseOrderViewModel2, chosen by mode: 0 follows the
 * keyboard lock preference, 1 loads a warehouse search page with its page and sort, and any other
 * mode loads the consignee page and sort. Both search modes read the state once at the start and
 * pass results through PurchaseOrderResultCollectorBlock into a collector.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.CoroutineScope

class WarehouseFlowLambda(
    private val viewModel: PurchaseOrderViewModel2,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (mode) {
            0 -> {
                val lockKeyboard = viewModel.prefs.lockKeyboard

                val keyboardLockCollector = KeyboardLockCollector(7, viewModel)

                // Suspends for as long as the preference flow keeps emitting.
                lockKeyboard.collect(keyboardLockCollector)
            }
            1 -> {
                val state = viewModel.getState()
                // A warehouse id of 0 is sent when no warehouse is selected.
                val iResult = getResult(call = WarehouseSearchQuery(state.keyword, viewModel.prefs.warehouse?.id ?: 0L, viewModel.repository, state.page, state.sort.column, state.sort.order.value, null, 3))
                FlowBuilder(1, iResult, PurchaseOrderResultCollectorBlock(viewModel, null, 0)).collect(PurchaseOrderListEmitter(viewModel))
            }
            else -> {
                val state = viewModel.getState()
                val iResult2 = getResult(call = WarehouseSearchQuery(state.keyword, viewModel.prefs.warehouse?.id ?: 0L, viewModel.repository, state.consigneePage, state.consigneeSort.column, state.consigneeSort.order.value, null, 0))
                FlowBuilder(1, iResult2, PurchaseOrderResultCollectorBlock(viewModel, null, 1)).collect(PurchaseOrderResultCollector(viewModel))
            }
        }
    }
}
