/*
 * Turns checking-detail effects into navigation calls. A flow of effects is collected into this
 * collector, and each effect either moves up one screen or opens the dashboard with the checking
 * screen dropped from the back stack.
 */
package com.zalvovel.presentation.checking

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.presentation.checking.contracts.CheckingDetailContract
import com.zalvovel.presentation.destinations.DashboardScreenDestination
import com.zalvovel.presentation.destinations.CheckingScreenDestination
import kotlinx.coroutines.flow.FlowCollector

class CheckingDetailEffectCollector(
    private val navigator: DestinationsNavigator
) : FlowCollector<CheckingDetailContract.Effect> {

    /**
     * Runs once for each effect the collected flow emits, in emission order.
     */
    override suspend fun emit(value: CheckingDetailContract.Effect) {
        when (value) {
            CheckingDetailContract.Effect.NavBack -> {
                navigator.navigateUp()
            }

            CheckingDetailContract.Effect.NavToDashboard -> {
                // The trailing builder sets back-stack options for this one dashboard navigation.
                navigator.navigate(DashboardScreenDestination.INSTANCE) {
                    // Pop the back stack up to and including the checking screen
                    val route = CheckingScreenDestination.INSTANCE.route
                    // An exception thrown here leaves emit, which ends the caller's collect unless
                    // it is caught.
                    if (route.isBlank()) {
                        throw IllegalArgumentException("Cannot pop up to an empty route")
                    }
                    popUpTo(route) {
                        // The checking screen itself is popped too.
                        inclusive = true
                    }
                }
            }
        }
    }
}
