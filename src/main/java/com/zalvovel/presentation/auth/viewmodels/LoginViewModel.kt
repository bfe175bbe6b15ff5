/*
 * Runs the login screen: it keeps the form state, turns each UI event into a state change or a
 * one-shot effect, and calls AuthRepository for login and version data. The init block fills the
 * form from Prefs and starts the version check. Login collects a repository flow on the IO
 * dispatcher and turns its result into navigation or an error message. Changing the domain checks
 * the URL, saves it, reloads the Koin modules and then asks the activity to restart.
 */
package com.zalvovel.presentation.auth.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.R
import com.zalvovel.data.auth.AuthRepository
import com.zalvovel.data.auth.authModule
import com.zalvovel.data.common.modules.mainModule
import com.zalvovel.data.common.modules.networkModule
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Encryptor
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.presentation.auth.contracts.LoginContract
import com.zalvovel.presentation.common.utils.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

/**
 * Prefs is read in init and written in this class only by OnChangeDomain.
 */
class LoginViewModel(private val repository: AuthRepository, private val prefs: Prefs) :
    BaseViewModel<LoginContract.Event, LoginContract.State, LoginContract.Effect>() {
    init {
        // The Encryptor instance decodes the stored password, but only when one is saved, so an
        // empty preference gives an empty field and rememberMe stays false.
        val decryptedPassword = Encryptor.getInstance()
        setState {
            copy(
                userName = TextFieldValue(prefs.userName),
                password = if (prefs.password.isNotEmpty()) TextFieldValue(decryptedPassword.decode(prefs.password))
                else TextFieldValue(""),
                rememberMe = prefs.password.isNotEmpty(),
                address = if (prefs.address.startsWith("https://")) TextFieldValue(
                    prefs.address.replace(
                        "https://",
                        ""
                    )
                ) else TextFieldValue(prefs.address.replace("http://", "")),
                savedAddress = prefs.address,
                domainPrefix = if (prefs.address.startsWith("http://")) "http://" else "https://",
            )
        }
        // The update prompt is decided once, when the login screen opens.
        getVersionInfo()
    }


    /**
     * This default state is overwritten by the setState call in init.
     */
    override fun setInitState(): LoginContract.State = LoginContract.State()

    override fun onEvent(event: LoginContract.Event) {
        when (event) {
            // isLoading is set before the request and cleared by the catch block or by each result
            // the flow emits.
            LoginContract.Event.OnLoginClick -> viewModelScope.launch(Dispatchers.IO) {
                setSuspendedState { copy(isLoading = true) }
                repository.login(
                    state.userName.text,
                    state.password.text,
                    state.rememberMe
                ).catch {
                    // catch turns an exception thrown by the flow into an error message, using an
                    // empty string when the exception has no message.
                    setSuspendedState {
                        copy(
                            isLoading = false,
                            errorMessage = it.message ?: "",
                        )
                    }
                }
                    .collect { result ->
                        setSuspendedState { copy(isLoading = false) }
                        // Any BaseResult variant other than Success or Error only clears the
                        // loading flag.
                        when (result) {
                            is BaseResult.Success -> {
                                // Only an explicit true goes to the change-password screen; a null
                                // user or flag leads to main. A missing tokenID is passed on as an
                                // empty string.
                                if (result.data?.user?.isChangePasswordRequired==true)
                                    setEffect {
                                        LoginContract.Effect.NavToChangePassword(
                                            result.data.tokenID ?: ""
                                        )
                                    }
                                else
                                    setEffect { LoginContract.Effect.NavToMain }
                            }

                            is BaseResult.Error -> setSuspendedState {
                                copy(
                                    errorMessage = result.message
                                )
                            }

                            else -> {}
                        }

                    }
            }

            is LoginContract.Event.OnPasswordChange -> setState {
                copy(
                    password = event.password
                )
            }

            is LoginContract.Event.OnRememberMeChange -> setState {
                copy(
                    rememberMe = event.rememberMe
                )
            }

            is LoginContract.Event.OnUserNameChange ->
                setState {
                    copy(
                        userName = event.userName
                    )
                }

            LoginContract.Event.CloseError -> setState {
                copy(
                    invalidAddressRes = null,
                    errorMessage = ""
                )
            }

            is LoginContract.Event.OnShowPassword -> setState {
                copy(
                    showPassword = event.show
                )
            }

            LoginContract.Event.OnChangeDomain -> {
                if ((state.domainPrefix + state.address.text.trim().dropLastWhile {
                            it.toString() == "/"
                        }).toHttpUrlOrNull() != null
                ) {
                    prefs.address =
                        state.domainPrefix + state.address.text.trim().dropLastWhile {
                            it.toString() == "/"
                        }
                    setState {
                        copy(
                            savedAddress = state.domainPrefix + state.address.text,
                            addressNoticeRes = R.string.address_change_notice,
                            showDomain = false
                        )
                    }
                    // reload the modules so they pick up the new address
                    unloadKoinModules(
                        listOf(
                            networkModule,
                            authModule,
                            mainModule
                        )
                    )
                    // The same three modules are unloaded and then loaded again, so their
                    // definitions are registered afresh after the address change.
                    loadKoinModules(
                        listOf(
                            networkModule,
                            authModule,
                            mainModule
                        )
                    )
                    // The restart effect is sent last, after prefs and the modules have both been
                    // updated.
                    setEffect { LoginContract.Effect.RestartActivity }
                } else
                    setState { copy(invalidAddressRes = R.string.invalid_address) }

            }

            is LoginContract.Event.OnShowDomain -> setState {
                copy(
                    showDomain = event.show
                )
            }

            is LoginContract.Event.OnAddressChange ->
                setState {
                    copy(
                        address = event.address
                    )
                }

            // Clears the notice shown after a domain change, together with prefixMessage.
            LoginContract.Event.HideToast -> setState { copy(addressNoticeRes = null, prefixMessage = "") }
            is LoginContract.Event.OnChangePrefix -> setState { copy(domainPrefix = event.prefix) }
            // updateUrl and showVersion keep their State defaults until getVersionInfo gets a
            // successful reply.
            LoginContract.Event.DownloadUpdate -> setEffect { LoginContract.Effect.DownloadUpdate(state.updateUrl, state.showVersion) }
            LoginContract.Event.OnCloseApp -> setEffect { LoginContract.Effect.CloseApp }
            is LoginContract.Event.ShowDownloadUpdate -> setState { copy(showDownloadUpdate = event.show) }
        }
    }

    /**
     * Failures are swallowed and any result other than Success is ignored, so the update prompt
     * simply stays hidden. A missing currentVersion counts as 0, so it shows no prompt either. A
     * currentVersion of 60 shows the prompt, while 59 does not.
     */
    private fun getVersionInfo() = viewModelScope.launch(Dispatchers.IO) {
        repository.getCurrentVersionInfo().catch {
            // errors are ignored
        }.collect {
            if (it is BaseResult.Success) {
                setSuspendedState {
                    copy(
                        showDownloadUpdate = (it.data?.currentVersion
                            ?: 0) > 59,
                        showVersion = it.data?.showVersion ?: "",
                        updateUrl = it.data?.downloadUrl ?: ""
                    )
                }
            }
        }
    }

}
