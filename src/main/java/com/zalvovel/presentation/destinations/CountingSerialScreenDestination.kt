/*
 * Defines the destination for the counting serial screen, which carries one ReceivingDetailRow
 * under the key "detail". invoke serializes the row into the route. The two argsFrom overloads
 * decode it back from a Bundle or SavedStateHandle with the same nav type and throw when it is
 * absent. Content passes the navigator and the row to CountingSerialScreen. The key "detail" must
 * stay identical in the route template, the argument list and both readers.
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
import com.zalvovel.presentation.counting.CountingSerialScreen
import com.zalvovel.data.receiving.model.ReceivingDetailRow
import com.zalvovel.presentation.navtype.receivingDetailRowNavType

object CountingSerialScreenDestination : TypedDestination<CountingSerialScreenDestination.NavArgs> {
    override val baseRoute = "counting_serial_screen"

    /**
     * invoke replaces the placeholder, so a detail row serializing to D navigates to
     * "counting_serial_screen/D".
     */
    override val route: String = "counting_serial_screen/{detail}"

    /**
     * This is a getter, so a new single-entry list tying "detail" to the detail row nav type is
     * built on each access.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("detail") {
                type = receivingDetailRowNavType
            },
        )

    override val deepLinks: List<NavDeepLink>
        get() = listOf()

    override val style: DestinationStyle = ScreenTransition

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // The row given to the screen is the one decoded from the route, not the object originally
        // passed to invoke.
        CountingSerialScreen(
            destinationsNavigator,
            navArgs.detail,
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // Missing data, whether from a null bundle or an absent key, is an error.
        val detail = bundle?.let { receivingDetailRowNavType.get(it, "detail") } ?: run {
            // error throws IllegalStateException, so callers never receive a NavArgs without a
            // detail.
            error("'detail' argument is mandatory, but was not present!")
        }

        return NavArgs(
            detail = detail,
        )
    }

    override fun argsFrom(scope: SavedStateHandle): NavArgs {
        // The registry path applies the same mandatory check.
        val detail = receivingDetailRowNavType.get(scope, "detail") ?: run {
            error("'detail' argument is mandatory, but was not present!")
        }

        return NavArgs(
            detail = detail,
        )
    }


    /**
     * Object that represents named arguments available for [CountingSerialScreenDestination].
     */
    data class NavArgs(
        val detail: ReceivingDetailRow,
    )

    /**
     * Delegates to the typed overload so both entry points share one route format.
     */
    override operator fun invoke(navArgs: NavArgs): Direction {
        return invoke(navArgs.detail)
    }

    /**
     * Builds the route for navigating to the counting serial screen.
     *
     * @param detail Destination argument
     */
    operator fun invoke(detail: ReceivingDetailRow): Direction {
        // The nav type's serialized text is spliced in as-is, forming the whole segment after
        // baseRoute.
        val detailNav = receivingDetailRowNavType.serializeValue(detail)
        val routeStrBuilder = StringBuilder("${baseRoute}/${detailNav}")

        return Direction(routeStrBuilder.toString())
    }
}
