package com.zalvovel.presentation.destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.pallet.model.PalletConfirmRow
import com.zalvovel.presentation.navtype.palletConfirmRowNavType
import unnamed.ArgsScopeImpl
import unnamed.ComposeTextField
import unnamed.DeepLink
import unnamed.DefaultStyles
import unnamed.NamedArgument
import unnamed.NavArgument
import unnamed.NavArgumentBuilder
import unnamed.NavStyle
import unnamed.NavType
import unnamed.Route
import unnamed.ScopedRegistry
import unnamed.ScreenScope
import unnamed.StringNavType
import unnamed.StringRoute
import unnamed.reportError

/**
 * Destination taking a PalletConfirmRow and a tab string, both mandatory, in the order pallet then
 * tab.
 */
object PalletProductScreenDestination : TypedDestination<PalletProductScreenDestination.NavArgs> {

    data class NavArgs(
        val pallet: PalletConfirmRow,
        val tab: String
    )

    override val baseRoute: String = "pallet_product_screen"
    override val route: String = "$baseRoute/{pallet}/{tab}"
    override val style: NavStyle = DefaultStyles

    /**
     * Pallet is checked before tab, so when both are missing only the pallet error is reported.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs? {
        val pallet = bundle?.let { palletConfirmRowNavType.get(it, "pallet") }
        return if (pallet != null) {
            val tab = bundle?.let { NavType.StringType.get(it, "tab") }
            return if (tab != null) {
                NavArgs(pallet = pallet, tab = tab)
            } else {
                reportError("'tab' argument is mandatory, but was not present!")
                return null
            }
        } else {
            reportError("'pallet' argument is mandatory, but was not present!")
            return null
        }
    }

    override val arguments: List<NamedArgument> get() = run {
        val pallet = run {
            val palletBuilder = NavArgumentBuilder().apply {
                type = palletConfirmRowNavType
            }
            val palletType = palletBuilder.type ?: NavType.inferFromValue(palletBuilder.defaultValue)
            val palletArgument = NavArgument(palletType, palletBuilder.defaultValue, palletBuilder.isNullable)
            NamedArgument("pallet", palletArgument)
        }
        val tab = run {
            val tabBuilder = NavArgumentBuilder().apply {
                type = StringNavType
            }
            val tabType = tabBuilder.type ?: NavType.inferFromValue(tabBuilder.defaultValue)
            val tabArgument = NavArgument(tabType, tabBuilder.defaultValue, tabBuilder.isNullable)
            NamedArgument("tab", tabArgument)
        }
        listOf(
            pallet,
            tab
        )
    }

    override val deepLinks: List<DeepLink> get() = listOf()
    operator fun invoke(pallet: PalletConfirmRow, tab: String): Route {
        // Values equal to the placeholder or empty get marker encodings so they can be told apart in the route
        val tabSegment = when {
            "{tab}" == tab -> "%02def%03" + Uri.encode(tab)
            // An empty tab would leave an empty segment and break the route's segment count, so it
            // gets a marker; for example tab "" yields
            // ".../pallet_product_screen/<pallet>/%02%03".
            tab.isEmpty() -> "%02%03"
            else -> Uri.encode(tab)
        }
        return StringRoute("$baseRoute/${palletConfirmRowNavType.serializeValue(pallet)}/$tabSegment")
    }

    override fun argsFrom(registry: ScopedRegistry): NavArgs? {
        val pallet = palletConfirmRowNavType.get(registry, "pallet")
        return if (pallet != null) {
            // Read straight from the registry as a String rather than through a nav type, unlike
            // pallet.
            val tab = registry.getValue<String>("tab")
            return if (tab != null) {
                NavArgs(pallet = pallet, tab = tab)
            } else {
                reportError("'tab' argument is mandatory, but was not present!")
                return null
            }
        } else {
            reportError("'pallet' argument is mandatory, but was not present!")
            return null
        }
    }

    @Composable
    override fun Content(scope: ScreenScope) = with(scope) {
        // Args are read once from argsState; the cast requires the scope to be ArgsScopeImpl, or a
        // ClassCastException is thrown.
        val arg0 = (scope as ArgsScopeImpl).argsState.value
        val pallet = arg0.pallet
        val tab = arg0.tab
        ComposeTextField(
            modifier = (scope as ArgsScopeImpl).modifier(),
            row = pallet,
            tab = tab,
            null
        )
    }

    override operator fun invoke(args: NavArgs): Route = invoke(pallet = args.pallet, tab = args.tab)
}
