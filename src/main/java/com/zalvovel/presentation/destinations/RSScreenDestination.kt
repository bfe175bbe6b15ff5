/*
 * Registers RSScreen as a navigation destination that takes no arguments, showing it with the
 * ScreenTransition style and passing it the scope's navigator.
 */
package com.zalvovel.presentation.destinations

import androidx.compose.runtime.Composable
import com.zalvovel.presentation.common.utils.ScreenTransition
import com.zalvovel.presentation.rs.RSScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

object RSScreenDestination : DirectionDestination {
        override val baseRoute: String = "r_s_screen"
        /**
         * Without arguments, the full route is just the base route.
         */
        override val route: String = baseRoute
    override val style: DestinationStyle = ScreenTransition

        @Composable
        override fun DestinationScope<Unit>.Content() {
                RSScreen(destinationsNavigator)
        }
        /**
         * Calling the object yields itself as the Direction, because no argument values need to go
         * into the route.
         */
        operator fun invoke(): Direction = this
}
