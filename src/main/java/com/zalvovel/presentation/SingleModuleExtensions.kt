/*
 * Adapts Compose Destinations navigation state to the app's TypedDestination type. The current
 * destination flows from the controller through getAppCurrentDestinationFlow and is then collected
 * into Compose State. Back stack entries and route start destinations are cast to
 * TypedDestination, so a spec of another type fails the cast. The deprecated overloads instead
 * look up the entry's route string in a nav graph, which defaults to NavGraphs.root.
 */
package com.zalvovel.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.zalvovel.presentation.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.currentDestinationFlow
import com.ramcosta.composedestinations.utils.findDestination
import com.ramcosta.composedestinations.utils.route
import com.ramcosta.composedestinations.utils.startDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The State holds null until the flow first emits, so callers must handle null on the first
 * composition.
 */
@Composable
fun NavController.appCurrentDestinationAsState(): State<TypedDestination<*>?> {
    return getAppCurrentDestinationFlow(this).collectAsState(initial = null)
}

// Only destination entries can be resolved here; nav graph entries are rejected.
fun NavBackStackEntry.appDestination(): TypedDestination<*> =
    when (val destination = route()) {
        is DestinationSpec<*> -> {
            // Throws ClassCastException if the spec is not a TypedDestination.
            destination as TypedDestination<*>
        }
        is NavGraph -> {
            throw IllegalStateException(
                "Cannot call `destination()` for a NavBackStackEntry which corresponds to a nav graph, use `route()` instead!",
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }

@Deprecated("Use startAppDestination instead")
val Route.startDestination: TypedDestination<*>
    get() = startDestination as TypedDestination<*>

/**
 * Throws ClassCastException if the route's start destination is not a TypedDestination.
 */
val Route.startAppDestination: TypedDestination<*>
    get() = startDestination as TypedDestination<*>


/**
 * If the entry's route is null, the null result fails the cast to the non-null TypedDestination.
 */
@Deprecated("Use appDestination() instead")
fun NavBackStackEntry.appDestination(
    navGraph: NavGraph = NavGraphs.root,
): TypedDestination<*> = this.destination.route?.let { navGraph.findDestination(it) } as TypedDestination<*>



// Emits the current destination of the controller whenever it changes.
fun getAppCurrentDestinationFlow(
    navController: NavController
): Flow<TypedDestination<*>> {
    // The cast runs on every emission, so a destination of another type ends collection with an
    // exception.
    return navController.currentDestinationFlow.map { it as TypedDestination<*> }
}

/**
 * Delegates to the parameterless appDestination(), so nav graph entries throw here too.
 */
@Deprecated("Use appDestination() instead")
val NavBackStackEntry.navDestination : TypedDestination<*>
    get() = this.appDestination()

/**
 * Uses the same route lookup and cast as the deprecated appDestination(navGraph) overload.
 */
@Deprecated("Use appDestination() instead")
fun NavBackStackEntry.navDestination(
    navGraph: NavGraph = NavGraphs.root,
): TypedDestination<*> = this.destination.route?.let { navGraph.findDestination(it) } as TypedDestination<*>
