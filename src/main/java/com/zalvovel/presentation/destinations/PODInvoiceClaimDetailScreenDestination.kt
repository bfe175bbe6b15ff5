package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.rs.models.PODInvoiceDetailRow
import com.zalvovel.presentation.navtype.pODInvoiceDetailRowNavType
import unnamed.PodInvoiceRoute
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

object PODInvoiceClaimDetailScreenDestination :
    TypedDestination<PODInvoiceClaimDetailScreenDestination.NavArgs> {

    data class NavArgs(
        val detail: PODInvoiceDetailRow,
        val isArchive: Boolean
    )

    override val baseRoute: String = "p_o_d_invoice_claim_detail_screen"

    /**
     * Both placeholders are path segments, so neither argument can be left out of a navigation
     * call.
     */
    override val route: String = "$baseRoute/{detail}/{isArchive}"

    override val style: i11 = pp4.f

    /**
     * The argument names here must match the placeholders in route, and the list order follows the
     * route segments.
     */
    override val arguments: List<gw2>
        get() {
            val detailBuilder = lw1()
            detailBuilder.g = pODInvoiceDetailRowNavType
            // Without an explicit type, one is inferred from the default value
            val detailType = detailBuilder.g as fy2? ?: fy2.Companion.b(detailBuilder.h)
            val detailArgument = gw2("detail", kw2(detailType, detailBuilder.h, detailBuilder.f))
            val isArchiveBuilder = lw1()
            isArchiveBuilder.g = l11.b
            val isArchiveType = isArchiveBuilder.g as fy2? ?: fy2.Companion.b(isArchiveBuilder.h)
            return listOf(
                detailArgument,
                gw2("isArchive", kw2(isArchiveType, isArchiveBuilder.h, isArchiveBuilder.f))
            )
        }

    override val deepLinks: List<bx2>
        get() = emptyList()

    @Composable
    override fun Content(destination: g11) {
        // Assumes the caller passes a cd whose value holds this destination's NavArgs; any other
        // type throws ClassCastException.
        val scope = destination as cd
        val args = scope.a.value as NavArgs
        val detail = args.detail
        val isArchive = args.isArchive
        PodInvoiceRoute(navigator = scope.g(), detail = detail, isArchive = isArchive, null)
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A missing bundle or a missing "detail" entry both end in oe1.o with the
        // mandatory-argument message, so there is no fallback value.
        val detail = (if (bundle != null) pODInvoiceDetailRowNavType.get(bundle, "detail") else null)
            ?: oe1.o("'detail' argument is mandatory, but was not present!")
        // The "as? Boolean" cast means a value stored under any other type fails the same way as a
        // missing one.
        val isArchive = bundle?.get("isArchive") as? Boolean
            ?: oe1.o("'isArchive' argument is mandatory, but was not present!")
        return NavArgs(detail, isArchive)
    }

    /**
     * Reads the same two keys as the Bundle overload, so both paths must change together if an
     * argument is renamed.
     */
    override fun argsFrom(navBackStackEntry: pn4): NavArgs {
        val detail = pODInvoiceDetailRowNavType.get(navBackStackEntry, "detail")
            ?: oe1.o("'detail' argument is mandatory, but was not present!")
        val isArchive = navBackStackEntry.a("isArchive") as? Boolean
            ?: oe1.o("'isArchive' argument is mandatory, but was not present!")
        return NavArgs(detail, isArchive)
    }

    override operator fun invoke(navArgs: NavArgs): l31 = invoke(
        detail = navArgs.detail,
        isArchive = navArgs.isArchive
    )

    operator fun invoke(
        detail: PODInvoiceDetailRow,
        isArchive: Boolean
    ): l31 {
        val isArchiveValue: String? = isArchive.toString()
        return n31(
            baseRoute + "/" + pODInvoiceDetailRowNavType.serializeValue(detail) + "/" +
                (isArchiveValue ?: "%02null%03")
        )
    }
}
