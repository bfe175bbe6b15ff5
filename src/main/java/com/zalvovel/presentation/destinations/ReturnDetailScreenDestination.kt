/*
 * Describes the navigation destination for a single return row passed under the key 'master'.
 * invoke serializes the row through returnRowNavType into one path segment. When the destination
 * opens, argsFrom rebuilds the row from a Bundle or SavedStateHandle with the same nav type, and
 * Content hands it with the navigator to ReturnDetailScreen. No deep links are declared for this
 * route.
 */
package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.data.return_receiving.models.ReturnRow
import com.zalvovel.presentation.common.utils.ScreenTransition
import com.zalvovel.presentation.navtype.returnRowNavType
import com.zalvovel.presentation.return_receiving.ReturnDetailScreen

public object ReturnDetailScreenDestination : TypedDestination<ReturnDetailScreenDestination.NavArgs> {

    public override val baseRoute: String = "return_detail_screen"

    public override val route: String = "return_detail_screen/{master}"

    public override val style: DestinationStyle = ScreenTransition

    @Composable
    public override fun DestinationScope<NavArgs>.Content() {
        ReturnDetailScreen(destinationsNavigator, navArgs.master)
    }

    /**
     * A null bundle is treated like a missing argument: it throws rather than showing an empty
     * screen.
     */
    public override fun argsFrom(bundle: Bundle?): NavArgs {
        val master = (if (bundle != null) returnRowNavType[bundle, "master"] else null)
            ?: error("'master' argument is mandatory, but was not present!")
        return NavArgs(
            master = master,
        )
    }

    /**
     * Unlike the Bundle overload there is no null container to check; the row is read through the
     * nav type and a missing value throws.
     */
    public override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val master = returnRowNavType.get(savedStateHandle, "master")
            ?: error("'master' argument is mandatory, but was not present!")
        return NavArgs(
            master = master,
        )
    }

    /**
     * The one argument has no default and is not marked nullable, which matches the mandatory
     * checks in both argsFrom overloads.
     */
    public override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("master") { type = returnRowNavType })

    public override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    public override operator fun invoke(navArgs: NavArgs): Direction =
        invoke(navArgs.master)

    public operator fun invoke(master: ReturnRow): Direction {
        val routedMaster = returnRowNavType.serializeValue(master)
        // The serialized row is inserted as is, without further encoding, so whatever
        // serializeValue returns becomes the whole {master} segment.
        val str = "$baseRoute/$routedMaster"
        return Direction(str)
    }

    public data class NavArgs(public val master: ReturnRow)
}
