/*
 * Defines the navigation destination for the pallet reject screen, keyed by one checking row and a
 * tab string. The operator invoke encodes both values into the "row" and "tab" route segments. The
 * argsFrom overloads read them back by those keys from a Bundle or a SavedStateStore. Content
 * passes the decoded pair to PalletRejectScreen.
 */
package com.zalvovel.presentation.destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.checking.models.CheckingListGroupedRow
import com.zalvovel.presentation.navtype.checkingListGroupedRowNavType
import unnamed.ArgType
import unnamed.DeepLinkSpec
import unnamed.DefaultScreenStyle
import unnamed.LogUtil
import unnamed.PalletRejectScreen
import unnamed.RouteDirection
import unnamed.RouteDirectionImpl
import unnamed.SavedStateStore
import unnamed.ScreenScope
import unnamed.ScreenScopeImpl
import unnamed.ScreenStyle
import unnamed.StringArgType
import unnamed.navArgument

object PalletRejectScreenDestination : TypedDestination<PalletRejectScreenDestination.NavArgs> {

    override val style: ScreenStyle = DefaultScreenStyle
    override val baseRoute = "pallet_reject_screen"

    /**
     * The segment order here must match the concatenation order in invoke.
     */
    override val route = baseRoute + "/{row}/{tab}"

    /**
     * Binds "row" to the custom row nav type and "tab" to plain string parsing; a new list is
     * built on every read.
     */
    override val arguments
        get() = listOf(
            navArgument("row") {
                type = checkingListGroupedRowNavType
            },
            navArgument("tab") {
                type = StringArgType
            },
        )

    override val deepLinks: List<DeepLinkSpec> = emptyList()

    @Composable
    override fun ScreenScope<NavArgs>.Content() {
        // This cast throws ClassCastException if the scope is not ScreenScopeImpl.
        val scope = this as ScreenScopeImpl<NavArgs>
        // Positional destructuring: row first, then tab, as declared in NavArgs.
        val (row, tab) = scope.lazyNavArgs.value
        PalletRejectScreen(scope.navigator, row, tab, null)
    }

    operator fun invoke(
        row: CheckingListGroupedRow,
        tab: String,
    ): RouteDirection {
        // Encoded by the same nav type that argsFrom uses to decode "row".
        val rowValue = checkingListGroupedRowNavType.serializeValue(row)
        // The literal placeholder and the empty string get marker encodings in the route
        val tabValue = when {
            // For example, "a/b" is encoded as "a%2Fb", so it stays a single path segment.
            tab == "{tab}" -> "%02def%03" + Uri.encode(tab)
            tab.isEmpty() -> "%02%03"
            else -> Uri.encode(tab)
        }
        // Joining with "/" produces "pallet_reject_screen/<row>/<tab>".
        return RouteDirectionImpl(baseRoute + "/" + rowValue + "/" + tabValue)
    }

    override fun invoke(navArgs: NavArgs): RouteDirection =
        invoke(navArgs.row, navArgs.tab)

    /**
     * An absent key or a null bundle is only logged; the non-null assertions below then throw
     * NullPointerException instead of supplying defaults.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        val row = if (bundle != null) checkingListGroupedRowNavType.get(bundle, "row") else null
        if (row == null) {
            LogUtil.error("'row' argument is mandatory, but was not present!")
        }
        val tab = if (bundle != null) ArgType.StringType.get(bundle, "tab") else null
        if (tab == null) {
            LogUtil.error("'tab' argument is mandatory, but was not present!")
        }
        return NavArgs(
            row = row!!,
            tab = tab!!
        )
    }

    /**
     * Reads the same keys from saved state and fails the same way when one is missing.
     */
    override fun argsFrom(savedStateHandle: SavedStateStore): NavArgs {
        val row = checkingListGroupedRowNavType.get(savedStateHandle, "row")
        if (row == null) {
            LogUtil.error("'row' argument is mandatory, but was not present!")
        }
        val tab = savedStateHandle.get<String>("tab")
        if (tab == null) {
            LogUtil.error("'tab' argument is mandatory, but was not present!")
        }
        return NavArgs(
            row = row!!,
            tab = tab!!
        )
    }

    /**
     * The declaration order of these fields fixes the destructuring in Content.
     */
    data class NavArgs(
        val row: CheckingListGroupedRow,
        val tab: String,
    )
}
