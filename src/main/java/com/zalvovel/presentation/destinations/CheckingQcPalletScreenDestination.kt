/*
 * Provides the navigation destination that opens CheckingQcPalletScreen for one checking row and a
 * tab string. invoke serializes the row through its nav type and encodes the tab, joining both as
 * path segments after the base route. The two argsFrom overloads rebuild NavArgs from a Bundle or
 * a SavedStateHandle and throw when either value is missing.
 */
package com.zalvovel.presentation.destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.zalvovel.data.checking.models.CheckingListGroupedRow
import com.zalvovel.presentation.navtype.checkingListGroupedRowNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.presentation.checking.CheckingQcPalletScreen
import com.zalvovel.presentation.common.utils.ScreenTransition

object CheckingQcPalletScreenDestination : TypedDestination<CheckingQcPalletScreenDestination.NavArgs> {
  override val baseRoute: String = "checking_qc_pallet_screen"

  /**
   * The row segment comes before the tab segment, matching the order invoke appends them. The
   * names match the keys in arguments.
   */
  override val route: String = "$baseRoute/{row}/{tab}"

  override val style: DestinationStyle = ScreenTransition

  @Composable
  override fun DestinationScope<NavArgs>.Content() {
    // Destructuring follows the NavArgs field order, row then tab.
    val (row, tab) = navArgs
    CheckingQcPalletScreen(destinationsNavigator, row, tab)
  }

  override fun argsFrom(bundle: Bundle?): NavArgs {
    // A null bundle makes row null, so the mandatory check throws immediately.
    val row = if (bundle != null) checkingListGroupedRowNavType.get(bundle, "row") else null
    if(row == null) {
        throw RuntimeException("'row' argument is mandatory, but was not present!")
    }
    val tab = if (bundle != null) NavType.StringType.get(bundle, "tab") else null
    if(tab == null) {
        throw RuntimeException("'tab' argument is mandatory, but was not present!")
    }
    return NavArgs(row = row, tab = tab)
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
    // The row is decoded from saved state with the same nav type that the Bundle path uses.
    val row = checkingListGroupedRowNavType.get(savedStateHandle, "row")
    if(row == null) {
        throw RuntimeException("'row' argument is mandatory, but was not present!")
    }
    // The tab is read as a raw String, with no nav type applied.
    val tab = savedStateHandle.get<String>("tab")
    if(tab == null) {
        throw RuntimeException("'tab' argument is mandatory, but was not present!")
    }
    return NavArgs(row = row, tab = tab)
  }

  operator fun invoke(row: CheckingListGroupedRow, tab: String): Direction {
    // For example, with tab "open" the result is "checking_qc_pallet_screen/<row>/open", since
    // Uri.encode leaves plain letters unchanged.
    var route = baseRoute
    val escapedRow = checkingListGroupedRowNavType.serializeValue(row)
    route += "/$escapedRow"
    // values equal to the route placeholder get a marker prefix; empty strings are sent as a marker pair
    val escapedTab = when {
        tab == "{tab}" -> "%02def%03" + Uri.encode(tab)
        tab.isEmpty() -> "%02%03"
        else -> Uri.encode(tab)
    }
    route += "/$escapedTab"
    return Direction(route)
  }

  /**
   * This forwards to the two-argument invoke so both entry points build an identical route.
   */
  override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.row, navArgs.tab)

  /**
   * The field order here fixes the destructuring order used in Content.
   */
  data class NavArgs(
    val row: CheckingListGroupedRow,
    val tab: String,
  )

  override val deepLinks: List<NavDeepLink> get() = emptyList()

  /**
   * These types must agree with the ones used in invoke and argsFrom so that encoding and decoding
   * stay symmetric.
   */
  override val arguments: List<NamedNavArgument> get() = listOf(
    navArgument("row") {
      type = checkingListGroupedRowNavType
    },
    navArgument("tab") {
      type = DestinationsStringNavType
    },
  )
}
