package com.zalvovel.presentation

import K3.i_2
import K3.l_2

import com.zalvovel.presentation.destinations.TypedDestination

/**
 * This is a navigation graph that is itself an l_2, so it can serve as the startRoute of a parent
 * graph or be listed in another graph's nestedNavGraphs.
 */
data class NavGraph(
	override val route: String,
	override val startRoute: l_2,
	val destinations: List<TypedDestination<*>>,
	override val nestedNavGraphs: List<NavGraph> = emptyList(),
) : i_2, l_2 {

	/**
	 * Built once at construction from destinations. If two destinations share a route, associateBy
	 * keeps the last one, so the earlier entry becomes unreachable by route.
	 */
	override val destinationsByRoute: Map<String, TypedDestination<*>> = destinations.associateBy { it.route }
}
