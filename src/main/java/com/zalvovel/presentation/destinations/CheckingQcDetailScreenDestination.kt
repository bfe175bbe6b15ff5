/*
 * Provides the navigation destination that opens CheckingQcDetailScreen with a checking row, a
 * pallet and a tab string. invoke builds a Direction by appending each serialized argument as a
 * path segment, in the order of the route placeholders. argsFrom reads the arguments back from a
 * Bundle or a SavedStateHandle using the nav types declared in arguments, and throws when any of
 * them is absent. Content destructures navArgs and hands the three values to the screen.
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
import com.zalvovel.data.checking.models.CheckingQCPalletListGroupedRow
import com.zalvovel.presentation.navtype.checkingListGroupedRowNavType
import com.zalvovel.presentation.navtype.checkingQCPalletListGroupedRowNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.presentation.checking.CheckingQcDetailScreen
import com.zalvovel.presentation.common.utils.ScreenTransition

object CheckingQcDetailScreenDestination : TypedDestination<CheckingQcDetailScreenDestination.NavArgs> {
  override val baseRoute: String = "checking_qc_detail_screen"

  /**
   * The placeholder names must match the keys declared in arguments and read in argsFrom. The
   * segment order must match the order in which invoke appends them.
   */
  override val route: String = "$baseRoute/{checkingRow}/{pallet}/{tab}"

  override val style: DestinationStyle = ScreenTransition

  @Composable
  override fun DestinationScope<NavArgs>.Content() {
    // Destructuring follows the field order of NavArgs (checkingRow, pallet, tab), so reordering
    // those fields changes what each name binds to here.
    val (checkingRow, pallet, tab) = navArgs
    CheckingQcDetailScreen(destinationsNavigator, checkingRow, pallet, tab)
  }

  override fun argsFrom(bundle: Bundle?): NavArgs {
    // When the bundle is null, every lookup yields null, so the first mandatory check throws
    // before anything else is read.
    val checkingRow = if (bundle != null) checkingListGroupedRowNavType.get(bundle, "checkingRow") else null
    if(checkingRow == null) {
        throw RuntimeException("'checkingRow' argument is mandatory, but was not present!")
    }
    val pallet = if (bundle != null) checkingQCPalletListGroupedRowNavType.get(bundle, "pallet") else null
    if(pallet == null) {
        throw RuntimeException("'pallet' argument is mandatory, but was not present!")
    }
    // The tab is read as a plain string under the same key as its route placeholder.
    val tab = if (bundle != null) NavType.StringType.get(bundle, "tab") else null
    if(tab == null) {
        throw RuntimeException("'tab' argument is mandatory, but was not present!")
    }
    return NavArgs(checkingRow = checkingRow, pallet = pallet, tab = tab)
  }

  /**
   * This mirrors the Bundle version with the same mandatory checks, but reads from saved state
   * instead.
   */
  override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
    val checkingRow = checkingListGroupedRowNavType.get(savedStateHandle, "checkingRow")
    if(checkingRow == null) {
        throw RuntimeException("'checkingRow' argument is mandatory, but was not present!")
    }
    val pallet = checkingQCPalletListGroupedRowNavType.get(savedStateHandle, "pallet")
    if(pallet == null) {
        throw RuntimeException("'pallet' argument is mandatory, but was not present!")
    }
    // Unlike the other two arguments, the tab is fetched directly as a String without going
    // through a custom nav type.
    val tab = savedStateHandle.get<String>("tab")
    if(tab == null) {
        throw RuntimeException("'tab' argument is mandatory, but was not present!")
    }
    return NavArgs(checkingRow = checkingRow, pallet = pallet, tab = tab)
  }

  operator fun invoke(
    checkingRow: CheckingListGroupedRow,
    pallet: CheckingQCPalletListGroupedRow,
    tab: String
  ): Direction {
    // For example, with tab "A B" the route becomes
    // "checking_qc_detail_screen/<row>/<pallet>/A%20B", because Uri.encode turns the space into
    // %20.
    var route = baseRoute
    // How the object is escaped into a path segment is decided by this nav type. argsFrom relies
    // on the same type to read it back.
    val escapedCheckingRow = checkingListGroupedRowNavType.serializeValue(checkingRow)
    route += "/$escapedCheckingRow"
    val escapedPallet = checkingQCPalletListGroupedRowNavType.serializeValue(pallet)
    route += "/$escapedPallet"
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
   * Delegating here means building from NavArgs and building from separate values produce the same
   * route.
   */
  override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.checkingRow, navArgs.pallet, navArgs.tab)

  data class NavArgs(
    val checkingRow: CheckingListGroupedRow,
    val pallet: CheckingQCPalletListGroupedRow,
    val tab: String,
  )

  /**
   * With no deep links, this screen is reached only through a Direction produced by invoke.
   */
  override val deepLinks: List<NavDeepLink> get() = emptyList()

  /**
   * The getter builds a new list on each access. Each type must be the one that invoke serializes
   * with, otherwise values would not decode back correctly.
   */
  override val arguments: List<NamedNavArgument> get() = listOf(
    navArgument("checkingRow") {
      type = checkingListGroupedRowNavType
    },
    navArgument("pallet") {
      type = checkingQCPalletListGroupedRowNavType
    },
    navArgument("tab") {
      type = DestinationsStringNavType
    },
  )
}
