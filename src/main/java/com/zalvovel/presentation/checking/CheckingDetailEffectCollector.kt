package com.zalvovel.presentation.checking

import B1.e_2
import I3.b_2
import M1.G_2
import M1.T_2
import M1.p_2
import com.zalvovel.presentation.checking.contracts.CheckingDetailContract
import com.zalvovel.presentation.destinations.DashboardScreenDestination
import com.zalvovel.presentation.destinations.PutawayScreenDestination
import f4.a_2
import r4.h

class CheckingDetailEffectCollector(
    private val navigator: b_2
) : h<CheckingDetailContract.Effect> {

    /**
     * Each effect maps to exactly one navigator call.
     */
    override suspend fun emit(value: CheckingDetailContract.Effect) {
        when (value) {
            CheckingDetailContract.Effect.NavBack -> {
                ((navigator as e_2).e as p_2).l()
            }

            CheckingDetailContract.Effect.NavToDashboard -> {
                a_2.H(navigator, DashboardScreenDestination, { builder: G_2 ->
                    // Pop the back stack up to and including the putaway screen
                    val route = PutawayScreenDestination.route
                    // A blank route is rejected before being set as the pop-up target.
                    if (m4.g_2.Q(route)) {
                        throw IllegalArgumentException("Cannot pop up to an empty route")
                    }
                    builder.e = route
                    // Clears any numeric destination id so the route string alone selects the
                    // pop-up target.
                    builder.d = -1
                    builder.f = false
                    val popUpToBuilder = T_2()
                    popUpToBuilder.a = true
                    // Copies the inclusive flag, so the putaway screen itself is popped too.
                    builder.f = popUpToBuilder.a
                    builder.g = false
                }, 2)
            }
        }
    }
}
