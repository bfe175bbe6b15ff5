/*
 * Defines the navigation destination for the pallet inventory history screen, which carries one
 * PalletInventoryRow in the route. Callers get a Direction from invoke, which writes the row into
 * a path segment with palletInventoryRowNavType. On arrival, the same nav type reads the row back
 * from a Bundle or a SavedStateHandle into NavArgs, and Content hands it to the screen. The route
 * template, the arguments list and both argsFrom overloads must all use the key "inventory" for
 * this round trip to work.
 */
package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.presentation.common.utils.ScreenTransition
import com.zalvovel.data.pallet.model.PalletInventoryRow
import com.zalvovel.presentation.navtype.palletInventoryRowNavType
import com.zalvovel.presentation.pallet.PalletInventoryHistoryScreen

object PalletInventoryHistoryScreenDestination : TypedDestination<PalletInventoryHistoryScreenDestination.NavArgs> {

    data class NavArgs(
        val inventory: PalletInventoryRow
    )

    override val baseRoute: String = "pallet_inventory_history_screen"
    /**
     * The {inventory} placeholder must match the argument name declared in arguments and read by
     * both argsFrom overloads.
     */
    override val route: String = "$baseRoute/{inventory}"
    override val style: DestinationStyle = ScreenTransition

    /**
     * Throws when the bundle is null or lacks inventory: the screen cannot open without it.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        val inventory = bundle?.let { palletInventoryRowNavType.get(it, "inventory") }
        return if (inventory != null) {
            NavArgs(inventory = inventory)
        } else {
            error("'inventory' argument is mandatory, but was not present!")
        }
    }

    /**
     * Built anew on each access through the getter; it registers the custom nav type so the
     * navigation library can parse the inventory segment.
     */
    override val arguments: List<NamedNavArgument> get() = run {
        val inventory = navArgument("inventory") { type = palletInventoryRowNavType }
        listOf(
            inventory
        )
    }

    override val deepLinks: List<NavDeepLink> get() = listOf()
    /**
     * For example, invoke(row) yields "pallet_inventory_history_screen/" followed by the
     * serialized row, which fills the {inventory} slot of route.
     */
    operator fun invoke(inventory: PalletInventoryRow): Direction {
        return Direction("$baseRoute/${palletInventoryRowNavType.serializeValue(inventory)}")
    }

    /**
     * Applies the same mandatory check as the Bundle overload, but reads through the nav type from
     * the SavedStateHandle.
     */
    override fun argsFrom(registry: SavedStateHandle): NavArgs {
        val inventory = palletInventoryRowNavType.get(registry, "inventory")
        return if (inventory != null) {
            NavArgs(inventory = inventory)
        } else {
            error("'inventory' argument is mandatory, but was not present!")
        }
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        PalletInventoryHistoryScreen(
            navigator = destinationsNavigator,
            inventory = navArgs.inventory
        )
    }

    /**
     * Delegates to the single-argument invoke, so both entry points build identical routes.
     */
    override operator fun invoke(args: NavArgs): Direction = invoke(inventory = args.inventory)
}
