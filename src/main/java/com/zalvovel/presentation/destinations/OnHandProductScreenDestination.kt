/*
 * Defines the navigation destination for the on-hand product screen, which takes a single transfer
 * row as its only route argument. invoke serializes the row with transferRowNavType into the route
 * path. The arguments list registers the same nav type under "inventory" so the library can parse
 * it back. Both argsFrom overloads turn a missing value into an error rather than a null argument.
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
import com.zalvovel.data.transfer.models.TransferRow
import com.zalvovel.presentation.navtype.transferRowNavType
import com.zalvovel.presentation.transfer.OnHandProductScreen

object OnHandProductScreenDestination : TypedDestination<OnHandProductScreenDestination.NavArgs> {
  override val baseRoute: String = "on_hand_product_screen"

  /**
   * The {inventory} placeholder must use the same name as the navArgument entry and the keys read
   * in both argsFrom overloads.
   */
  override val route: String = "$baseRoute/{inventory}"

  override val style: DestinationStyle = ScreenTransition

  @Composable
  override fun DestinationScope<NavArgs>.Content() {
    // component1 is the first NavArgs property, inventory, which is currently the only one.
    val inventory = navArgs.component1()
    OnHandProductScreen(destinationsNavigator, inventory)
  }

  override fun argsFrom(bundle: Bundle?): NavArgs {
    val rawValue = if (bundle != null) transferRowNavType.get(bundle, "inventory") else null
    // A null bundle or a missing "inventory" value throws: the screen cannot open without it.
    val inventory = rawValue ?: error("'inventory' argument is mandatory, but was not present!")
    return NavArgs(
      inventory = inventory
    )
  }

  /**
   * Same rule as the Bundle overload, except there is no null container to check here.
   */
  override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
    val rawValue = transferRowNavType.get(savedStateHandle, "inventory")
    val inventory = rawValue ?: error("'inventory' argument is mandatory, but was not present!")
    return NavArgs(
      inventory = inventory
    )
  }

  override val arguments: List<NamedNavArgument>
    get() {
      return listOf(navArgument("inventory") { type = transferRowNavType })
    }

  data class NavArgs(
    val inventory: TransferRow,
  )

  override val deepLinks: List<NavDeepLink>
    get() = emptyList()

  operator fun invoke(inventory: TransferRow): Direction {
    /**
     * The whole TransferRow is serialized into one path segment after the base route.
     */
    return Direction("$baseRoute/${transferRowNavType.serializeValue(inventory)}")
  }

  override operator fun invoke(navArgs: NavArgs): Direction = invoke(inventory = navArgs.inventory)
}
