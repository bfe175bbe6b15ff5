/*
 * Applies each BaseResult emitted by a flow to the CheckingQcViewModel's screen state. Loading is
 * always switched off before branching. Errors set onError with their message. A
 * ResultMessageModel reporting success sets onSuccess with the result and then triggers refresh. A
 * null or unsuccessful payload sets onError and keeps the result for the screen.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class ReceiptResultCollector(private val checkingQcVM: CheckingQcViewModel) :
    FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        checkingQcVM.sendScreenState { copy(isLoading = false) }
        when (value) {
            is BaseResult.Error -> checkingQcVM.sendScreenState {
                copy(onError = true, msg = value.message)
            }

            is BaseResult.Success<*> -> {
                // The cast throws if the success data is not a ResultMessageModel.
                val data = value.data as ResultMessageModel?
                if (data != null && data.isSucceed) {
                    checkingQcVM.sendScreenState {
                        copy(onSuccess = true, result = value)
                    }
                    checkingQcVM.refresh()
                } else {
                    checkingQcVM.sendScreenState {
                        copy(onError = true, result = value)
                    }
                }
            }

            // Only the loading reset above applies here.
            BaseResult.UnAuthorized -> {
                // nothing to do here
            }
        }
    }
}
