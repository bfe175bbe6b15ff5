/*
 * Provides two loaders for the purchase order detail screen. case0 collects the keyboard-lock
 * preference flow into a collector. case1 builds a detail request from the current query, page and
 * sort and collects its flow.
 */
package unnamed

internal object PurchaseOrderSyncContinuation {
    suspend fun case0(viewModel: PurchaseOrderDetailViewModel) {
        val lockKeyboard = viewModel.preferences.getLockKeyboard()
        lockKeyboard.collect(KeyboardLockCollector(6, viewModel))
        return
    }

    suspend fun case1(viewModel: PurchaseOrderDetailViewModel) {
        val repository: PurchaseOrderRepository = viewModel.repository
        // currentState() is read and cast again for each field; a state that is not a
        // PurchaseOrderDetailRow throws ClassCastException.
        val query: String = (viewModel.currentState() as PurchaseOrderDetailRow).query
        val purchaseOrderID: String = viewModel.purchaseOrder.purchaseOrderID.toString()
        val page: Int = (viewModel.currentState() as PurchaseOrderDetailRow).page
        val column: String = (viewModel.currentState() as PurchaseOrderDetailRow).sort.column
        val code: String = (viewModel.currentState() as PurchaseOrderDetailRow).sort.direction.code
        ig1(1, repository.fetchDetail(query, purchaseOrderID, page, column, code), PurchaseOrderDetailFlowAction(viewModel, null, 15))
            .collect(PurchaseOrderDetailCollector(viewModel))
        return
    }
}
