package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.transfer.models.TransferRow
import com.zalvovel.presentation.navtype.transferRowNavType
import unnamed.ComposeScreens
import unnamed.LocationListenerWrapper
import unnamed.LogUtil
import unnamed.NamedNavArgument
import unnamed.NavArgument
import unnamed.NavBackStackEntryScope
import unnamed.NavBackStackEntryScopeImpl
import unnamed.NavDeepLink
import unnamed.NavRoute
import unnamed.NavStyle
import unnamed.NavStyles
import unnamed.NavType
import unnamed.Route
import unnamed.ScopedRegistry

/**
 * Destination for the on-hand product screen, keyed by a single mandatory "inventory" argument
 * that holds a TransferRow.
 */
object OnHandProductScreenDestination : TypedDestination<OnHandProductScreenDestination.NavArgs> {
  override val baseRoute: String = "on_hand_product_screen"

  override val route: String = "$baseRoute/{inventory}"

  override val style: NavStyle = NavStyles.defaultStyle

  @Composable
  override fun Content(
    navBackStackEntryScope: NavBackStackEntryScope,
  ) {
    val scope = navBackStackEntryScope as NavBackStackEntryScopeImpl
    // The cast assumes the holder was filled with this destination's NavArgs; any other value
    // throws ClassCastException.
    val inventory = (scope.navArgsHolder.value as NavArgs).component1()
    ComposeScreens.TransferRowRoute(scope.navigator(), inventory, null)
  }

  override fun argsFrom(bundle: Bundle?): NavArgs? {
    val navType = transferRowNavType
    val rawValue = if (bundle != null) navType.get(bundle, "inventory") else null
    // When the bundle is null or has no "inventory" value, this reports through LogUtil.fail and
    // returns null rather than throwing.
    val inventoryStatus = rawValue as TransferRow? ?: return run {
      LogUtil.fail("'inventory' argument is mandatory, but was not present!")
      null
    }
    return NavArgs(
      inventory = inventoryStatus
    )
  }

  override fun argsFrom(`in`: ScopedRegistry): NavArgs? {
    val navType = transferRowNavType
    val rawValue = navType.get(`in`, "inventory")
    val inventoryStatus = rawValue as TransferRow? ?: return run {
      LogUtil.fail("'inventory' argument is mandatory, but was not present!")
      null
    }
    return NavArgs(
      inventory = inventoryStatus
    )
  }

  override val arguments: List<NamedNavArgument>
    get() {
      // Without an explicit nav type, one is inferred from the default value.
      val lw = LocationListenerWrapper()
      lw.navType = transferRowNavType
      // Falls back to inferring the type from the default value only when no nav type is set, and
      // transferRowNavType is assigned just above.
      val inventoryType = lw.navType as NavType<*>? ?: NavType.fromDefaultValue(lw.defaultValue)
      return listOf(NamedNavArgument("inventory", NavArgument(inventoryType, lw.defaultValue, lw.nullable)))
    }

  data class NavArgs(
    val inventory: TransferRow,
  )

  override val deepLinks: List<NavDeepLink>
    get() = emptyList()

  operator fun invoke(inventory: TransferRow): Route {
    val navType = transferRowNavType
    /**
     * The serialized row fills the {inventory} segment, so it has to decode back through
     * transferRowNavType in argsFrom.
     */
    return NavRoute("$baseRoute/${navType.serializeValue(inventory)}")
  }

  override operator fun invoke(navArgs: NavArgs): Route = invoke(inventory = navArgs.inventory)
}
