/*
 * Defines the navigation destination that opens PODInvoiceDetailScreen for one invoice row and an
 * isArchive flag. A caller builds a Direction through invoke, which serializes the row into the
 * route string. On arrival, argsFrom rebuilds NavArgs from either a Bundle or a SavedStateHandle,
 * and Content unpacks them into the screen call. Both arguments are mandatory, and either argsFrom
 * throws when one is absent.
 */
package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.data.rs.models.PODInvoiceByCustomerRow
import com.zalvovel.presentation.common.utils.ScreenTransition
import com.zalvovel.presentation.navtype.pODInvoiceByCustomerRowNavType
import com.zalvovel.presentation.rs.PODInvoiceDetailScreen

/**
 * The lines of one POD invoice, from the POD tab or the archive.
 */
object PODInvoiceDetailScreenDestination :
    TypedDestination<PODInvoiceDetailScreenDestination.NavArgs> {

    /**
     * Content destructures this by position, so the properties must stay in the order invoice,
     * then isArchive.
     */
    data class NavArgs(
        val invoice: PODInvoiceByCustomerRow,
        val isArchive: Boolean
    )

    override val baseRoute: String = "p_o_d_invoice_detail_screen"

    /**
     * For a serialized invoice S and isArchive false, invoke yields
     * "p_o_d_invoice_detail_screen/S/false", which matches this pattern segment by segment.
     */
    override val route: String = "$baseRoute/{invoice}/{isArchive}"

    override val style: DestinationStyle = ScreenTransition

    /**
     * These names must match the {invoice} and {isArchive} placeholders in route, and both
     * argsFrom methods read back the same keys.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("invoice") { type = pODInvoiceByCustomerRowNavType },
            navArgument("isArchive") { type = DestinationsBooleanNavType },
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (invoice, isArchive) = navArgs
        PODInvoiceDetailScreen(navigator = destinationsNavigator, invoice = invoice, isArchive = isArchive)
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A null bundle or a missing "invoice" entry throws, so this argument has no default.
        val invoice = (if (bundle != null) pODInvoiceByCustomerRowNavType.get(bundle, "invoice") else null)
            ?: error("'invoice' argument is mandatory, but was not present!")
        // isArchive has no fallback to false, so a missing flag throws rather than defaulting.
        val isArchive = (if (bundle != null) DestinationsBooleanNavType.get(bundle, "isArchive") else null)
            ?: error("'isArchive' argument is mandatory, but was not present!")
        return NavArgs(invoice, isArchive)
    }

    /**
     * Reads the same keys as the Bundle version and throws the same errors when a value is absent.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val invoice = pODInvoiceByCustomerRowNavType.get(savedStateHandle, "invoice")
            ?: error("'invoice' argument is mandatory, but was not present!")
        val isArchive = DestinationsBooleanNavType.get(savedStateHandle, "isArchive")
            ?: error("'isArchive' argument is mandatory, but was not present!")
        return NavArgs(invoice, isArchive)
    }

    /**
     * Delegates to the two-parameter invoke so the route string is built in one place.
     */
    override operator fun invoke(navArgs: NavArgs): Direction = invoke(
        invoice = navArgs.invoice,
        isArchive = navArgs.isArchive
    )

    /**
     * Uses the same segment layout as route: baseRoute, then the serialized row, then the
     * isArchive flag, so any change to route must be made here too.
     */
    operator fun invoke(
        invoice: PODInvoiceByCustomerRow,
        isArchive: Boolean
    ): Direction {
        // isArchive.toString() gives "true" or "false", the text that fills the isArchive segment.
        return Direction(
            baseRoute + "/" + pODInvoiceByCustomerRowNavType.serializeValue(invoice) + "/" + isArchive.toString()
        )
    }
}
