/*
 * Handles the result of a profile view model request. LoadingAction2 is dispatched first. Errors,
 * unsuccessful messages and expired sessions each dispatch their own action and stop. A success
 * waits briefly and then dispatches ClearAction.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SessionResultCollector(private val viewModel: ProfileViewModel)
    : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(response: BaseResult<*>) {
        viewModel.dispatch(LoadingAction2(17))

        when (response) {
            is BaseResult.Success<*> -> {
                val result = response.data as ResultMessageModel?
                if (result?.isSucceed == false) {
                    viewModel.dispatch(ResultStateReducer(response, 16))
                    return
                } else {
                    viewModel.dispatch(LoadingAction2(18))
                }
            }
            is BaseResult.Error -> {
                viewModel.dispatch(ErrorDialogAction(response, 27))
                return
            }
            is BaseResult.UnAuthorized -> {
                // The stored token is overwritten before the expiry action is launched, and that
                // launch is not awaited.
                viewModel.prefs.token = ""
                viewModel.viewModelScope.launch {
                    viewModel.dispatch(SessionExpiredAction)
                }
                return
            }
        }
        delay(50)
        viewModel.dispatch(ClearAction(viewModel, 2))
    }
}
