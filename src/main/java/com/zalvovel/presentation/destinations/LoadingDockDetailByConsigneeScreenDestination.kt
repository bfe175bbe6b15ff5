/*
 * Defines the navigation destination for a CheckingGroupByDockRow, which travels under the key
 * "dock" rather than "row". invoke writes the dock into the route through
 * checkingGroupByDockRowNavType. The arguments list tells navigation to decode that segment with
 * the same nav type. argsFrom reconstructs NavArgs from a Bundle or SavedStateHandle and throws if
 * the dock is absent, and Content forwards the dock to LoadingDockDetailByConsigneeScreen.
 * Renaming the key means changing route, arguments and both argsFrom bodies together.
 */
package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.presentation.common.utils.ScreenTransition
import com.zalvovel.presentation.loading.LoadingDockDetailByConsigneeScreen
import com.zalvovel.data.loading.models.CheckingGroupByDockRow
import com.zalvovel.presentation.navtype.checkingGroupByDockRowNavType
import androidx.compose.runtime.Composable

object LoadingDockDetailByConsigneeScreenDestination :
    TypedDestination<LoadingDockDetailByConsigneeScreenDestination.NavArgs> {

    override val baseRoute = "loading_dock_detail_by_consignee_screen"

    /**
     * The placeholder name is "dock", so the navArgument name and the get keys below use "dock" as
     * well.
     */
    override val route = "$baseRoute/{dock}"

    data class NavArgs(
        val dock: CheckingGroupByDockRow,
    )

    operator fun invoke(dock: CheckingGroupByDockRow): Direction = Direction(
        "$baseRoute/${checkingGroupByDockRowNavType.serializeValue(dock)}"
    )

    override val style: DestinationStyle = ScreenTransition

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // If the bundle is null, let is skipped and the elvis falls through to error, just as when
        // the dock key is missing.
        val dock = bundle?.let { checkingGroupByDockRowNavType.get(it, "dock") }
            ?: error("'dock' argument is mandatory, but was not present!")
        return NavArgs(
            dock = dock
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val dock = checkingGroupByDockRowNavType.get(savedStateHandle, "dock")
            ?: error("'dock' argument is mandatory, but was not present!")
        return NavArgs(
            dock = dock
        )
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("dock") {
                // Declaring the custom nav type here lets navigation decode the {dock} segment
                // into a CheckingGroupByDockRow rather than a plain string.
                type = checkingGroupByDockRowNavType
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.dock)

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Destructuring takes NavArgs' first component, so adding a property ahead of dock would
        // change the value passed on here.
        val (dock) = navArgs
        LoadingDockDetailByConsigneeScreen(destinationsNavigator, dock)
    }
}
