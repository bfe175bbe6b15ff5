/*
 * Drives the login screen: at construction it fills State from Prefs with the saved user name,
 * decoded password and server address, then starts a version check. Each UI event either copies
 * new field values into State or emits an Effect. Login collects the repository flow on the IO
 * dispatcher, sets isLoading for the duration and turns failures into errorMessage. A domain
 * change validates and saves the address, unloads and reloads the network, auth and main Koin
 * modules, then asks for an activity restart.
 */
package com.zalvovel.presentation.auth

import android.util.Log
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zalvovel.R
import com.zalvovel.data.auth.AuthRepository
import com.zalvovel.data.auth.authModule
import com.zalvovel.data.auth.models.LoginErrorModel
import com.zalvovel.data.common.modules.mainModule
import com.zalvovel.data.common.modules.networkModule
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Encryptor
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.presentation.auth.LoginContract.Effect
import com.zalvovel.presentation.auth.LoginContract.Event
import com.zalvovel.presentation.auth.LoginContract.State
import com.zalvovel.presentation.common.utils.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

class LoginViewModel(
    val repository: AuthRepository, private val prefs: Prefs
) : BaseViewModel<LoginContract.Event, LoginContract.State, LoginContract.Effect>() {

    override fun setInitState(): State {

        return State()
    }

    init {
        // The stored password is kept encoded and is decoded here before it is shown in the field.
        val encryptor = Encryptor.instance
        setState {
            // Prefs.password is read once, and rememberMe is derived from it: a non-empty stored
            // password means the box starts checked.
            val password = prefs.password
            copy(
                userName = TextFieldValue(prefs.userName),
                password = if (password.isNotEmpty()) {
                    TextFieldValue(
                        encryptor.decode(
                            password
                        )
                    )
                } else {
                    TextFieldValue("")
                },
                rememberMe = password.isNotEmpty(),
                address =
                if (prefs.address.startsWith("https://")) TextFieldValue(
                    prefs.address.replace(
                        "https://", ""
                    )
                )
                else TextFieldValue(
                    prefs.address.replace("http://", "")
                ),
                fullAddress = prefs.address,
                domainPrefix =
                if (prefs.address.startsWith("http://")) "http://" else "https://"
            )
        }
        // Runs after the saved values are in State, so the later version update only adds the
        // update fields.
        getVersionInfo()
    }

    override fun onEvent(event: LoginContract.Event) {
        when (event) {
            // userName, password and rememberMe are read from state when the coroutine runs.
            Event.OnLoginClick ->
                viewModelScope.launch(Dispatchers.IO) {
                    // setSuspendedState is the variant used inside coroutines; isLoading lets the
                    // screen show progress during the request.
                    setSuspendedState {
                        copy(isLoading = true)
                    }
                    repository.login(
                        state.userName.text,
                        state.password.text,
                        state.rememberMe
                    ).catch {
                        // An exception thrown by the flow also clears loading and shows its
                        // message, or an empty string if it has none.
                        setSuspendedState {
                            copy(
                                isLoading = false,
                                errorMessage = it.message ?: ""
                            )
                        }
                    }.collect { result ->
                        setSuspendedState {
                            // Loading is cleared for every emitted result before its type is
                            // checked.
                            copy(isLoading = false)
                        }
                        when (result) {
                            is BaseResult.Error -> {
                                // A non-empty message is parsed as a LoginErrorModel JSON body and
                                // its message field is used. If parsing throws, the raw text is
                                // used instead. An empty message falls back to
                                // result.data?.message, and null becomes "".
                                val message =
                                    if (result.message.isNotEmpty())
                                        try {
                                            Gson()
                                                .fromJson(result.message, LoginErrorModel::class.java).message
                                        } catch (e: Exception) {
                                            result.message
                                        }
                                    else result.data?.message
                                setSuspendedState {
                                    copy(errorMessage = message ?: "")
                                }
                                Log.i("login", "onEvent: ${result.message}")
                            }
                            is BaseResult.Success -> {
                                // Only success leaves the screen.
                                setEffect { Effect.NavToMain }
                            }

                            // UnAuthorized is ignored; loading was already cleared above.
                            BaseResult.UnAuthorized -> {
                            }
                        }
                    }
                }

            is Event.OnPasswordChange -> setState {
                copy(password = event.password)
            }

            is Event.OnRememberMeChange -> setState {
                copy(rememberMe = event.rememberMe)
            }

            is Event.OnUserNameChange -> setState {
                copy(userName = event.userName)
            }

            // Clears both the address error and the login error at once.
            Event.CloseError -> setState {
                copy(addressErrorRes = null, errorMessage = "")
            }

            is Event.OnShowPassword -> setState {
                copy(showPassword = event.show)
            }

            Event.OnChangeDomain -> {
                // toHttpUrl throws IllegalArgumentException on a malformed URL, which maps to
                // null, so only an address that parses is saved.
                if (try {
                        "${state.domainPrefix}${state.address.text.trim().removeSlash()}".toHttpUrl()
                    } catch (e: IllegalArgumentException) {
                        null
                    } != null) {
                    // The saved value uses the trimmed text passed through removeSlash, the same
                    // string that was validated.
                    prefs.address =
                        "${state.domainPrefix}${state.address.text.trim().removeSlash()}"

                    setState {
                        copy(
                            fullAddress = "${state.domainPrefix}${state.address.text}",
                            addressChangeNotice = R.string.address_change_notice,
                            showDomain = false
                        )
                    }
                    // The three modules are unloaded and then loaded again, which replaces their
                    // existing definitions after the new address is saved.
                    unloadKoinModules(listOf(networkModule, authModule, mainModule))
                    loadKoinModules(
                        listOf(networkModule, authModule, mainModule)
                    )
                    // The restart is emitted only after the modules are reloaded.
                    setEffect { Effect.RestartActivity }
                } else setState { copy(addressErrorRes = R.string.invalid_address) }
            }

            is Event.OnShowDomain -> setState {
                copy(showDomain = event.show)
            }

            is Event.OnChangePrefix -> setState {
                copy(domainPrefix = event.prefix)
            }

            is Event.OnAddressChange -> setState {
                copy(address = event.address)
            }

            // Clears both the address-change notice and secondaryText.
            Event.HideToast -> setState {
                copy(addressChangeNotice = null, secondaryText = "")
            }

            // Passes the URL stored by the version check; it stays empty if that check never
            // succeeded.
            Event.DownloadUpdate -> setEffect { Effect.DownloadUpdate(state.updateUrl) }
            Event.OnCloseApp -> setEffect { Effect.CloseApp }
            is Event.ShowDownloadUpdate -> setState { copy(showDownloadUpdate = event.show) }

        }
    }

    private fun getVersionInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // Flow errors are swallowed, and Error and UnAuthorized results leave State unchanged,
            // so the update prompt simply stays hidden.
            repository.getCurrentVersionInfo().catch { }.collect { result ->
                when (result) {
                    is BaseResult.Error -> {

                    }

                    BaseResult.UnAuthorized -> {
                    }

                    is BaseResult.Success -> {
                        // For example, currentVersion 48 shows the prompt, 47 does not, and null
                        // data counts as 0.
                        setSuspendedState {
                            copy(
                                // 47 is this build's version code
                                showDownloadUpdate = (result.data?.currentVersion
                                    ?: 0) > 47,
                                updateUrl = result.data?.downloadUrl ?: "",
                                showVersion = result.data?.showVersion ?: "",
                            )
                        }
                    }
                }
            }
        }
    }

}
