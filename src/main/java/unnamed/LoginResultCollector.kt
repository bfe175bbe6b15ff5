/*
 * Handles login results from a flow. LoadingAction2 is dispatched first, and an error shows
 * ErrorDialogAction. A success goes either to a password change or to the normal login-success
 * path, depending on the returned user.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.auth.models.LoginModel
import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LoginResultCollector(private val loginViewModel: LoginViewModel)
    : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(response: BaseResult<*>) {
        loginViewModel.dispatch(LoadingAction2(6))

        when (response) {
            is BaseResult.Error -> {
                loginViewModel.dispatch(ErrorDialogAction(response, 25))
            }
            is BaseResult.Success<*> -> {
                // Data may be null or may lack a user, and the safe calls send both cases to the
                // else branch as a plain success.
                val data = response.data as LoginModel?
                if (data?.user?.isChangePasswordRequired == true) {
                    val token = (response.data as LoginModel).tokenID ?: ""
                    // Both follow-up dispatches run in new coroutines on viewModelScope, so emit
                    // does not wait for them.
                    loginViewModel.viewModelScope.launch {
                        loginViewModel.dispatch(ChangePasswordAction(token))
                    }
                } else {
                    loginViewModel.viewModelScope.launch {
                        loginViewModel.dispatch(LoginSuccessAction)
                    }
                }
            }
            is BaseResult.UnAuthorized -> {}
        }
    }
}
