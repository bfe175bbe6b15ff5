/*
 * Defines the navigation destination for the counting detail screen, which carries one
 * ReceivingRow as its only route argument. Callers build a Direction through invoke, which appends
 * the row encoded by receivingRowNavType to the base route. The navigation host later rebuilds
 * NavArgs through one of the two argsFrom overloads, and Content destructures those args and hands
 * the row and the navigator to CountingDetailScreen.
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
import com.zalvovel.presentation.counting.CountingDetailScreen
import com.zalvovel.data.receiving.model.ReceivingRow
import com.zalvovel.presentation.navtype.receivingRowNavType

object CountingDetailScreenDestination : TypedDestination<CountingDetailScreenDestination.NavArgs> {

    override val style: DestinationStyle = ScreenTransition

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Destructuring relies on NavArgs being a data class with receivingRow as its first
        // component.
        val (receivingRow) = navArgs
        CountingDetailScreen(destinationsNavigator, receivingRow)
    }

    /**
     * Navigation arguments holder of 'counting_detail_screen'.
     */
    data class NavArgs(val receivingRow: ReceivingRow)

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("receivingRow") { type = receivingRowNavType })

    override val baseRoute: String = "counting_detail_screen"

    /**
     * The braced placeholder name must match the key declared in arguments and read in argsFrom,
     * or the row would not be found under "receivingRow".
     */
    override val route: String = "counting_detail_screen" + "/{receivingRow}"

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    operator fun invoke(receivingRow: ReceivingRow): Direction {
        // The serialized row becomes the single path segment after the base route, so the result
        // has the shape of route with its placeholder filled in.
        val route = baseRoute + "/" + receivingRowNavType.serializeValue(receivingRow)
        return Direction(route)
    }

    override fun invoke(args: NavArgs): Direction = invoke(args.receivingRow)

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A null bundle is treated like an absent value, so both cases reach the same error.
        val receivingRow = if (bundle != null) receivingRowNavType.get(bundle, "receivingRow") else null
        if (receivingRow != null) {
            return NavArgs(receivingRow)
        }
        // A missing argument is an error.
        error("'receivingRow' argument is mandatory, but was not present!")
    }

    override fun argsFrom(savedState: SavedStateHandle): NavArgs {
        // The handle is read under the same key and gives the same message when the value is
        // absent.
        val receivingRow = receivingRowNavType.get(savedState, "receivingRow")
        if (receivingRow != null) {
            return NavArgs(receivingRow)
        }
        error("'receivingRow' argument is mandatory, but was not present!")
    }
}
