/*
 * Defines the navigation destination for the counting partner detail screen, which carries one
 * ReceivingByPartnerRow under the key "receiving". The typed invoke overload serializes the row
 * into the route path. Each argsFrom overload rebuilds NavArgs from a Bundle or SavedStateHandle
 * with the same nav type. Content hands the navigator and the restored row to
 * CountingPartnerDetailScreen. The key string appears in the route template, the argument list and
 * both argsFrom bodies, so renaming it in only one of those places breaks the match between writer
 * and readers.
 */
package com.zalvovel.presentation.destinations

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
import com.zalvovel.presentation.counting.CountingPartnerDetailScreen
import com.zalvovel.data.receiving.model.ReceivingByPartnerRow
import com.zalvovel.presentation.navtype.receivingByPartnerRowNavType

object CountingPartnerDetailScreenDestination : TypedDestination<CountingPartnerDetailScreenDestination.NavArgs> {
    override val baseRoute = "counting_partner_detail_screen"

    /**
     * The placeholder is filled by invoke, so a row serializing to R yields the route
     * "counting_partner_detail_screen/R".
     */
    override val route: String = "counting_partner_detail_screen/{receiving}"

    /**
     * This is a getter, so a new list is built on each read; its single entry binds "receiving" to
     * the custom row nav type.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("receiving") {
                type = receivingByPartnerRowNavType
            },
        )

    override val deepLinks: List<NavDeepLink>
        get() = listOf()

    override val style: DestinationStyle = ScreenTransition

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        CountingPartnerDetailScreen(
            destinationsNavigator,
            navArgs.receiving,
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A null bundle and a missing key both fall through to error, which throws
        // IllegalStateException instead of returning partial arguments.
        val receiving = bundle?.let { receivingByPartnerRowNavType.get(it, "receiving") } ?: run {
            error("'receiving' argument is mandatory, but was not present!")
        }

        return NavArgs(
            receiving = receiving,
        )
    }

    override fun argsFrom(scope: SavedStateHandle): NavArgs {
        val receiving = receivingByPartnerRowNavType.get(scope, "receiving") ?: run {
            error("'receiving' argument is mandatory, but was not present!")
        }

        return NavArgs(
            receiving = receiving,
        )
    }


    /**
     * Object that represents named arguments available for [CountingPartnerDetailScreenDestination].
     */
    data class NavArgs(
        val receiving: ReceivingByPartnerRow,
    )

    /**
     * Delegating to the typed overload keeps both invoke forms producing the same route string.
     */
    override operator fun invoke(navArgs: NavArgs): Direction {
        return invoke(navArgs.receiving)
    }

    /**
     * Builds the route for navigating to the counting partner detail screen.
     *
     * @param receiving Destination argument
     */
    operator fun invoke(receiving: ReceivingByPartnerRow): Direction {
        // The nav type turns the row into text, and that text becomes the only path segment after
        // baseRoute.
        val receivingNav = receivingByPartnerRowNavType.serializeValue(receiving)
        val routeStrBuilder = StringBuilder("${baseRoute}/${receivingNav}")

        return Direction(routeStrBuilder.toString())
    }
}
