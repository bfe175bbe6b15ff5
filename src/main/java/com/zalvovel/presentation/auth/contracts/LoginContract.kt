package com.zalvovel.presentation.auth.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * The login screen: credentials, remember me, the server address (its prefix and host apart) and
 * the update prompt.
 */
class LoginContract {

    // region STATE
    data class State(
        val userName: TextFieldValue = TextFieldValue(),
        val password: TextFieldValue = TextFieldValue(),
        val address: TextFieldValue = TextFieldValue(),
        val rememberMe: Boolean = false,
        val isLoading: Boolean = false,
        val showPassword: Boolean = false,
        val showDomain: Boolean = false,
        val showDownloadUpdate: Boolean = false,
        val errorMessage: String = "",
        val domainPrefix: String = "https://",
        val updateUrl: String = "",
        val showVersion: String = "",
        /** The address as saved, prefix included, shown under the form. */
        val savedAddress: String = "",
        val invalidAddressRes: Int? = null,
        val addressNoticeRes: Int? = null,
        val prefixMessage: String = "",
    ) : UiState
    // endregion

    // region EVENTS
    sealed class Event : UiEvent {
        /**
         * Carries no data, so whatever a login uses must already be in State when the event is
         * handled.
         */
        data object OnLoginClick : Event()
        data class OnPasswordChange(val password: TextFieldValue) : Event()
        data class OnRememberMeChange(val rememberMe: Boolean) : Event()
        data class OnUserNameChange(val userName: TextFieldValue) : Event()
        data object CloseError : Event()
        /**
         * Carries the wanted visibility itself rather than asking for a toggle, so repeating the
         * same event does not flip the field back.
         */
        data class OnShowPassword(val show: Boolean) : Event()
        /** Saves the address typed in the domain sheet. */
        data object OnChangeDomain : Event()
        data class OnShowDomain(val show: Boolean) : Event()
        data class OnAddressChange(val address: TextFieldValue) : Event()
        data object HideToast : Event()
        /**
         * The prefix travels as a plain String, kept apart from the host text in address, in the
         * same form as State.domainPrefix.
         */
        data class OnChangePrefix(val prefix: String) : Event()
        data object DownloadUpdate : Event()
        data object OnCloseApp : Event()
        /**
         * Like OnShowPassword and OnShowDomain, this carries the target visibility, so the prompt
         * is opened and closed by the same event.
         */
        data class ShowDownloadUpdate(val show: Boolean) : Event()
    }
    // endregion

    // region EFFECT
    sealed class Effect : UiSideEffect {
        data object CloseApp : Effect()
        /**
         * version defaults to an empty string, so the effect can be built from the url alone.
         */
        data class DownloadUpdate(val url: String, val version: String = "") : Effect()
        data object NavToMain : Effect()
        /**
         * The only effect that carries data for its destination: the token handed on to the
         * change-password step.
         */
        data class NavToChangePassword(val token: String) : Effect()
        data object RestartActivity : Effect()
    }
    // endregion
}
