package com.zalvovel.presentation

import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import com.zalvovel.presentation.destinations.TypedDestination

/**
 * This is a navigation graph that is itself a Route, so it can serve as the startRoute of a parent
 * graph or be listed in another graph's nestedNavGraphs.
 */
data class NavGraph(
	override val route: String,
	override val startRoute: Route,
	val destinations: List<TypedDestination<*>>,
	override val nestedNavGraphs: List<NavGraph> = emptyList(),
) : NavGraphSpec {

	/**
	 * Built once at construction from destinations. If two destinations share a route, associateBy
	 * keeps the last one, so the earlier entry becomes unreachable by route.
	 */
	override val destinationsByRoute: Map<String, TypedDestination<*>> = destinations.associateBy { it.route }
}
