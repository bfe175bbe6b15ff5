/*
 * Maps each BaseResult a flow emits onto the LoadingViewModel's screen state. Loading is cleared
 * first for every result. An error carries its message. A succeeded payload sets onSuccess with
 * the result and then opens the checklist detail. A failed or null payload is flagged as an error
 * with the result attached.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class OrderResultCollector(private val loadingVM: LoadingViewModel) :
    FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        loadingVM.sendScreenState { copy(isLoading = false) }
        when (value) {
            is BaseResult.Error -> loadingVM.sendScreenState {
                copy(onError = true, msg = value.message)
            }

            is BaseResult.Success<*> -> {
                // A success payload of any other type makes this cast throw.
                val data = value.data as ResultMessageModel?
                if (data != null && data.isSucceed) {
                    loadingVM.sendScreenState {
                        copy(onSuccess = true, result = value)
                    }
                    loadingVM.showChecklistDetail()

                } else {
                    loadingVM.sendScreenState {
                        copy(onError = true, result = value)
                    }
                }
            }
            // Unauthorized results only clear loading.
            BaseResult.UnAuthorized -> {
                // nothing to do here
            }
        }
    }
}
