/*
 * Routes each emitted BaseResult into ReceivingViewModel state. A reducer runs on every emission;
 * errors and unsuccessful payloads get one further update, while a succeeded ResultMessageModel
 * also triggers a follow-up that depends on the form mode.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class ResultRouter(private val owner: ReceivingViewModel) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        return routeResult(value)
    }

    suspend fun routeResult(result: BaseResult<*>) {
        owner.updateState(ReceivingStateReducer(22))
        when (result) {
            is BaseResult.Error -> owner.updateState(ErrorAction(result, 14))
            is BaseResult.Success -> {
                // A non-null payload of another type fails this cast; a null payload is handled
                // like isSucceed being false.
                val data = result.data as ResultMessageModel?
                if (data == null || !data.isSucceed) {
                    owner.updateState(SuccessResultAction(result, 17))
                } else {
                    owner.updateState(SuccessResultAction(result, 16))
                    // Mode 1 launches a LoadDetailsRequest task in the view-model scope; any other
                    // mode only resets the loading state.
                    if ((owner.currentState() as FormUiState).mode == 1) {
                        CoroutineBuilders.launch(FlowUtils.viewModelScope(owner), null, ViewModelTask(owner, LoadDetailsRequest, null, 5), 3)
                    } else {
                        ReceivingViewModel.setLoadingState(owner, null, 7)
                    }
                }
            }
            else -> if (result != BaseResult.UnAuthorized) ErrorHelper.noWhenBranchMatched()
        }
    }
}
