/*
 * Handles a result by first setting ActionTask(26). A Success whose data succeeded updates state
 * with reducer variant 1 and refreshes the store, any other Success uses variant 2, and an Error
 * sets ErrorAction.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class SuccessResultCollector2(private val store: CheckingListViewModel) :
    FlowCollector<Any?> {

    private suspend fun handleResult(result: BaseResult<*>) {
        store.setState(ActionTask(26))
        when (result) {
            is BaseResult.Success -> {
                // Null data counts as not succeeded and takes variant 2.
                val data = result.data as ResultMessageModel?
                if (data?.isSucceed() == true) {
                    store.updateState(ReportStateReducer(result, 1))
                    store.refresh()
                } else {
                    store.updateState(ReportStateReducer(result, 2))
                }
            }
            is BaseResult.Error -> store.updateState(ErrorAction(result, 2))
            else -> Unit
        }
    }

    override suspend fun emit(value: Any?) {
        handleResult(value as BaseResult<*>)
    }
}
