/*
 * Collects BaseResult values for AuthStateHolder: a fixed action first, then an error action or a
 * success action whose argument depends on the payload.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultMessageCollector5(private val owner: AuthStateHolder) : FlowCollector<BaseResult<*>> {
    suspend fun handleResult(result: BaseResult<*>) {
        owner.updateState(ScreenStateReducer(7))
        when (result) {
            is BaseResult.Error -> owner.updateState(ErrorAction2(result, 29))
            is BaseResult.Success -> {
                // Nullable cast sends null data to the same branch as a payload whose isSucceed()
                // is false; a payload of another type would throw ClassCastException.
                val data = result.data as ResultMessageModel?
                if (data == null || !data.isSucceed()) owner.updateState(SuccessAction(result, 6)) else {
                    owner.updateState(SuccessAction(result, 5))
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
