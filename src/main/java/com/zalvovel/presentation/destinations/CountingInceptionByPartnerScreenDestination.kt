/*
 * Describes the navigation destination for the by-partner counting screen, whose route carries two
 * arguments: a ReceivingDetailByPartnerRow encoded by receivingDetailByPartnerRowNavType, and a
 * supplier string. invoke turns both values into path segments after the base route, and argsFrom
 * rebuilds NavArgs from a Bundle or a SavedStateHandle. Content passes both values and the
 * navigator to CountingInceptionByPartnerScreen. Both arguments are mandatory, and a missing one
 * ends in an IllegalStateException from error.
 */
package com.zalvovel.presentation.destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.presentation.common.utils.ScreenTransition
import com.zalvovel.presentation.counting.CountingInceptionByPartnerScreen
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow
import com.zalvovel.presentation.navtype.receivingDetailByPartnerRowNavType

object CountingInceptionByPartnerScreenDestination :
    TypedDestination<CountingInceptionByPartnerScreenDestination.NavArgs> {

    override val style: DestinationStyle = ScreenTransition

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (detail, supplier) = navArgs
        CountingInceptionByPartnerScreen(destinationsNavigator, detail, supplier)
    }

    /**
     * Navigation arguments holder of 'counting_inception_by_partner_screen'.
     */
    data class NavArgs(val detail: ReceivingDetailByPartnerRow, val supplier: String)

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("detail") { type = receivingDetailByPartnerRowNavType }, navArgument("supplier") { type = DestinationsStringNavType })

    override val baseRoute: String = "counting_inception_by_partner_screen"

    /**
     * The segment order here, detail then supplier, must match the order in which invoke joins
     * them.
     */
    override val route: String = "counting_inception_by_partner_screen" + "/{detail}/{supplier}"

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // detail is checked before supplier, so when both are missing the reported error names
        // 'detail'.
        val detail = if (bundle != null) receivingDetailByPartnerRowNavType.get(bundle, "detail") else null
        if (detail != null) {
            val supplier = if (bundle != null) DestinationsStringNavType.get(bundle, "supplier") else null
            if (supplier != null) {
                return NavArgs(detail, supplier)
            }
            error("'supplier' argument is mandatory, but was not present!")
        }
        error("'detail' argument is mandatory, but was not present!")
    }

    override fun argsFrom(savedState: SavedStateHandle): NavArgs {
        val detail = receivingDetailByPartnerRowNavType.get(savedState, "detail")
        if (detail != null) {
            // Here supplier is read directly as a String from the handle rather than through
            // DestinationsStringNavType.
            val supplier = savedState.get<String>("supplier")
            if (supplier != null) {
                return NavArgs(detail, supplier)
            }
            error("'supplier' argument is mandatory, but was not present!")
        }
        error("'detail' argument is mandatory, but was not present!")
    }

    operator fun invoke(detail: ReceivingDetailByPartnerRow, supplier: String): Direction {
        val detailValue = receivingDetailByPartnerRowNavType.serializeValue(detail)

        // A value equal to its own placeholder and an empty value get marker encodings
        val supplierValue = when {
            "{supplier}" == supplier -> "%02def%03" + Uri.encode(supplier)
            // Any other supplier goes through Uri.encode, so "north side" becomes "north%20side",
            // and a slash inside the name cannot split the route into an extra segment.
            supplier.isEmpty() -> "%02%03"
            else -> Uri.encode(supplier)
        }
        // The result fills the two placeholders of route in order, which matches the layout that
        // argsFrom reads back.
        return Direction(baseRoute + "/" + detailValue + "/" + supplierValue)
    }

    override fun invoke(args: NavArgs): Direction = invoke(args.detail, args.supplier)
}
