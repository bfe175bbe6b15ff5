/*
 * Handles each BaseResult for DataViewModel: a fixed action first, then an error action or a
 * ResultModelUpdater whose argument depends on the payload.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultMessageCollectorTwo(private val owner: DataViewModel) : FlowCollector<BaseResult<*>> {
    suspend fun handleResult(result: BaseResult<*>) {
        owner.updateState(NavigationLoadingAction(17))
        when (result) {
            is BaseResult.Error -> owner.updateState(ErrorHandler2(result, 2))
            is BaseResult.Success -> {
                // Nullable cast sends null data to the same branch as a payload whose isSucceed()
                // is false (13); a succeeded payload uses 12.
                val data = result.data as ResultMessageModel?
                if (data == null || !data.isSucceed()) owner.updateState(ResultModelUpdater(result, 13)) else {
                    owner.updateState(ResultModelUpdater(result, 12))
                    // requestLoading runs only for a succeeded payload, after its action.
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
