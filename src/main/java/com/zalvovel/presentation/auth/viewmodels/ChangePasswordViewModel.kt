/*
 * Holds the state of a password-change screen and turns its events into state changes or a
 * repository call. Each field edit or visibility toggle replaces one field of the immutable State
 * by copy. The ChangePassword event runs changePassword, which is guarded by isLoading, collects
 * the repository flow on the IO dispatcher and writes loading and error back through
 * setSuspendedState. On success it stores tk through prefs and emits the NavToMain effect.
 */
package com.zalvovel.presentation.auth.viewmodels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.auth.AuthRepository
import com.zalvovel.data.common.modules.HashCombiner
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.presentation.auth.contracts.ChangePasswordContract
import com.zalvovel.presentation.common.utils.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ChangePasswordViewModel(
    private val repository: AuthRepository,
    private val prefs: Prefs,
    private val tk: String,
) : BaseViewModel<ChangePasswordContract.Event, ChangePasswordContract.State, ChangePasswordContract.Effect>() {

    /**
     * Starts from the contract's default State, so every field begins with the defaults declared
     * there.
     */
    override fun setInitState(): ChangePasswordContract.State {
        return ChangePasswordContract.State()
    }

    override fun onEvent(event: ChangePasswordContract.Event) {
        when (event) {
            is ChangePasswordContract.Event.OnChangeConfirmPassword -> setState {
                copy(confirmPassword = event.password)
            }

            is ChangePasswordContract.Event.OnChangeCurrentPassword -> setState {
                copy(currentPassword = event.password)
            }

            is ChangePasswordContract.Event.OnChangePassword -> setState {
                copy(password = event.password)
            }


            is ChangePasswordContract.Event.ShowConfirmPassword -> setState {
                copy(showConfirmPassword = event.show)
            }

            is ChangePasswordContract.Event.ShowCurrentPassword -> setState {
                copy(showCurrentPassword = event.show)
            }

            is ChangePasswordContract.Event.ShowPassword -> setState {
                copy(showPassword = event.show)
            }

            ChangePasswordContract.Event.CloseError -> setState {
                // Clearing sets an empty string, the same value the catch branch writes when an
                // exception has no message.
                copy(error = "")
            }

            ChangePasswordContract.Event.ChangePassword -> changePassword()
        }
    }

    private fun changePassword() {
        // Blocks double submission: further ChangePassword events are ignored until catch or
        // collect sets isLoading back to false.
        if (!state.isLoading) {
            setState { copy(isLoading = true) }

            viewModelScope.launch(Dispatchers.IO) {
                // The three password texts are read from state when the coroutine runs, not when
                // the event arrived.
                val password = state.password.text

                repository.changePassword(
                    state.currentPassword.text,
                    password,
                    state.confirmPassword.text,
                    HashCombiner.combine(".wmsAuth=", tk)
                ).catch {
                    setSuspendedState {
                        copy(
                            isLoading = false,
                            error = it.message ?: ""
                        )
                    }
                }.collect {

                    // Loading is cleared before the branch, so every emitted result, including
                    // UnAuthorized, leaves isLoading false.
                    setSuspendedState { copy(isLoading = false) }

                    when (it) {
                        is BaseResult.Error -> setSuspendedState {
                            copy(error = it.message)
                        }

                        is BaseResult.Success -> {
                            // The token is saved before the navigation effect is emitted.
                            prefs.setToken(tk)
                            setEffect { ChangePasswordContract.Effect.NavToMain }
                        }

                        BaseResult.UnAuthorized -> {}
                    }
                }
            }
        }
    }
}
