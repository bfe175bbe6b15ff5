/*
 * Defines the destination for the counting scan screen, which takes a ReceivingRow and a batch
 * number string as two path segments. invoke serializes the row with its nav type and
 * percent-encodes the batch number. The argsFrom overloads restore both values from a Bundle or
 * SavedStateHandle. Content passes them, with the navigator, to CountingScanScreen. Both arguments
 * are mandatory: the first one found missing throws, so no NavArgs is ever built with a field
 * absent.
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
import com.zalvovel.presentation.counting.CountingScanScreen
import com.zalvovel.data.receiving.model.ReceivingRow
import com.zalvovel.presentation.navtype.receivingRowNavType

object CountingScanScreenDestination : TypedDestination<CountingScanScreenDestination.NavArgs> {
    override val baseRoute = "counting_scan_screen"

    /**
     * The segment order here must match the order invoke writes them in, receiving first and then
     * batchNumber.
     */
    override val route: String = "counting_scan_screen/{receiving}/{batchNumber}"

    /**
     * This is rebuilt on each read; the row uses its custom nav type, while batchNumber uses the
     * library string nav type.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("receiving") {
                type = receivingRowNavType
            },
            navArgument("batchNumber") {
                type = DestinationsStringNavType
            },
        )

    override val deepLinks: List<NavDeepLink>
        get() = listOf()

    override val style: DestinationStyle = ScreenTransition

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        CountingScanScreen(
            destinationsNavigator,
            navArgs.receiving,
            navArgs.batchNumber,
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // Receiving is checked first, so when both arguments are missing the thrown message names
        // receiving.
        val receiving = bundle?.let { receivingRowNavType.get(it, "receiving") } ?: run {
            error("'receiving' argument is mandatory, but was not present!")
        }
        // A null bundle fails on the receiving check above, so it never reaches this line.
        val batchNumber = bundle?.let { DestinationsStringNavType.get(it, "batchNumber") } ?: run {
            error("'batchNumber' argument is mandatory, but was not present!")
        }

        return NavArgs(
            receiving = receiving,
            batchNumber = batchNumber,
        )
    }

    /**
     * The registry overload follows the same rules as the bundle overload, with the same keys and
     * the same error on the first missing argument.
     */
    override fun argsFrom(scope: SavedStateHandle): NavArgs {
        val receiving = receivingRowNavType.get(scope, "receiving") ?: run {
            error("'receiving' argument is mandatory, but was not present!")
        }
        // Unlike the bundle path, the batch number is read straight from the handle as a String
        // rather than through the string nav type.
        val batchNumber = scope.get<String>("batchNumber") ?: run {
            error("'batchNumber' argument is mandatory, but was not present!")
        }

        return NavArgs(
            receiving = receiving,
            batchNumber = batchNumber,
        )
    }


    /**
     * Object that represents named arguments available for [CountingScanScreenDestination].
     */
    data class NavArgs(
        val receiving: ReceivingRow,
        val batchNumber: String,
    )

    /**
     * Delegates so that navigating with a NavArgs instance and navigating with separate values
     * give identical routes.
     */
    override operator fun invoke(navArgs: NavArgs): Direction {
        return invoke(navArgs.receiving, navArgs.batchNumber)
    }

    /**
     * Builds the route for navigating to the counting scan screen.
     *
     * @param receiving Destination argument
     * @param batchNumber Destination argument
     */
    operator fun invoke(receiving: ReceivingRow, batchNumber: String): Direction {
        val receivingNav = receivingRowNavType.serializeValue(receiving)
        // The bare placeholder and empty values get marker encodings
        val batchNumberNav = when {
            "{batchNumber}" == batchNumber -> "%02def%03" + Uri.encode(batchNumber)
            batchNumber.isEmpty() -> "%02%03"
            else -> Uri.encode(batchNumber)
        }
        // With a row serializing to R and the batch "B-7", the route is
        // "counting_scan_screen/R/B-7".
        val routeStrBuilder = StringBuilder("${baseRoute}/${receivingNav}/${batchNumberNav}")

        return Direction(routeStrBuilder.toString())
    }
}
