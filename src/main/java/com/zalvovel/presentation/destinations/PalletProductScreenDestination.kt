/*
 * Defines the destination for the pallet product screen, which takes a PalletConfirmRow and a tab
 * string as two path segments. invoke serializes the pallet through palletConfirmRowNavType and
 * encodes the tab with Uri.encode, using marker strings when the tab is empty or is literally
 * "{tab}". Each argsFrom overload rebuilds NavArgs from a Bundle or a SavedStateHandle and fails
 * if either value is absent. Content then forwards both values and the navigator to
 * PalletProductScreen. The keys "pallet" and "tab" must agree across the route, the arguments list
 * and both argsFrom overloads.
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
import android.net.Uri
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.zalvovel.data.pallet.model.PalletConfirmRow
import com.zalvovel.presentation.navtype.palletConfirmRowNavType
import com.zalvovel.presentation.pallet.PalletProductScreen

object PalletProductScreenDestination : TypedDestination<PalletProductScreenDestination.NavArgs> {

    data class NavArgs(
        val pallet: PalletConfirmRow,
        val tab: String
    )

    override val baseRoute: String = "pallet_product_screen"
    /**
     * Segment order matters: invoke emits the pallet segment first and the tab second, which
     * matches this template.
     */
    override val route: String = "$baseRoute/{pallet}/{tab}"
    override val style: DestinationStyle = ScreenTransition

    /**
     * The pallet is checked first, so when both values are missing the error names pallet rather
     * than tab.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        val pallet = bundle?.let { palletConfirmRowNavType.get(it, "pallet") }
        return if (pallet != null) {
            val tab = bundle?.let { DestinationsStringNavType.get(it, "tab") }
            return if (tab != null) {
                NavArgs(pallet = pallet, tab = tab)
            } else {
                error("'tab' argument is mandatory, but was not present!")
            }
        } else {
            error("'pallet' argument is mandatory, but was not present!")
        }
    }

    override val arguments: List<NamedNavArgument> get() = run {
        val pallet = navArgument("pallet") { type = palletConfirmRowNavType }
        // The tab uses the library's built-in string nav type, while the pallet needs the custom
        // serializer.
        val tab = navArgument("tab") { type = DestinationsStringNavType }
        listOf(
            pallet,
            tab
        )
    }

    override val deepLinks: List<NavDeepLink> get() = listOf()
    operator fun invoke(pallet: PalletConfirmRow, tab: String): Direction {
        // Values equal to the placeholder or empty get marker encodings so they can be told apart in the route
        val tabSegment = when {
            "{tab}" == tab -> "%02def%03" + Uri.encode(tab)
            // For example, tab "" becomes "%02%03", while "a b" becomes "a%20b" through Uri.encode
            // in the last branch.
            tab.isEmpty() -> "%02%03"
            else -> Uri.encode(tab)
        }
        // The pallet segment comes from palletConfirmRowNavType.serializeValue, the same nav type
        // that parses it back in both argsFrom overloads.
        return Direction("$baseRoute/${palletConfirmRowNavType.serializeValue(pallet)}/$tabSegment")
    }

    override fun argsFrom(registry: SavedStateHandle): NavArgs {
        val pallet = palletConfirmRowNavType.get(registry, "pallet")
        return if (pallet != null) {
            // Unlike the Bundle overload, this reads the tab straight from the handle as a String
            // instead of going through DestinationsStringNavType.
            val tab = registry.get<String>("tab")
            return if (tab != null) {
                NavArgs(pallet = pallet, tab = tab)
            } else {
                error("'tab' argument is mandatory, but was not present!")
            }
        } else {
            error("'pallet' argument is mandatory, but was not present!")
        }
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Args are read once from navArgs.
        val args = navArgs
        val pallet = args.pallet
        val tab = args.tab
        PalletProductScreen(
            navigator = destinationsNavigator,
            pallet = pallet,
            tab = tab
        )
    }

    /**
     * Sends NavArgs through the two-argument invoke, so its tab gets the same marker and Uri
     * encoding as a direct call.
     */
    override operator fun invoke(args: NavArgs): Direction = invoke(pallet = args.pallet, tab = args.tab)
}
