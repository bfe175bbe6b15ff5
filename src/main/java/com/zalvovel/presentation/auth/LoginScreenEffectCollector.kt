package com.zalvovel.presentation.auth

import androidx.navigation.NavOptionsBuilder
import com.zalvovel.MainActivity
import com.zalvovel.data.common.utils.restartActivity
import com.zalvovel.presentation.auth.contracts.LoginContract
import com.zalvovel.presentation.destinations.ChangePasswordScreenDestination
import com.zalvovel.presentation.destinations.DashboardScreenDestination
import com.zalvovel.presentation.destinations.LoginScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.FlowCollector

class LoginScreenEffectCollector(
    private val navigator : DestinationsNavigator,
    private val activity : MainActivity
) : FlowCollector<LoginContract.Effect> {
    /**
     * Each effect is handled as it is collected; navigation effects run on the collecting
     * coroutine.
     */
    override suspend fun emit(value: LoginContract.Effect) {
        when(value){
            LoginContract.Effect.CloseApp -> activity.finish()
            is LoginContract.Effect.DownloadUpdate -> {
                // The activity downloads the new version and offers to install it.
                activity.downloadUpdate(value.version, value.url)
            }
            LoginContract.Effect.NavToMain -> {
                // Removing the login screen from the back stack keeps back navigation from the
                // dashboard from returning to login.
                navigator.navigate(DashboardScreenDestination.INSTANCE){
                    navigateToLoginPopUpInclusive()
                }
            }
            is LoginContract.Effect.NavToChangePassword -> {
                // The token is passed as a navigation argument to the change-password screen.
                navigator.navigate(ChangePasswordScreenDestination(value.token)){
                    navigateToLoginPopUp()
                }
            }
            LoginContract.Effect.RestartActivity -> {
                restartActivity(activity)
            }
        }
    }

    companion object {
        /**
         * Both helpers pop up to and including the login route, so the two behave identically.
         */
        fun NavOptionsBuilder.navigateToLoginPopUp() {
            popUpTo(LoginScreenDestination.INSTANCE.route) {
                inclusive = true
            }
        }
        fun NavOptionsBuilder.navigateToLoginPopUpInclusive() {
            popUpTo(LoginScreenDestination.INSTANCE.route) {
                inclusive = true
            }
        }
    }
}
