/*
 * Collects BaseResult values from a flow and turns each one into view-model updates for a single
 * checking row. emit casts each value and passes it to handleResult. handleResult always applies a
 * reset update first, then branches on the result kind. A successful message also refreshes the
 * list with an updated copy of the row.
 */
package unnamed

import com.zalvovel.data.checking.models.CheckingListRow
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ContinuationDispatcher(val viewModel: CheckingListViewModel, val row: CheckingListRow) : FlowCollector<Any?> {

    suspend fun handleResult(result: BaseResult<*>) {
        val owner = this.viewModel
        // This runs before the result is inspected, so every collected value pushes this action
        // first, including results that are neither Success nor Error.
        val resetAction = ActionTask(27)
        owner.updateState(resetAction)
        if (result is BaseResult.Success) {
            // A Success whose data is null, or whose message reports failure, takes the failed
            // branch and triggers no refresh.
            val data = (result as BaseResult.Success).getData() as ResultMessageModel?
            if (data == null || !data.isSucceed()) {
                val failedAction = SuccessResultAction(result, 4)
                owner.updateState(failedAction)
            } else {
                val succeededAction = SuccessResultAction(result, 3)
                owner.updateState(succeededAction)

                // Use the entity ID returned by the server when it parses, else keep the row's current ID
                var longValue = (((result as BaseResult.Success).getData()) as ResultMessageModel).getEntityID()?.let { StringUtils.parseLongOrNull(it) }
                if (longValue == null) longValue = row.getCheckingID()

                // The row passed on is a copy carrying the chosen ID, so the original row object
                // is left unchanged.
                CheckingListViewModel.refresh(owner, null, row.copy(checkingID = longValue), 1)
            }
        } else if (result is BaseResult.Error) {
            val errorAction = ErrorAction(result, 3)
            owner.emitEvent(errorAction)
        }
    }

    override suspend fun emit(value: Any?) {
        // Any value that is not a BaseResult, including null, makes this cast throw before
        // handleResult runs.
        handleResult(value as BaseResult<*>)
    }
}
