/*
 * Describes a password-change screen as a contract of state, events and effects. State holds three
 * TextFieldValue inputs (new, confirmation and current), a visibility flag for each, a loading
 * flag and an error string that defaults to empty. Events report edits, visibility changes, a
 * submit request and error dismissal, while the single effect asks for navigation to the main
 * destination.
 */
package com.zalvovel.presentation.auth.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

class ChangePasswordContract {

    // region STATE
    data class State(
        val password: TextFieldValue = TextFieldValue(),
        val confirmPassword: TextFieldValue = TextFieldValue(),
        val currentPassword: TextFieldValue = TextFieldValue(),
        val showPassword : Boolean = false,
        val showConfirmPassword : Boolean = false,
        val showCurrentPassword : Boolean = false,
        val isLoading : Boolean = false,
        val error : String = ""
    ) : UiState
    // endregion

    // region EVENTS
    sealed class Event : UiEvent {

        /**
         * Holds the whole TextFieldValue, so the cursor and selection travel with the text.
         */
        data class OnChangePassword(val password: TextFieldValue) : Event()

        data class OnChangeConfirmPassword(val password: TextFieldValue) : Event()

        data class OnChangeCurrentPassword(val password: TextFieldValue) : Event()

        /**
         * Sets visibility to the given value rather than toggling it.
         */
        data class ShowPassword(val show: Boolean) : Event()

        data class ShowConfirmPassword(val show: Boolean) : Event()

        data class ShowCurrentPassword(val show: Boolean) : Event()

        data object ChangePassword : Event()

        data object CloseError : Event()
    }
    // endregion

    // region EFFECT
    sealed class Effect : UiSideEffect {
        data object NavToMain : Effect()
    }
    // endregion
}
