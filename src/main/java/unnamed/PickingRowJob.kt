/*
 * Requests a quantity change for a picking row and collects the resulting flow. getResult runs a
 * PickingRequest built from the view model's navigator, the row's pickingID and the quantity. Its
 * result is wrapped in a FlowBuilder together with an ErrorRecoveryLambda. Variant 0 pairs
 * recovery variant 2 with RefreshResultCollector2, and any other value pairs 3 with
 * PickingErrorCollector.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.picking.models.PickingListRow

class PickingRowJob(
    private val viewModel: PickingListViewModel,
    private val quantity: Double,
    private val row: PickingListRow,
    private val variant: Int,
) {
    suspend fun run() {
        val result: Any = getResult(
            call = PickingRequest(
                repository = viewModel.navigator,
                quantity = quantity,
                pickingId = row.pickingID,
                continuation = null,
                type = variant,
            ),
        )
        // This cast throws if getResult returns anything other than a FlowBuilder.
        val source: FlowBuilder = result as FlowBuilder
        val recover = ErrorRecoveryLambda(
            viewModel = viewModel,
            continuation = null,
            variant = when (variant) {
                0 -> 2
                else -> 3
            },
        )
        // Collection goes through this wrapper, not through source directly, so the recovery
        // lambda sits between them.
        val collectable: FlowBuilder = FlowBuilder(1, source, recover)
        val collector: FlowCollector<BaseResult<*>> = when (variant) {
            0 -> RefreshResultCollector2(viewModel)
            else -> PickingErrorCollector(viewModel)
        }
        collectable.collect(collector)
    }
}
