package com.zalvovel.presentation.dashboard

import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.data.auth.models.DashboardModel
import com.zalvovel.data.auth.models.PrivilegeModel
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.MainItems
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * The dashboard: the cards and drawer the privileges open, the user and warehouse, and the
 * dialogs for switching warehouse, changing the password and the profile picture.
 */
class DashboardContract {

    // region STATE
    data class State(
        /** Each card, false until it is revealed. */
        val dashboardsVisibility: Map<MainItems, Boolean> = dashboardItems.associateWith { false },
        val crossDockDashboardsVisibility: Map<MainItems, Boolean> = emptyMap(),
        val dashboardModel: DashboardModel? = null,
        val privilege: PrivilegeModel? = null,
        val warehouse: Warehouse? = null,
        val fullName: String = "",
        val warehouses: List<Warehouse> = emptyList(),
        /** The drawer's open section, or null for the section list. */
        val subDrawers: List<MainItems>? = null,
        val isLoading: Loading = Loading.NONE,
        val isRefreshing: Boolean = false,
        val isIncrementCollectCardForUserOnCurrentDayLoading: Boolean = false,
        val isIncrementRFReportSnapShotLoading: Boolean = false,
        /** True while a password change is sent; the dialog's button spins. */
        val isError: Boolean = false,
        val isEditingProfile: Boolean = false,
        /** True while the profile picture uploads. */
        val isUpdating: Boolean = false,
        val showChangePasswordDialog: Boolean = false,
        val showSwitchWarehouseDialog: Boolean = false,
        val shouldUpdate: Boolean = false,
        val profileImage: String = "",
        val showVersion: String = "",
        val downloadUrl: String = "",
        /** The change-password dialog's error. */
        val message: String = "",
        val errorMessage: String = "",
        /** The profile dialog's error. */
        val exception: String = "",
        val successMessage: String = "",
        val resultMessage: String = "",
    ) : UiState
    // endregion

    // region EVENTS
    sealed class Event : UiEvent {
        data class OnNavigate(val destination: Direction) : Event()
        data class OnShowSubDrawers(val items: List<MainItems>?) : Event()
        /**
         * Shows isRefreshing while the dashboard and then the current user reload. The warehouses
         * and version are not reloaded.
         */
        data object Refresh : Event()
        data class ShowSwitchWarehouseDialog(val show: Boolean) : Event()
        /**
         * The state's warehouse is read back from prefs after the call, whatever its result.
         */
        data class OnSwitchWarehouse(val warehouse: Warehouse) : Event()
        /**
         * The dialog's error is cleared both on opening and on closing.
         */
        data class ShowChangePasswordDialog(val show: Boolean) : Event()
        /**
         * Ignored while a change is in flight. The three values are passed on unchanged.
         */
        data class OnChangePassword(val current: String, val new: String, val confirm: String) : Event()
        /**
         * The profile error is cleared both on opening and on closing.
         */
        data class ShowEditProfile(val show: Boolean) : Event()
        data object OpenCamera : Event()
        data object OpenGallery : Event()
        /**
         * isUpdating is set before the upload starts.
         */
        data class OnSaveProfile(val file: java.io.File) : Event()
        /**
         * Carries the downloadUrl and showVersion held in state at that moment.
         */
        data object DownloadUpdate : Event()
        data object CloseApp : Event()
        /**
         * The token is emptied before the restart effect is sent.
         */
        data object Logout : Event()
        /**
         * Clears errorMessage only. The dialogs' message and exception stay as they are.
         */
        data object CloseError : Event()
        /**
         * Clears both successMessage and resultMessage.
         */
        data object HideToast : Event()
    }
    // endregion

    // region EFFECT
    sealed class Effect : UiSideEffect {
        data class Navigate(val destination: Direction) : Effect()
        data object RestartActivity : Effect()
        data class DownloadUpdate(val url: String, val version: String = "") : Effect()
        data object CloseApp : Effect()
        data object OpenCamera : Effect()
        data object OpenGallery : Effect()
    }
    // endregion
}
