/*
 * Describes one navigation destination that carries a purchase order row and a tab string. invoke
 * builds a route Direction by serializing the row through purchaseOrderListBDRowNavType and
 * URI-encoding the tab. When the destination opens, argsFrom reads both values back from a Bundle
 * or SavedStateHandle, and Content passes them with the navigator to PurchaseOrderDetailScreen.
 * The keys 'purchase' and 'tab' must stay identical across route, arguments, argsFrom and invoke.
 */
package com.zalvovel.presentation.destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow
import com.zalvovel.presentation.navtype.purchaseOrderListBDRowNavType

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.presentation.common.utils.ScreenTransition
import com.zalvovel.presentation.picking.PurchaseOrderDetailScreen
public object PurchaseOrderDetailScreenDestination :
    TypedDestination<PurchaseOrderDetailScreenDestination.NavArgs> {

    public override val baseRoute: String = "purchase_order_detail_screen"

    /**
     * Both placeholders are path segments rather than query parameters, so both values are
     * required and invoke must fill them in this same order.
     */
    public override val route: String = "purchase_order_detail_screen/{purchase}/{tab}"

    public override val style: DestinationStyle = ScreenTransition

    @Composable
    public override fun DestinationScope<NavArgs>.Content() {
        val args = navArgs
        PurchaseOrderDetailScreen(destinationsNavigator, args.purchase, args.tab)
    }

    /**
     * Throws when either argument is absent or the bundle is null, naming the one that was
     * missing; purchase is checked before tab.
     */
    public override fun argsFrom(bundle: Bundle?): NavArgs {
        val purchase = (if (bundle != null) purchaseOrderListBDRowNavType[bundle, "purchase"] else null)
            ?: error("'purchase' argument is mandatory, but was not present!")
        val tab = (if (bundle != null) DestinationsStringNavType.get(bundle, "tab") else null)
            ?: error("'tab' argument is mandatory, but was not present!")
        return NavArgs(
            purchase = purchase,
            tab = tab,
        )
    }

    public override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val purchase = purchaseOrderListBDRowNavType.get(savedStateHandle, "purchase")
            ?: error("'purchase' argument is mandatory, but was not present!")
        // Here the tab is read with a plain typed get, while the Bundle path goes through
        // DestinationsStringNavType; both throw when the value is absent.
        val tab = savedStateHandle.get<String>("tab")
            ?: error("'tab' argument is mandatory, but was not present!")
        return NavArgs(
            purchase = purchase,
            tab = tab,
        )
    }

    public override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("purchase") { type = purchaseOrderListBDRowNavType },
            navArgument("tab") { type = DestinationsStringNavType },
        )

    public override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Delegates so that building from NavArgs and building from separate values yield the same
     * route string.
     */
    public override operator fun invoke(navArgs: NavArgs): Direction =
        invoke(navArgs.purchase, navArgs.tab)

    public operator fun invoke(purchase: PurchaseOrderListBDRow, tab: String): Direction {
        val routedPurchase = purchaseOrderListBDRowNavType.serializeValue(purchase)
        // An ordinary tab is URI-encoded so spaces or '/' cannot split the path, e.g. 'Open items'
        // becomes 'Open%20items'; an empty tab gets a fixed marker instead of an empty segment.
        val routedTab =
            if (tab == "{tab}") {
                // A value equal to the placeholder itself is marked so it is not taken for the placeholder
                "%02def%03" + Uri.encode(tab)
            } else if (tab.isEmpty()) {
                "%02%03"
            } else {
                Uri.encode(tab)
            }
        val str = "$baseRoute/$routedPurchase/$routedTab"
        return Direction(str)
    }

    public data class NavArgs(public val purchase: PurchaseOrderListBDRow, public val tab: String)
}
