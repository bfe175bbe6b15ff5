package com.zalvovel.presentation.destinations

import android.os.Bundle
import com.zalvovel.data.loading.models.LoadingListGroupedRow
import com.zalvovel.presentation.navtype.loadingListGroupedRowNavType
import unnamed.DeepLinkSpec
import unnamed.DefaultScreenStyle
import unnamed.LoadingDetailScreen
import unnamed.NamedNavArg
import unnamed.NavDestinationScope
import unnamed.NavDestinationScopeImpl
import unnamed.NavDirection
import unnamed.RouteDirection
import unnamed.SavedStateStore
import unnamed.ScreenStyle
import unnamed.navArgument
import androidx.compose.runtime.Composable

/**
 * Destination for the loading detail screen, with one mandatory LoadingListGroupedRow argument
 * carried in the route path.
 */
object LoadingDetailScreenDestination : TypedDestination<LoadingDetailScreenDestination.NavArgs> {

    override val baseRoute = "loading_detail_screen"

    /**
     * The "{row}" placeholder, the navArgument name and the keys read in both argsFrom overloads
     * must all stay the same string.
     */
    override val route = "$baseRoute/{row}"

    data class NavArgs(
        val row: LoadingListGroupedRow,
    )

    /**
     * Serializing with loadingListGroupedRowNavType keeps the route round-trippable through the
     * NavType declared in arguments.
     */
    operator fun invoke(row: LoadingListGroupedRow): NavDirection = RouteDirection(
        "$baseRoute/${loadingListGroupedRowNavType.serializeValue(row)}"
    )

    override val style: ScreenStyle = DefaultScreenStyle

    /**
     * Null bundle and absent key are treated alike, both ending in an error because no default row
     * exists.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        val row = bundle?.let { loadingListGroupedRowNavType.get(it, "row") }
            ?: error("'row' argument is mandatory, but was not present!")
        return NavArgs(
            row = row
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateStore): NavArgs {
        val row = loadingListGroupedRowNavType.get(savedStateHandle, "row")
            ?: error("'row' argument is mandatory, but was not present!")
        return NavArgs(
            row = row
        )
    }

    override val arguments: List<NamedNavArg>
        get() = listOf(
            navArgument("row") {
                type = loadingListGroupedRowNavType
            }
        )

    override val deepLinks: List<DeepLinkSpec>
        get() = emptyList()

    override fun invoke(navArgs: NavArgs): NavDirection = invoke(navArgs.row)

    @Composable
    override fun Content(
        destinationScope: NavDestinationScope,
    ) {
        val scope = destinationScope as NavDestinationScopeImpl
        // Destructuring takes NavArgs' first component, so reordering its properties would change
        // which value is passed.
        val (row) = scope.navArgsLazy.value as NavArgs
        LoadingDetailScreen(scope.navigator, row, null)
    }
}
