/*
 * Runs the dashboard screen. Construction seeds the state from stored preferences, starts four
 * independent loads, then reveals the cards. onEvent turns each UI event into a state copy, an
 * effect or a repository call. Each load collects its repository flow on the IO dispatcher and
 * passes values to a collector and failures to an error handler, both defined beside this class.
 * Refresh and the warehouse switch reuse the same load functions, and a password change refuses a
 * second submit while isError marks one in flight.
 */
package com.zalvovel.presentation.dashboard

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.auth.AuthRepository
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Loads the dashboard of the session's warehouse, the current user with the privileges, the
 * warehouses and the version once it opens; the collectors beside it fold each result into the
 * state.
 */
class DashboardViewModel(
    val repository: AuthRepository,
    val prefs: Prefs
) : BaseViewModel<DashboardContract.Event, DashboardContract.State, DashboardContract.Effect>() {

    /**
     * Every card starts hidden, per the State defaults, until init reveals them.
     */
    override fun setInitState() = DashboardContract.State()

    /**
     * The state is seeded synchronously from prefs, so the header shows the stored user and
     * warehouse before any network reply. The four loads then run in parallel, and their results
     * may arrive in any order.
     */
    init {
        setState {
            SaveProfileCollector.applyProfileImage(this@DashboardViewModel, this)
                .copy(privilege = prefs.privilege, warehouse = prefs.warehouse, fullName = prefs.fullName)
        }
        getDashboard()
        getCurrentUser()
        getWarehouses()
        getVersionInfo()
        // Cards appear one after another once the screen opens.
        viewModelScope.launch {
            // Both calls run in sequence in one coroutine, so the cross-dock cards are handled
            // only after the main cards finish.
            updateVisibleDashboardItems()
            updateCrossDockDashboardItems()
        }
    }

    override fun onEvent(event: DashboardContract.Event) {
        when (event) {
            is DashboardContract.Event.OnNavigate -> setEffect { DashboardContract.Effect.Navigate(event.destination) }
            is DashboardContract.Event.OnShowSubDrawers -> setState { copy(subDrawers = event.items) }
            // Emits true, joins the dashboard load and then the user load, then emits false, so
            // the refreshing flag spans both. Warehouses and version info are not reloaded here.
            DashboardContract.Event.Refresh -> viewModelScope.launch(Dispatchers.IO) {
                flow {
                    emit(true)
                    getDashboard().join()
                    getCurrentUser().join()
                    emit(false)
                }.collect(RefreshingCollector(this@DashboardViewModel))
            }

            is DashboardContract.Event.ShowSwitchWarehouseDialog -> setState { copy(showSwitchWarehouseDialog = event.show) }
            is DashboardContract.Event.OnSwitchWarehouse -> switchWarehouse(event)
            is DashboardContract.Event.ShowChangePasswordDialog ->
                setState { copy(showChangePasswordDialog = event.show, message = "") }

            is DashboardContract.Event.OnChangePassword -> changePassword(event)
            is DashboardContract.Event.ShowEditProfile -> setState { copy(isEditingProfile = event.show, exception = "") }
            DashboardContract.Event.OpenCamera -> setEffect { DashboardContract.Effect.OpenCamera }
            DashboardContract.Event.OpenGallery -> setEffect { DashboardContract.Effect.OpenGallery }
            is DashboardContract.Event.OnSaveProfile -> {
                // isUpdating is set before the launch so progress shows at once. SaveProfileAction
                // is then invoked with the IO coroutine's scope.
                setState { copy(isUpdating = true) }
                viewModelScope.launch(Dispatchers.IO) { SaveProfileAction(event.file, this@DashboardViewModel)(this) }
            }

            // Uses downloadUrl and showVersion as they stand at tap time, which the version load
            // fills in.
            DashboardContract.Event.DownloadUpdate -> setEffect { DashboardContract.Effect.DownloadUpdate(state.downloadUrl, state.showVersion) }
            DashboardContract.Event.CloseApp -> setEffect { DashboardContract.Effect.CloseApp }
            // The token is cleared before the restart effect is sent, so the restarted activity
            // already finds it empty.
            DashboardContract.Event.Logout -> {
                prefs.token = ""
                setEffect { DashboardContract.Effect.RestartActivity }
            }

            DashboardContract.Event.CloseError -> setState { copy(errorMessage = "") }
            DashboardContract.Event.HideToast -> setState { copy(successMessage = "", resultMessage = "") }
        }
    }

    /**
     * Returns the Job so Refresh can join it. A thrown error goes to DashboardLoadingStarter, and
     * each emitted result to DashboardResultCollector.
     */
    fun getDashboard() = viewModelScope.launch(Dispatchers.IO) {
        setSuspendedState { copy(isLoading = Loading.LOADING) }
        repository.getDashboard()
            .catch { DashboardLoadingStarter(this@DashboardViewModel)(this, it) }
            .collect(DashboardResultCollector(this@DashboardViewModel))
    }

    /**
     * Also returns its Job for Refresh to join. Its error handler is built without the view model.
     */
    fun getCurrentUser() = viewModelScope.launch(Dispatchers.IO) {
        repository.getCurrentUser()
            .catch { CurrentUserErrorHandler()(this, it) }
            .collect(CurrentUserCollector(this@DashboardViewModel))
    }

    /**
     * The error handler here receives only the exception, not the flow collector or the view
     * model.
     */
    private fun getWarehouses() = viewModelScope.launch(Dispatchers.IO) {
        repository.getWarehouses()
            .catch { WarehousesErrorHandler()(it) }
            .collect(WarehousesCollector(this@DashboardViewModel))
    }

    private fun getVersionInfo() = viewModelScope.launch(Dispatchers.IO) {
        repository.getCurrentVersionInfo()
            .catch { VersionInfoErrorHandler()(this, it) }
            .collect(VersionInfoCollector(this@DashboardViewModel))
    }

    /**
     * After the flow ends normally, prefs.warehouse is read back into the state, so the screen
     * shows whichever warehouse prefs hold, whether or not the switch succeeded.
     */
    private fun switchWarehouse(event: DashboardContract.Event.OnSwitchWarehouse) = viewModelScope.launch(Dispatchers.IO) {
        setSuspendedState { copy(isLoading = Loading.LOADING) }
        repository.changeWarehouse(event.warehouse)
            .catch { SwitchWarehouseErrorHandler(this@DashboardViewModel)(it) }
            .collect(SwitchWarehouseCollector(this@DashboardViewModel))
        // The repository stores the warehouse only when the switch is confirmed.
        setSuspendedState { copy(warehouse = prefs.warehouse) }
    }

    private fun changePassword(event: DashboardContract.Event.OnChangePassword) {
        // A submit while one is pending returns at once. The message is cleared so an earlier
        // error does not linger during the new attempt.
        if (state.isError) return
        setState { copy(isError = true, message = "") }
        viewModelScope.launch(Dispatchers.IO) {
            repository.changePassword(event.current, event.new, event.confirm, null)
                .catch { ChangePasswordErrorHandler(this@DashboardViewModel)(this, it) }
                .collect(ChangePasswordResultCollector(this@DashboardViewModel))
        }
    }
}
