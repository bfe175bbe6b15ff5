package com.zalvovel.presentation

import com.zalvovel.presentation.destinations.ChangePasswordScreenDestination
import com.zalvovel.presentation.destinations.DashboardScreenDestination
import com.zalvovel.presentation.destinations.LoginScreenDestination

/**
 * The app's single root graph, starting at the login screen. A destination left out of the list
 * cannot be navigated to; each appears once (Java destinations by their INSTANCE).
 */
object NavGraphs {

    val root = NavGraph(
        route = "root",
        startRoute = LoginScreenDestination.INSTANCE,
        destinations = listOf(
            ChangePasswordScreenDestination,
            LoginScreenDestination.INSTANCE,
            DashboardScreenDestination.INSTANCE,
            com.zalvovel.presentation.destinations.CountingScreenDestination.INSTANCE,
            com.zalvovel.presentation.destinations.CountingDetailScreenDestination,
            com.zalvovel.presentation.destinations.CountingPartnerDetailScreenDestination,
            com.zalvovel.presentation.destinations.CountingInceptionScreenDestination,
            com.zalvovel.presentation.destinations.CountingInceptionByPartnerScreenDestination,
            com.zalvovel.presentation.destinations.CountingScanScreenDestination,
            com.zalvovel.presentation.destinations.CountingSerialScreenDestination,
        )
    )
}
