/*
 * Runs single suspend steps for several screens. Most of them read an ID from a row or view model
 * and values from the current state, call a repository update or submit, and collect the resulting
 * flow into a collector bound to that view model, so they return only once that flow completes.
 * case2 and case4 instead return the API response directly. case8 runs a show action under a
 * timeout, with cleanup in a finally block.
 */
package unnamed

import com.zalvovel.data.checking.models.CheckingQCListRow
import com.zalvovel.data.loading.models.CheckingDockRow
import com.zalvovel.data.return_receiving.models.ReturnDetailRow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal object LoadCheckingRowsContinuation {
    suspend fun case0(state: a6, targetValue: Any?, block: fl1) {
        state.h(targetValue)
        ww1.P(p5(state, 3), y(block, state, null, 3))
        return
    }

    suspend fun case1(state: b6, targetValue: Any?, block: fl1) {
        state.l.setValue(targetValue)
        xw1.O(q5(state, 2), y(block, state, null, 4))
        // Settle on the target only when the state accepts the new value
        if (state.a.invoke(targetValue) as Boolean) {
            val offset: Float = state.b().c(targetValue)
            state.n.a(offset, state.k.h())
            state.h.setValue(targetValue)
            state.g.setValue(targetValue)
        }
        return
    }

    /**
     * Passes both arguments straight to the API and returns its result unchanged, without
     * collecting any flow.
     */
    suspend fun case2(productRepository: ProductRepository, formParams: FormParams, value: String): Any? {
        val api: ProductApi = productRepository.api
        return api.request(formParams, value)
    }

    suspend fun case3(checkingListState: CheckingListState, quantity: Double, row: CheckingQCListRow) {
        val repository: CheckingRepository = checkingListState.repository
        val checkingID: Long = row.checkingID
        ig1(1, repository.updateQcQuantity(quantity, checkingID), CheckingListFlowAction(checkingListState, null, 0))
            .collect(CheckingListCollector(checkingListState))
        return
    }

    /**
     * The productId argument is sent under the CycleCountWorkerTaskDetailID key, and quantity is
     * sent as the given string with no parsing or checks.
     */
    suspend fun case4(productId: String, quantity: String, repository: CycleCountRepository): Any? {
        val formParams = FormParams()
        formParams.add("CycleCountWorkerTaskDetailID", productId)
        formParams.add("Quantity", quantity)
        return repository.api.updateQuantity(formParams)
    }

    suspend fun case5(viewModel: DockCheckingViewModel, row: CheckingDockRow, quantity: Double) {
        val repository: LoadingRepository = viewModel.repository
        val checkingID: Long = row.checkingID
        // The note text is read from the state at call time, so edits made after this point are
        // not submitted.
        val text: String = viewModel.currentState().textInput.value.text
        ig1(1, repository.submit(quantity, false, checkingID, text), DockCheckingFlowAction(viewModel, null, 0))
            .collect(DockCheckingCollector(viewModel))
        return
    }

    suspend fun case6(viewModel: DockCheckingQcViewModel, row: CheckingDockRow, quantity: Double) {
        val repository: LoadingRepository = viewModel.repository
        // Unlike case5, which always sends false, this passes the damaged flag from the current
        // state.
        val isDamaged = viewModel.currentState().isDamaged
        val checkingID: Long = row.checkingID
        val text: String = viewModel.currentState().textInput.value.text
        ig1(1, repository.submit(quantity, isDamaged, checkingID, text), DockCheckingQcFlowAction(viewModel, null, 0))
            .collect(DockCheckingQcCollector(viewModel))
        return
    }

    suspend fun case7(detail: ReturnDetailViewModel, row: ReturnDetailRow, quantity: Double) {
        val repository: RRRepository = detail.repository
        // The receiving ID comes from the view model, while the worker task ID comes from the row.
        val receivingID: Long = detail.receiving.receivingID
        val workerTaskID: Long = row.receivingWorkerTaskID
        ig1(1, repository.update(receivingID, workerTaskID, quantity), ReturnDetailFlowAction(detail, null, 6))
            .collect(ReturnDetailCollector(detail))
        return
    }

    suspend fun case8(state: mi5, showAction: l20, priority: lv2) {
        val preventUserInput: lv2 = lv2.PreventUserInput
        try {
            // Runs the show action under a 1500 ms timeout
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                x24.z(vh5(1500L, continuation), ph(showAction, null, 29))
            }
        } finally {
            // The finally block runs whether the show action completes, times out or is cancelled;
            // state.a() is skipped only when priority is PreventUserInput.
            if (priority != preventUserInput) {
                state.a()
            }
        }
        return
    }
}
