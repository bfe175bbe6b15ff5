/*
 * Wraps each dashboard state change as a small function object. A collector builds one with a site
 * number, plus the result, error or view model it carries where needed. When the object is invoked
 * with the current state, it dispatches on that number to a named reducer on a collector or
 * handler. Every class except LogoutEffect is a Reducer, so it fits wherever a (State) -> State
 * lambda is expected. Site numbers are matched separately in each class, and any number past the
 * last listed one falls to the else branch.
 */
package com.zalvovel.presentation.dashboard

import com.zalvovel.data.auth.models.CurrentVersionModel
import com.zalvovel.data.auth.models.DashboardModel
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel

// The dashboard's collectors hand these to setSuspendedState / setEffect; each one applies the
// reducer of the collector that sends it, chosen by its site number.

private typealias Reducer = (DashboardContract.State) -> DashboardContract.State

/**
 * Carries no payload. For example, site 2 goes to DashboardLoadingStarter.reduceLoadingNone, and 5
 * or any other unlisted number goes to showSavedMessage.
 */
internal class LoadingStateUpdate(private val site: Int) : Reducer {
    override fun invoke(state: DashboardContract.State) = when (site) {
        0 -> ChangePasswordResultCollector.resetSuspendedState(state)
        1 -> ChangePasswordResultCollector.reduceSuccessMessage(state)
        2 -> DashboardLoadingStarter.reduceLoadingNone(state)
        3 -> DashboardResultCollector.reduceLoadingNone(state)
        4 -> SaveProfileCollector.resetState(state)
        else -> SaveProfileCollector.showSavedMessage(state)
    }
}

/**
 * The caller must pair each site with the right payload type: site 0 a DashboardModel, 1 a
 * CurrentVersionModel, 2 a warehouse list, anything else a ResultMessageModel. Because of erasure
 * the cast itself never fails, so a mismatch only throws where the reducer reads the data.
 */
@Suppress("UNCHECKED_CAST")
internal class DataStateUpdate(private val result: BaseResult.Success<*>, private val site: Int) : Reducer {
    override fun invoke(state: DashboardContract.State) = when (site) {
        0 -> DashboardResultCollector.reduceDashboardData(result as BaseResult.Success<DashboardModel>, state)
        1 -> VersionInfoCollector.applyVersionInfo(result as BaseResult.Success<CurrentVersionModel>, state)
        2 -> WarehousesCollector.applyWarehouses(result as BaseResult.Success<List<Warehouse>>, state)
        else -> SaveProfileCollector.applyResultMessage(result as BaseResult.Success<ResultMessageModel>, state)
    }
}

/**
 * Both branches expect a ResultMessageModel error. Site 0 reaches the change-password reducer and
 * every other site the profile-save one.
 */
@Suppress("UNCHECKED_CAST")
internal class ErrorStateUpdate(private val result: BaseResult.Error<*>, private val site: Int) : Reducer {
    override fun invoke(state: DashboardContract.State) = when (site) {
        0 -> ChangePasswordResultCollector.reduceErrorMessage(result as BaseResult.Error<ResultMessageModel>, state)
        else -> SaveProfileCollector.applyErrorMessage(result as BaseResult.Error<ResultMessageModel>, state)
    }
}

/**
 * Carries a thrown exception rather than a server result. Site 0 is the password change, 1 the
 * profile save, and any other number the warehouse switch.
 */
internal class ThrowableStateUpdate(private val e: Throwable, private val site: Int) : Reducer {
    override fun invoke(state: DashboardContract.State) = when (site) {
        0 -> ChangePasswordErrorHandler.reduceError(e, state)
        1 -> SaveProfileErrorHandler.applyExceptionMessage(e, state)
        else -> SwitchWarehouseErrorHandler.applyLoadError(e, state)
    }
}

/**
 * Passes the view model itself instead of a result. Any site but 0 uses the same profile-image
 * reducer that the view model's init calls directly.
 */
internal class PrivilegeStateUpdate(private val model: DashboardViewModel, private val site: Int) : Reducer {
    override fun invoke(state: DashboardContract.State) = when (site) {
        0 -> CurrentUserCollector.reducePrivilege(model, state)
        else -> SaveProfileCollector.applyProfileImage(model, state)
    }
}

/**
 * Forwards the boolean a progress flow emits, such as the true and then false that Refresh sends
 * around its reloads.
 */
internal class SuspendedStateUpdate(private val site: Int, private val isRefreshing: Boolean) : Reducer {
    override fun invoke(state: DashboardContract.State) = when (site) {
        0 -> RefreshingCollector.reduceSuspended(isRefreshing, state)
        1 -> CollectCardLoadingCollector.reduceSuspended(isRefreshing, state)
        else -> RFReportSnapShotLoadingCollector.reduceSuspended(isRefreshing, state)
    }
}

/** Every logout site ends in a restart, which comes back at login with the token cleared. */
internal class LogoutEffect(private val site: Int) : () -> DashboardContract.Effect {
    /**
     * The effect is built only when setEffect invokes this. Sites 0 and 1 are the two
     * change-password paths, 2 the dashboard load, and any other number the profile save.
     */
    override fun invoke() = when (site) {
        0 -> ChangePasswordResultCollector.restartActivityEffectOnSuccess()
        1 -> ChangePasswordResultCollector.restartActivityEffect()
        2 -> DashboardResultCollector.restartActivityEffect()
        else -> SaveProfileCollector.restartActivityEffect()
    }
}
