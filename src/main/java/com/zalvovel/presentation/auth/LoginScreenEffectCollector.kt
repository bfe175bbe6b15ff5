package com.zalvovel.presentation.auth

import androidx.navigation.NavOptionsBuilder
import com.zalvovel.MainActivity
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.restartActivity
import com.zalvovel.presentation.auth.contracts.LoginContract
import com.zalvovel.presentation.destinations.ChangePasswordScreenDestination
import com.zalvovel.presentation.destinations.DashboardScreenDestination
import com.zalvovel.presentation.destinations.LoginScreenDestination
import com.zalvovel.presentation.destinations.ScannerSetupScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get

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
                // dashboard from returning to login. Until the scanner setup has been shown, it
                // opens in the dashboard's place, and its Continue goes on to the dashboard; the
                // flag is read from the DataStore, and the navigation is handed back to the main
                // thread.
                val setupShown = activity.get<Prefs>().scannerSetupShown.first()
                withContext(Dispatchers.Main) {
                    navigator.navigate(if (setupShown) DashboardScreenDestination.INSTANCE else ScannerSetupScreenDestination(firstLaunch = true)){
                        navigateToLoginPopUpInclusive()
                    }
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
