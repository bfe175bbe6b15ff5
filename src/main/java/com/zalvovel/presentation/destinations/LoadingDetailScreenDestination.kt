/*
 * Defines the navigation destination for one LoadingListGroupedRow. The row goes into the route
 * through loadingListGroupedRowNavType.serializeValue, and the same nav type is declared as the
 * "row" argument so navigation can decode it. On arrival, either argsFrom overload rebuilds
 * NavArgs, and Content passes the row to LoadingDetailScreen together with the navigator. The key
 * "row" appears in route, arguments and both argsFrom bodies, and all of them must stay identical.
 */
package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.presentation.common.utils.ScreenTransition
import com.zalvovel.presentation.loading.LoadingDetailScreen
import com.zalvovel.data.loading.models.LoadingListGroupedRow
import com.zalvovel.presentation.navtype.loadingListGroupedRowNavType
import androidx.compose.runtime.Composable

object LoadingDetailScreenDestination : TypedDestination<LoadingDetailScreenDestination.NavArgs> {

    override val baseRoute = "loading_detail_screen"

    override val route = "$baseRoute/{row}"

    data class NavArgs(
        val row: LoadingListGroupedRow,
    )

    /**
     * The row's serialized text fills the {row} path segment, so whatever serializeValue emits
     * must be readable by the same nav type's get.
     */
    operator fun invoke(row: LoadingListGroupedRow): Direction = Direction(
        "$baseRoute/${loadingListGroupedRowNavType.serializeValue(row)}"
    )

    override val style: DestinationStyle = ScreenTransition

    override fun argsFrom(bundle: Bundle?): NavArgs {
        val row = bundle?.let { loadingListGroupedRowNavType.get(it, "row") }
            ?: error("'row' argument is mandatory, but was not present!")
        return NavArgs(
            row = row
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        // Here the handle itself is non-null, so only a null result from get for "row" reaches
        // error.
        val row = loadingListGroupedRowNavType.get(savedStateHandle, "row")
            ?: error("'row' argument is mandatory, but was not present!")
        return NavArgs(
            row = row
        )
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("row") {
                type = loadingListGroupedRowNavType
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Delegates to the row-based invoke so that a NavArgs and a bare row produce the same route
     * string.
     */
    override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.row)

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (row) = navArgs
        LoadingDetailScreen(destinationsNavigator, row)
    }
}
