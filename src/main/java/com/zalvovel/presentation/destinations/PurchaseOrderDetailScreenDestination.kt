package com.zalvovel.presentation.destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow
import com.zalvovel.presentation.navtype.purchaseOrderListBDRowNavType
import unnamed.PurchaseOrderScreen
import unnamed.bx2
import unnamed.cd
import unnamed.fy2
import unnamed.g11
import unnamed.gw2
import unnamed.i11
import unnamed.kw2
import unnamed.l11
import unnamed.l31
import unnamed.lw1
import unnamed.n31
import unnamed.oe1
import unnamed.pn4
import unnamed.pp4
import unnamed.v81
import unnamed.xw1
import unnamed.zx2

public object PurchaseOrderDetailScreenDestination :
    TypedDestination<PurchaseOrderDetailScreenDestination.NavArgs> {

    public override val baseRoute: String = "purchase_order_detail_screen"

    /**
     * Both arguments are path segments, so each must be present and in this order for the route to
     * match; invoke builds strings in exactly this shape.
     */
    public override val route: String = "purchase_order_detail_screen/{purchase}/{tab}"

    public override val style: i11 = pp4.f

    @Composable
    public override fun Content(g: g11) {
        val cd = g as cd
        // The cast assumes the container was created with this destination's NavArgs; any other
        // type throws here.
        val navArgs = cd.a.value as NavArgs
        PurchaseOrderScreen(cd.g(), navArgs.purchase, navArgs.tab, null)
    }

    /**
     * Returns null when either argument is absent or the bundle is null, after reporting which one
     * was missing; purchase is checked before tab.
     */
    public override fun argsFrom(bundle: Bundle?): NavArgs? {
        val purchase = (if (bundle != null) purchaseOrderListBDRowNavType[bundle, "purchase"] else null)
            ?: run {
                oe1.o("'purchase' argument is mandatory, but was not present!")
                return null
            }
        val tab = (if (bundle != null) fy2.StringType[bundle, "tab"] else null)
            ?: run {
                oe1.o("'tab' argument is mandatory, but was not present!")
                return null
            }
        return NavArgs(
            purchase = purchase,
            tab = tab,
        )
    }

    /**
     * Same rules as the bundle overload, so a restored screen rebuilds the same arguments it was
     * opened with.
     */
    public override fun argsFrom(savedStateHandle: pn4): NavArgs? {
        val purchase = purchaseOrderListBDRowNavType.get(savedStateHandle, "purchase")
            ?: run {
                oe1.o("'purchase' argument is mandatory, but was not present!")
                return null
            }
        val tab = savedStateHandle.a<String>("tab")
            ?: run {
                oe1.o("'tab' argument is mandatory, but was not present!")
                return null
            }
        return NavArgs(
            purchase = purchase,
            tab = tab,
        )
    }

    public override val arguments: List<gw2>
        get() {
            val purchaseBuilder = lw1()
            purchaseBuilder.g = purchaseOrderListBDRowNavType
            // Without an explicit type, the type is inferred from the default value
            val purchaseType = purchaseBuilder.g as fy2? ?: zx2.b(purchaseBuilder.h)
            val purchaseArgument = gw2("purchase", kw2(purchaseType, purchaseBuilder.h, purchaseBuilder.f))
            val tabBuilder = lw1()
            tabBuilder.g = l11.c
            val tabType = tabBuilder.g as fy2? ?: zx2.b(tabBuilder.h)
            val tabArgument = gw2("tab", kw2(tabType, tabBuilder.h, tabBuilder.f))
            return xw1.E(purchaseArgument, tabArgument)
        }

    public override val deepLinks: List<bx2>
        get() = v81.f

    public override operator fun invoke(navArgs: NavArgs): l31 =
        invoke(navArgs.purchase, navArgs.tab)

    public operator fun invoke(purchase: PurchaseOrderListBDRow, tab: String): l31 {
        // The purchase row is turned into a single route segment by its nav type; argsFrom reads
        // it back through the same type under the key "purchase".
        val routedPurchase = purchaseOrderListBDRowNavType.serializeValue(purchase)
        // A tab equal to "{tab}" gets the marker prefix and an empty tab becomes "%02%03", so
        // neither is read back as the raw placeholder or as a missing path segment.
        val routedTab =
            if (tab == "{tab}") {
                // A value equal to the placeholder itself is marked so it is not taken for the placeholder
                "%02def%03" + Uri.encode(tab)
            } else if (tab.isEmpty()) {
                "%02%03"
            } else {
                // Ordinary tabs are URI-encoded so slashes or spaces cannot split or break the
                // route.
                Uri.encode(tab)
            }
        val str = "$baseRoute/$routedPurchase/$routedTab"
        return n31(str)
    }

    public data class NavArgs(public val purchase: PurchaseOrderListBDRow, public val tab: String)
}
