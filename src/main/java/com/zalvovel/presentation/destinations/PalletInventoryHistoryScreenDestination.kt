package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.pallet.model.PalletInventoryRow
import com.zalvovel.presentation.navtype.palletInventoryRowNavType
import unnamed.ArgsScopeImpl
import unnamed.DeepLink
import unnamed.DefaultStyles
import unnamed.NamedArgument
import unnamed.NavArgument
import unnamed.NavArgumentBuilder
import unnamed.NavStyle
import unnamed.NavType
import unnamed.PalletConfirmContent
import unnamed.Route
import unnamed.ScopedRegistry
import unnamed.ScreenScope
import unnamed.StringRoute
import unnamed.reportError

/**
 * Navigation destination whose only argument, inventory, is a PalletInventoryRow carried in the
 * route through palletInventoryRowNavType.
 */
object PalletInventoryHistoryScreenDestination : TypedDestination<PalletInventoryHistoryScreenDestination.NavArgs> {

    data class NavArgs(
        val inventory: PalletInventoryRow
    )

    override val baseRoute: String = "pallet_inventory_history_screen"
    /**
     * The {inventory} placeholder must match the name used by argsFrom and arguments, or the value
     * is never found.
     */
    override val route: String = "$baseRoute/{inventory}"
    override val style: NavStyle = DefaultStyles

    /**
     * Returns null after reporting an error when the bundle is null or lacks inventory, so callers
     * must handle a missing screen argument.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs? {
        val inventory = bundle?.let { palletInventoryRowNavType.get(it, "inventory") }
        return if (inventory != null) {
            NavArgs(inventory = inventory)
        } else {
            reportError("'inventory' argument is mandatory, but was not present!")
            return null
        }
    }

    override val arguments: List<NamedArgument> get() = run {
        val inventory = run {
            val inventoryBuilder = NavArgumentBuilder().apply {
                type = palletInventoryRowNavType
            }
            // The type is always set just above, so inference from the default value is not
            // reached here.
            val inventoryType = inventoryBuilder.type ?: NavType.inferFromValue(inventoryBuilder.defaultValue)
            val inventoryArgument = NavArgument(inventoryType, inventoryBuilder.defaultValue, inventoryBuilder.isNullable)
            NamedArgument("inventory", inventoryArgument)
        }
        listOf(
            inventory
        )
    }

    override val deepLinks: List<DeepLink> get() = listOf()
    operator fun invoke(inventory: PalletInventoryRow): Route {
        // Builds the concrete route by putting the serialized row in place of {inventory};
        // argsFrom must be able to read this form back.
        return StringRoute("$baseRoute/${palletInventoryRowNavType.serializeValue(inventory)}")
    }

    override fun argsFrom(registry: ScopedRegistry): NavArgs? {
        val inventory = palletInventoryRowNavType.get(registry, "inventory")
        return if (inventory != null) {
            NavArgs(inventory = inventory)
        } else {
            reportError("'inventory' argument is mandatory, but was not present!")
            return null
        }
    }

    @Composable
    override fun Content(scope: ScreenScope) = with(scope) {
        // The scope cast assumes this destination is shown through ArgsScopeImpl; another
        // ScreenScope would throw ClassCastException.
        PalletConfirmContent(
            modifier = (scope as ArgsScopeImpl).modifier(),
            row = (scope as ArgsScopeImpl).argsState.value.inventory,
            null
        )
    }

    override operator fun invoke(args: NavArgs): Route = invoke(inventory = args.inventory)
}
