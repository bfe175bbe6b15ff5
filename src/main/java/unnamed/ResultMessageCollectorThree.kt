/*
 * Handles each BaseResult for PickingListViewModel: a fixed action first, then an error action or
 * a success action whose argument depends on the payload.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultMessageCollectorThree(private val owner: PickingListViewModel) : FlowCollector<BaseResult<*>> {
    suspend fun handleResult(result: BaseResult<*>) {
        owner.updateState(ErrorStateMapper(22))
        when (result) {
            is BaseResult.Error -> owner.updateState(DataErrorAction(result, 8))
            is BaseResult.Success -> {
                // Nullable cast lets null data take the same branch as a payload whose isSucceed()
                // is false (argument 22); only a succeeded payload uses 21.
                val data = result.data as ResultMessageModel?
                if (data == null || !data.isSucceed()) owner.updateState(SuccessAction(result, 22)) else {
                    owner.updateState(SuccessAction(result, 21))
                    // Loading is requested only on the succeeded path, after that action is sent.
                    owner.requestLoading()
                }
            }
            BaseResult.UnAuthorized -> Unit
        }
    }

    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }
}
