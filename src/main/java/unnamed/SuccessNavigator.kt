/*
 * Handles each BaseResult for the pallet-manifest state. A reducer runs first, then an error or
 * success update; only a succeeded ResultMessageModel also launches a SuccessNavigationEvent task
 * in the view-model scope.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessNavigator(private val target: PalletManifestState) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        return handleNavigation(value)
    }

    suspend fun handleNavigation(result: BaseResult<*>) {
        target.updateState(StateUpdateLambda(28))
        when (result) {
            is BaseResult.Error -> target.updateState(ErrorAction2(result, 22))
            is BaseResult.Success -> {
                // The cast fails for a non-null payload that is not a ResultMessageModel; a null
                // payload or isSucceed false takes the unsuccessful update without launching.
                val data = result.data as ResultMessageModel?
                if (data == null || !data.isSucceed) {
                    target.updateState(StateUpdater3(result, 24))
                } else {
                    target.updateState(StateUpdater3(result, 23))
                    CoroutineBuilders.launch(FlowUtils.viewModelScope(target), null, ViewModelTask(target, SuccessNavigationEvent, null, 5), 3)
                }
            }
            else -> if (result != BaseResult.UnAuthorized) ErrorHelper.noWhenBranchMatched()
        }
    }
}
