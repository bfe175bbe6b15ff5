/*
 * Defines the navigation destination for the pallet reject detail screen, which takes a checking
 * row, a pallet row and a tab string. The operator invoke serializes those three values into path
 * segments in the order of the route template. The argsFrom overloads read them back by the same
 * keys from a Bundle or a SavedStateStore. Content takes the decoded NavArgs from the screen scope
 * and passes them to PalletRejectDetailScreen. The keys in route, arguments and argsFrom must stay
 * identical, or values will not be found.
 */
package com.zalvovel.presentation.destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.checking.models.CheckingListGroupedRow
import com.zalvovel.data.checking.models.CheckingQCPalletListGroupedRow
import com.zalvovel.presentation.navtype.checkingListGroupedRowNavType
import com.zalvovel.presentation.navtype.checkingQCPalletListGroupedRowNavType
import unnamed.ArgType
import unnamed.DeepLinkSpec
import unnamed.DefaultScreenStyle
import unnamed.LogUtil
import unnamed.PalletRejectDetailScreen
import unnamed.RouteDirection
import unnamed.RouteDirectionImpl
import unnamed.SavedStateStore
import unnamed.ScreenScope
import unnamed.ScreenScopeImpl
import unnamed.ScreenStyle
import unnamed.StringArgType
import unnamed.navArgument

object PalletRejectDetailScreenDestination : TypedDestination<PalletRejectDetailScreenDestination.NavArgs> {

    override val style: ScreenStyle = DefaultScreenStyle
    override val baseRoute = "pallet_reject_detail_screen"

    /**
     * The placeholder names are the argument keys, so invoke must fill the segments in this same
     * order.
     */
    override val route = baseRoute + "/{checkingRow}/{pallet}/{tab}"

    /**
     * A getter, so a fresh list is built on each access; each entry binds a key to the nav type
     * that parses its segment.
     */
    override val arguments
        get() = listOf(
            navArgument("checkingRow") {
                type = checkingListGroupedRowNavType
            },
            navArgument("pallet") {
                type = checkingQCPalletListGroupedRowNavType
            },
            navArgument("tab") {
                type = StringArgType
            },
        )

    override val deepLinks: List<DeepLinkSpec> = emptyList()

    @Composable
    override fun ScreenScope<NavArgs>.Content() {
        // The cast assumes the runtime scope is ScreenScopeImpl; any other ScreenScope
        // implementation throws ClassCastException here.
        val scope = this as ScreenScopeImpl<NavArgs>
        // Destructuring is positional and follows NavArgs field order: checkingRow, pallet, tab.
        val (checkingRow, pallet, tab) = scope.lazyNavArgs.value
        PalletRejectDetailScreen(scope.navigator, checkingRow, pallet, tab, null)
    }

    operator fun invoke(
        checkingRow: CheckingListGroupedRow,
        pallet: CheckingQCPalletListGroupedRow,
        tab: String,
    ): RouteDirection {
        // Both rows are encoded by the same nav types that argsFrom later uses to decode them, so
        // the two directions stay symmetric.
        val checkingRowValue = checkingListGroupedRowNavType.serializeValue(checkingRow)
        val palletValue = checkingQCPalletListGroupedRowNavType.serializeValue(pallet)
        // The literal placeholder and the empty string get marker encodings in the route
        val tabValue = when {
            // Ordinary text is percent-encoded, so "a b" becomes "a%20b" and a slash cannot split
            // the segment.
            tab == "{tab}" -> "%02def%03" + Uri.encode(tab)
            tab.isEmpty() -> "%02%03"
            else -> Uri.encode(tab)
        }
        // For example, this yields "pallet_reject_detail_screen/<row>/<pallet>/<tab>".
        return RouteDirectionImpl(baseRoute + "/" + checkingRowValue + "/" + palletValue + "/" + tabValue)
    }

    /**
     * Delegating keeps routes built from NavArgs identical to routes built from separate values.
     */
    override fun invoke(navArgs: NavArgs): RouteDirection =
        invoke(navArgs.checkingRow, navArgs.pallet, navArgs.tab)

    /**
     * Missing arguments are only logged; the nulls then fail the non-null assertions before the
     * NavArgs constructor, so a null bundle or absent key does not yield defaults.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        val checkingRow = if (bundle != null) checkingListGroupedRowNavType.get(bundle, "checkingRow") else null
        if (checkingRow == null) {
            LogUtil.error("'checkingRow' argument is mandatory, but was not present!")
        }
        val pallet = if (bundle != null) checkingQCPalletListGroupedRowNavType.get(bundle, "pallet") else null
        if (pallet == null) {
            LogUtil.error("'pallet' argument is mandatory, but was not present!")
        }
        // The Bundle path reads tab through ArgType.StringType, while the saved-state path reads a
        // plain String under the same key.
        val tab = if (bundle != null) ArgType.StringType.get(bundle, "tab") else null
        if (tab == null) {
            LogUtil.error("'tab' argument is mandatory, but was not present!")
        }
        return NavArgs(
            checkingRow = checkingRow!!,
            pallet = pallet!!,
            tab = tab!!
        )
    }

    /**
     * Same mandatory checks against saved state: a missing key is logged and then throws
     * NullPointerException at the assertion.
     */
    override fun argsFrom(savedStateHandle: SavedStateStore): NavArgs {
        val checkingRow = checkingListGroupedRowNavType.get(savedStateHandle, "checkingRow")
        if (checkingRow == null) {
            LogUtil.error("'checkingRow' argument is mandatory, but was not present!")
        }
        val pallet = checkingQCPalletListGroupedRowNavType.get(savedStateHandle, "pallet")
        if (pallet == null) {
            LogUtil.error("'pallet' argument is mandatory, but was not present!")
        }
        val tab = savedStateHandle.get<String>("tab")
        if (tab == null) {
            LogUtil.error("'tab' argument is mandatory, but was not present!")
        }
        return NavArgs(
            checkingRow = checkingRow!!,
            pallet = pallet!!,
            tab = tab!!
        )
    }

    /**
     * Holds the decoded arguments; the field order is what Content destructures.
     */
    data class NavArgs(
        val checkingRow: CheckingListGroupedRow,
        val pallet: CheckingQCPalletListGroupedRow,
        val tab: String,
    )
}
