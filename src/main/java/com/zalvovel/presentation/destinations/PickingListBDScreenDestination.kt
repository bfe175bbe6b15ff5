package com.zalvovel.presentation.destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDRow
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow
import com.zalvovel.presentation.navtype.purchaseOrderDetailListBDRowNavType
import com.zalvovel.presentation.navtype.purchaseOrderListBDRowNavType
import unnamed.ArgumentBuilder
import unnamed.ArgumentSpec
import unnamed.DeepLink
import unnamed.Errors
import unnamed.NamedArgument
import unnamed.NavArgType
import unnamed.NavArgTypeCompanion
import unnamed.NavStyles
import unnamed.NavigationScope
import unnamed.ReceivingByPartnerContent
import unnamed.Route
import unnamed.RouteScope
import unnamed.StateHandle
import unnamed.StringArgTypes
import unnamed.StringRoute
import unnamed.Style

object PickingListBDScreenDestination : TypedDestination<PickingListBDScreenDestination.NavArgs> {
    override val baseRoute = "picking_list_b_d_screen"
    /**
     * The placeholder names must match the keys in arguments and argsFrom, and must stay in the
     * same order as the segments built by invoke.
     */
    override val route = "$baseRoute/{purchase}/{purchaseDetail}/{tab}"
    override val style: Style = NavStyles.Default
    override fun argsFrom(bundle: Bundle?): NavArgs? {
        // All three arguments are mandatory. A null bundle or a missing key reports through
        // Errors.fail and returns null, and no NavArgs is built from partial data.
        return NavArgs(purchase = bundle?.let { purchaseOrderListBDRowNavType.get(it, "purchase") }
            ?: run { Errors.fail("'purchase' argument is mandatory, but was not present!"); return null }
        ,purchaseDetail = bundle?.let { purchaseOrderDetailListBDRowNavType.get(it, "purchaseDetail") }
            ?: run { Errors.fail("'purchaseDetail' argument is mandatory, but was not present!"); return null }
        ,tab = bundle?.let { NavArgType.StringType.get(it, "tab") as String? }
            ?: run { Errors.fail("'tab' argument is mandatory, but was not present!"); return null }
        )
    }

    /**
     * Each read of this property builds fresh argument specs. The explicit types take precedence,
     * so the inference fallback is not reached here.
     */
    override val arguments: List<NamedArgument>
        get() {
            val purchaseBuilder = ArgumentBuilder()
            purchaseBuilder.type = purchaseOrderListBDRowNavType
            // without an explicit type, the type is inferred from the default value
            val purchaseType = purchaseBuilder.type ?: NavArgTypeCompanion.inferFromValue(purchaseBuilder.defaultValue)
            val purchaseArgument = NamedArgument("purchase", ArgumentSpec(purchaseType, purchaseBuilder.defaultValue, purchaseBuilder.nullable))
            val purchaseDetailBuilder = ArgumentBuilder()
            purchaseDetailBuilder.type = purchaseOrderDetailListBDRowNavType
            val purchaseDetailType = purchaseDetailBuilder.type ?: NavArgTypeCompanion.inferFromValue(purchaseDetailBuilder.defaultValue)
            val purchaseDetailArgument = NamedArgument("purchaseDetail", ArgumentSpec(purchaseDetailType, purchaseDetailBuilder.defaultValue, purchaseDetailBuilder.nullable))
            val tabBuilder = ArgumentBuilder()
            tabBuilder.type = StringArgTypes.stringType
            val tabType = tabBuilder.type ?: NavArgTypeCompanion.inferFromValue(tabBuilder.defaultValue)
            return listOf(
                purchaseArgument
                ,purchaseDetailArgument
                ,NamedArgument("tab", ArgumentSpec(tabType, tabBuilder.defaultValue, tabBuilder.nullable))
            )
        }

    /**
     * This mirrors the bundle overload but reads from saved state, so a recreated screen gets the
     * same arguments. Both overloads must agree on the key names "purchase", "purchaseDetail" and
     * "tab".
     */
    override fun argsFrom(savedStateHandle: StateHandle): NavArgs? {
        return NavArgs(purchase = purchaseOrderListBDRowNavType.get(savedStateHandle, "purchase")
            ?: run { Errors.fail("'purchase' argument is mandatory, but was not present!"); return null }
        ,purchaseDetail = purchaseOrderDetailListBDRowNavType.get(savedStateHandle, "purchaseDetail")
            ?: run { Errors.fail("'purchaseDetail' argument is mandatory, but was not present!"); return null }
        ,tab = savedStateHandle.get<String>("tab")
            ?: run { Errors.fail("'tab' argument is mandatory, but was not present!"); return null }
        )
    }

    override fun invoke(args: NavArgs): Route {
        return invoke(args.purchase,args.purchaseDetail,args.tab)
    }
    operator fun invoke(purchase: PurchaseOrderListBDRow,purchaseDetail: PurchaseOrderDetailListBDRow,tab: String): Route {
        // an empty tab and the literal "{tab}" placeholder are wrapped in %02/%03 markers
        val routeString = "$baseRoute/${purchaseOrderListBDRowNavType.serializeValue(purchase)}/${purchaseOrderDetailListBDRowNavType.serializeValue(purchaseDetail)}/${if ("{tab}" != tab) if (tab.isEmpty()) "%02%03" else Uri.encode(tab) else ("%02def%03" + Uri.encode(tab))}"

        return StringRoute(routeString)
    }


    @Composable
    override fun Content(navigator: NavigationScope) {
        // The destructuring follows the order of the NavArgs fields, so reordering those fields
        // would silently swap values.
        val (purchase,purchaseDetail,tab) = (navigator as RouteScope).navArgs.value as NavArgs
                ReceivingByPartnerContent(navigator.destinationsNavigator(), purchase, purchaseDetail, tab, null)
    }


    override val deepLinks: List<DeepLink> get() = emptyList()
    data class NavArgs(
        val purchase: PurchaseOrderListBDRow,
        val purchaseDetail: PurchaseOrderDetailListBDRow,
        val tab: String,
    )
}
