package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.rs.models.PODInvoiceByCustomerRow
import com.zalvovel.presentation.navtype.pODInvoiceByCustomerRowNavType
import unnamed.InvoiceDetailRoute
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

object PODInvoiceDetailScreenDestination :
    TypedDestination<PODInvoiceDetailScreenDestination.NavArgs> {

    data class NavArgs(
        val invoice: PODInvoiceByCustomerRow,
        val isArchive: Boolean
    )

    override val baseRoute: String = "p_o_d_invoice_detail_screen"

    override val route: String = "$baseRoute/{invoice}/{isArchive}"

    override val style: i11 = pp4.f

    /**
     * The names in this list must match the {invoice} and {isArchive} placeholders in route.
     */
    override val arguments: List<gw2>
        get() {
            val invoiceBuilder = lw1()
            invoiceBuilder.g = pODInvoiceByCustomerRowNavType
            // Without an explicit type, one is inferred from the default value
            val invoiceType = invoiceBuilder.g as fy2? ?: fy2.Companion.b(invoiceBuilder.h)
            val invoiceArgument = gw2("invoice", kw2(invoiceType, invoiceBuilder.h, invoiceBuilder.f))
            val isArchiveBuilder = lw1()
            isArchiveBuilder.g = l11.b
            val isArchiveType = isArchiveBuilder.g as fy2? ?: fy2.Companion.b(isArchiveBuilder.h)
            return listOf(
                invoiceArgument,
                gw2("isArchive", kw2(isArchiveType, isArchiveBuilder.h, isArchiveBuilder.f))
            )
        }

    override val deepLinks: List<bx2>
        get() = emptyList()

    @Composable
    override fun Content(destination: g11) {
        // The cast assumes the caller supplies a cd holding this object's NavArgs; any other value
        // throws.
        val scope = destination as cd
        val args = scope.a.value as NavArgs
        val invoice = args.invoice
        val isArchive = args.isArchive
        InvoiceDetailRoute(navigator = scope.g(), invoice = invoice, isArchive = isArchive, null)
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A null bundle or a missing "invoice" entry reaches oe1.o, so this argument has no
        // default.
        val invoice = (if (bundle != null) pODInvoiceByCustomerRowNavType.get(bundle, "invoice") else null)
            ?: oe1.o("'invoice' argument is mandatory, but was not present!")
        // A stored value that is not a Boolean fails here just like a missing one.
        val isArchive = bundle?.get("isArchive") as? Boolean
            ?: oe1.o("'isArchive' argument is mandatory, but was not present!")
        return NavArgs(invoice, isArchive)
    }

    /**
     * Uses the same keys as the Bundle overload, so renaming an argument means changing both
     * readers.
     */
    override fun argsFrom(navBackStackEntry: pn4): NavArgs {
        val invoice = pODInvoiceByCustomerRowNavType.get(navBackStackEntry, "invoice")
            ?: oe1.o("'invoice' argument is mandatory, but was not present!")
        val isArchive = navBackStackEntry.a("isArchive") as? Boolean
            ?: oe1.o("'isArchive' argument is mandatory, but was not present!")
        return NavArgs(invoice, isArchive)
    }

    override operator fun invoke(navArgs: NavArgs): l31 = invoke(
        invoice = navArgs.invoice,
        isArchive = navArgs.isArchive
    )

    /**
     * Uses the same segment layout as route: baseRoute, then the serialized invoice, then the
     * isArchive flag, so any change to route must be made here too.
     */
    operator fun invoke(
        invoice: PODInvoiceByCustomerRow,
        isArchive: Boolean
    ): l31 {
        val isArchiveValue: String? = isArchive.toString()
        return n31(
            baseRoute + "/" + pODInvoiceByCustomerRowNavType.serializeValue(invoice) + "/" +
                (isArchiveValue ?: "%02null%03")
        )
    }
}
