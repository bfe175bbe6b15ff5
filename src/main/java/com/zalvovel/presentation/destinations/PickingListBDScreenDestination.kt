/*
 * Defines the navigation destination for the picking list screen, carrying a purchase order row, a
 * purchase order detail row and a tab string in the route path. The operator invoke serializes
 * both rows through their nav types and encodes the tab into a Direction. The arguments list
 * registers the same three keys so the library can parse that path back. Either argsFrom rebuilds
 * NavArgs, and Content passes them with the navigator to PickingListBDScreen. The keys "purchase",
 * "purchaseDetail" and "tab" must match across route, arguments and both argsFrom methods.
 */
package com.zalvovel.presentation.destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDRow
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow
import com.zalvovel.presentation.navtype.purchaseOrderDetailListBDRowNavType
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
import com.zalvovel.presentation.picking.PickingListBDScreen

object PickingListBDScreenDestination : TypedDestination<PickingListBDScreenDestination.NavArgs> {
    override val baseRoute = "picking_list_b_d_screen"
    /**
     * Placeholder order here fixes the segment order that the operator invoke must write.
     */
    override val route = "$baseRoute/{purchase}/{purchaseDetail}/{tab}"
    override val style: DestinationStyle = ScreenTransition
    override fun argsFrom(bundle: Bundle?): NavArgs {
        // All three arguments are mandatory: a null bundle or a missing key throws, and no
        // NavArgs is built from partial data.
        return NavArgs(purchase = bundle?.let { purchaseOrderListBDRowNavType.get(it, "purchase") }
            ?: error("'purchase' argument is mandatory, but was not present!")
        ,purchaseDetail = bundle?.let { purchaseOrderDetailListBDRowNavType.get(it, "purchaseDetail") }
            ?: error("'purchaseDetail' argument is mandatory, but was not present!")
        ,tab = bundle?.let { DestinationsStringNavType.get(it, "tab") }
            ?: error("'tab' argument is mandatory, but was not present!")
        )
    }

    /**
     * Each nav type set here is the one that parses its path segment, so it must be the same type
     * the operator invoke used to serialize that value.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("purchase") { type = purchaseOrderListBDRowNavType },
            navArgument("purchaseDetail") { type = purchaseOrderDetailListBDRowNavType },
            navArgument("tab") { type = DestinationsStringNavType },
        )

    /**
     * Works like the Bundle version, but the tab is read straight from the handle as a String
     * instead of through DestinationsStringNavType.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(purchase = purchaseOrderListBDRowNavType.get(savedStateHandle, "purchase")
            ?: error("'purchase' argument is mandatory, but was not present!")
        ,purchaseDetail = purchaseOrderDetailListBDRowNavType.get(savedStateHandle, "purchaseDetail")
            ?: error("'purchaseDetail' argument is mandatory, but was not present!")
        ,tab = savedStateHandle.get<String>("tab")
            ?: error("'tab' argument is mandatory, but was not present!")
        )
    }

    /**
     * Delegates so that a Direction built from NavArgs and one built from separate values yield
     * the same route string.
     */
    override fun invoke(args: NavArgs): Direction {
        return invoke(args.purchase,args.purchaseDetail,args.tab)
    }
    /**
     * Example: tab "A B" becomes "A%20B" through Uri.encode, while an empty tab gives an empty
     * marker pair so the path keeps all three segments.
     */
    operator fun invoke(purchase: PurchaseOrderListBDRow,purchaseDetail: PurchaseOrderDetailListBDRow,tab: String): Direction {
        // an empty tab and the literal "{tab}" placeholder are wrapped in %02/%03 markers
        val routeString = "$baseRoute/${purchaseOrderListBDRowNavType.serializeValue(purchase)}/${purchaseOrderDetailListBDRowNavType.serializeValue(purchaseDetail)}/${if ("{tab}" != tab) if (tab.isEmpty()) "%02%03" else Uri.encode(tab) else ("%02def%03" + Uri.encode(tab))}"

        return Direction(routeString)
    }


    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Destructuring follows NavArgs field order: purchase, purchaseDetail, tab.
        val (purchase,purchaseDetail,tab) = navArgs
        PickingListBDScreen(destinationsNavigator, purchase, purchaseDetail, tab)
    }


    /**
     * With no deep links, this screen is reached only through a Direction built by invoke.
     */
    override val deepLinks: List<NavDeepLink> get() = emptyList()
    data class NavArgs(
        val purchase: PurchaseOrderListBDRow,
        val purchaseDetail: PurchaseOrderDetailListBDRow,
        val tab: String,
    )
}
